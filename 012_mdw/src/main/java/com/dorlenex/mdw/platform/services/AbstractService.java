/*
 * Base for services: stores the provider and a mutable name-to-value property map, and adapts
 * itself to IWorkbenchAdapter and IPropertySource. Label, image and toString all go through the
 * subclass's getName and getImage, so subclasses supply only identity and presentation.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.ext.platform.services.properties.ServicePropertySource;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.views.properties.IPropertySource;

public abstract class AbstractService extends PlatformObject implements Service {
    private final ServiceProvider provider;
    /**
     * Backs getProperty and setProperty; keys are unique, so setting an existing name replaces its
     * value.
     */
    private final Map<String, Object> properties;

    /**
     * Creates a <code>AbstractService</code> for the given provider.
     * @param provider Provider of this service
     */
    public AbstractService(ServiceProvider provider) {
        this.provider = provider;
        this.properties = new HashMap<String, Object>();
    }
    
    public Object getProperty(String propName) {
        return this.properties.get(propName);
    }

    public Collection<String> getPropertyNames() {
        // The view is read-only but live, so names added later through setProperty show up in it.
        return Collections.unmodifiableCollection(this.properties.keySet());
    }

    public final ServiceProvider getProvider() {
        return this.provider;
    }

    public void setProperty(String propName, Object value) {
        this.properties.put(propName, value);
    }
    
    @SuppressWarnings("unchecked")
    public <T> T getAdapter(Class<T> adapterType) {
        // Each call returns a new adapter whose label and icon come from this service's getName
        // and getImage at the moment they are asked for.
        if (adapterType == IWorkbenchAdapter.class) {
            return (T) new WorkbenchAdapter() {
                @Override
                public String getLabel(Object object) {
                    return getName();
                }

                @Override
                public ImageDescriptor getImageDescriptor(Object object) {
                    // getImage must return a non-null image here, since the descriptor is built
                    // from it.
                    return ImageDescriptor.createFromImage(getImage());
                }
            };
        }
        if (adapterType == IPropertySource.class) {
            // Properties view support, built over this service.
            return (T) new ServicePropertySource(this);
        }
        // Any other type falls back to PlatformObject's adapter lookup.
        return super.getAdapter(adapterType);
    }

    @Override
    public String toString() {
        return getName();
    }
}
