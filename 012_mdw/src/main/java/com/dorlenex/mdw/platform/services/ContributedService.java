/*
 * Builds a service from an extension element, copying named "property" children into the service's
 * properties. Name, description and image are first looked up in the manager's OverrideManager on
 * every call. Otherwise they are read from the element: the image and category are cached after
 * the first lookup, and name, description and help are read each time.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.internal.platform.services.OverrideManager;
import com.dorlenex.mdw.internal.platform.services.ServiceManagerImpl;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A service contributed as an extension.
 */
public abstract class ContributedService extends AbstractService {
    private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
    private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
    private static final String ATTRIBUTE_IMAGE = "icon"; //$NON-NLS-1$
    private static final String ATTRIBUTE_CATEGORY = "category"; //$NON-NLS-1$
    private static final String ATTRIBUTE_HELP_CONTEXT_ID = "helpContextId"; //$NON-NLS-1$

    private static final String ELEMENT_DESCRIPTION = "description"; //$NON-NLS-1$
    private static final String ELEMENT_PROPERTY = "property"; //$NON-NLS-1$
    private static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$

    /**
     * Extension definition; every attribute-based getter reads from it.
     */
    private final IConfigurationElement element;
    /**
     * Cached image from the icon attribute, the provider, or the registry default.
     */
    private Image image;
    /**
     * Cached category; stays null while the attribute is missing or the lookup fails.
     */
    private Category category;

    /**
     * Creates a <code>ContributedService</code> from an XML extension definition.
     * @param element Description of the service to create
     * @param provider Provider of this service
     */
    public ContributedService(ServiceProvider provider, IConfigurationElement element) {
        super(provider);
        this.element = element;
        
        // watch for property elements to evaluate properties for services
        IConfigurationElement[] children = element.getChildren(ELEMENT_PROPERTY);
        // Each property child is copied in order, so a repeated name keeps the last value.
        for (IConfigurationElement property : children) {
            String name = property.getAttribute(ATTRIBUTE_NAME);
            // Children with no name or an empty name are skipped.
            if (name == null || name.length() == 0) {
                continue; // ignore
            }

            // only handles contributed string properties
            String value = property.getAttribute(ATTRIBUTE_VALUE);
            // A property without a value attribute is stored with a null value.
            setProperty(name, value);
        }
    }

    public final IConfigurationElement getElement() {
        return this.element;
    }

    public String getId() {
        return this.element.getAttribute(ATTRIBUTE_ID);
    }

    public Image getImage() {
        OverrideManager overrideManager = ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getOverrideManager();

        // The override is checked before the cache on every call, so it takes effect even once an
        // image is cached.
        Image overriddenImage = overrideManager.getOverriddenImage(this);
        if (overriddenImage != null) {
            return overriddenImage;
        }

        if (this.image == null) {
            String imagePath = this.element.getAttribute(ATTRIBUTE_IMAGE);
            if (imagePath != null && imagePath.length() != 0) {
                // The path is resolved inside the contributing plug-in's bundle, found through the
                // contributor's name.
                ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(this.element.getContributor().getName(), imagePath);
                if (descriptor != null) {
                    this.image = descriptor.createImage();
                }
            }
            if (this.image == null) {
                // Fallback when the icon is missing or cannot be resolved.
                this.image = getProvider().getImage();
            }
            if (this.image == null) {
                // Last fallback: the shared generic service icon.
                this.image = ServicesImageRegistry.get(ServicesImageRegistry.OBJ_SERVICE);
            }
        }
        return this.image;
    }

    public String getName() {
        OverrideManager overrideManager = ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getOverrideManager();
        String name = overrideManager.getOverriddenName(this);
        // An empty overridden name counts as no override.
        if (name != null && name.length() != 0) {
            return name;
        }

        // May be null if the extension declares no name.
        return this.element.getAttribute(ATTRIBUTE_NAME);
    }

    public Category getCategory() {
        if (this.category == null) {
            String categoryId = this.element.getAttribute(ATTRIBUTE_CATEGORY);
            if (categoryId != null && categoryId.length() != 0) {
                // The lookup result is cached; if it returns null, the lookup is tried again on
                // the next call.
                this.category = ServicesPlugin.getDefault().getManager().getCategory(categoryId);
            }
        }
        return this.category;
    }

    public String getDescription() {
        OverrideManager overrideManager = ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getOverrideManager();
        String desc = overrideManager.getOverriddenDescription(this);
        if (desc != null && desc.length() != 0) {
            return desc;
        }

        IConfigurationElement[] children = getElement().getChildren(ContributedService.ELEMENT_DESCRIPTION);
        // Only the first description child is used.
        if (children.length != 0) {
            String contributedDesc = children[0].getValue();
            if (contributedDesc != null) {
                // Surrounding whitespace from the XML text is removed.
                return contributedDesc.trim();
            }
        }

        // default value
        return ""; //$NON-NLS-1$
    }
    
    public String getHelp() {
        String helpId = this.element.getAttribute(ATTRIBUTE_HELP_CONTEXT_ID);
        // An empty helpContextId is returned as it is, not replaced.
        if (helpId != null) {
            return helpId;
        }

        // default value
        return ""; //$NON-NLS-1$
    }
}
