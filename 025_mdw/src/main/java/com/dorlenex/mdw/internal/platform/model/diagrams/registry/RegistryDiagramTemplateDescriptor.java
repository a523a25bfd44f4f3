/*
 * Turns each "diagramTemplate" declaration under the diagrams "page" extension point into a
 * descriptor that holds its metamodel and its input, feature and content name sets.
 * getRegistryDescriptors reads the registry once and groups descriptors by page id. From each
 * descriptor, createTemplate yields a DiagramTemplate view over the same data, and
 * createTemplateDescriptor copies that data into an edit-manager descriptor. Declarations that
 * fail validation are logged and dropped, so they never reach a page.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.AbstractDiagramTemplate;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPartSite;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramTemplate;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Provides metadata for a diagram template (com.dorlenex.mdw.platform.model.diagrams.page extension point).
 * 
 */
@SuppressWarnings("restriction")
public class RegistryDiagramTemplateDescriptor extends ExtensionDescriptor {

	private static final String EXTENSION_POINT_NAME = "page"; //$NON-NLS-1$
	private static final String ELEMENT_DIAGRAM_TEMPLATE = "diagramTemplate"; //$NON-NLS-1$
	private static final String ELEMENT_FEATURE_SET = "featureSet"; //$NON-NLS-1$
	private static final String ELEMENT_FEATURE = "feature"; //$NON-NLS-1$
	private static final String ELEMENT_PROPERTY_SET = "propertySet"; //$NON-NLS-1$
	private static final String ELEMENT_PROPERTY = "property"; //$NON-NLS-1$
	private static final String ELEMENT_INPUT_SET = "inputSet"; //$NON-NLS-1$
	private static final String ELEMENT_CONTENT_SET = "contentSet"; //$NON-NLS-1$
	private static final String ELEMENT_TYPE = "type"; //$NON-NLS-1$

	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	private static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$
	private static final String ATTRIBUTE_PAGE_ID = "pageId"; //$NON-NLS-1$
	private static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$
	private static final String ATTRIBUTE_FIGURE_PROVIDER = "figureProvider"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CONTENT_PROVIDER = "contentProvider"; //$NON-NLS-1$

	/**
	 * Built lazily on the first call and grouped by page id; access is guarded by the synchronized
	 * class lock of getRegistryDescriptors.
	 */
	private static ListMap<String, RegistryDiagramTemplateDescriptor> descriptors;

	/**
	 * Returns all registered DiagramTemplateDescriptor of a page.
	 * 
	 * @param pageId the page id.
	 * @return all registered DiagramTemplateDescriptor.
	 */
	public static synchronized Collection<RegistryDiagramTemplateDescriptor> getRegistryDescriptors(String pageId) {
		// Registry contributions added after the first call are never picked up, because the map
		// is filled only once.
		if (descriptors == null) {
			descriptors = new DefaultListMap<String, RegistryDiagramTemplateDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model.diagrams", EXTENSION_POINT_NAME); //$NON-NLS-1$
			for (IConfigurationElement element : elements) {
				// The same extension point also carries "diagramPage" elements, which
				// DiagramPageDescriptor reads; they are skipped here.
				if (element.getName().equals(ELEMENT_DIAGRAM_TEMPLATE)) {
					try {
						RegistryDiagramTemplateDescriptor descriptor = new RegistryDiagramTemplateDescriptor(element);
						// Several templates may share one page id, and each is appended to that
						// page's list.
						descriptors.add(descriptor.getPageId(), descriptor);
					} catch (CoreException e) {
						// An invalid declaration, such as one missing a required attribute or
						// naming an unknown metamodel, is logged and the scan continues with the
						// next element.
						DiagramsPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}
		return descriptors.get(pageId);
	}

	/**
	 * Collects the non-empty "name" attributes of the elementName children of the group element.
	 * Duplicates collapse, and a missing group gives an empty set.
	 */
	private static Set<String> createMap(IConfigurationElement element, String elementGroup, String elementName) {
		Set<String> result = new HashSet<String>();
		IConfigurationElement[] featureSets = element.getChildren(elementGroup);
		if (featureSets.length != 0) {
			// Only the first group element counts; for example, a second "featureSet" under the
			// same template is ignored.
			IConfigurationElement[] children = featureSets[0].getChildren(elementName);
			for (IConfigurationElement child : children) {
				String name = child.getAttribute(ATTRIBUTE_NAME);
				if (name != null && name.length() != 0) {
					result.add(name);
				}
			}
		}
		return result;
	}

	private final Metamodel metamodel;
	private final Set<String> inputTypeNames;
	private final Set<String> featureNames;
	private final Set<String> contentTypeNames;

	/**
	 * Validation order matters: id is checked by the superclass first, then name, pageId and
	 * metamodel. The first missing attribute aborts construction with a CoreException.
	 */
	private RegistryDiagramTemplateDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		validateAttribute(ATTRIBUTE_NAME);
		validateAttribute(ATTRIBUTE_PAGE_ID);
		validateAttribute(ATTRIBUTE_METAMODEL);
		// Because the attribute was already checked as non-empty, validateMetamodel does not take
		// its empty-attribute null branch here; it either resolves the id or throws.
		this.metamodel = validateMetamodel(ATTRIBUTE_METAMODEL);

		// Input and content sets both read "type" children, but from different group elements.
		this.inputTypeNames = createMap(element, ELEMENT_INPUT_SET, ELEMENT_TYPE);
		this.featureNames = createMap(element, ELEMENT_FEATURE_SET, ELEMENT_FEATURE);
		this.contentTypeNames = createMap(element, ELEMENT_CONTENT_SET, ELEMENT_TYPE);
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name.
	 */
	private String getName() {
		return getElement().getAttribute(ATTRIBUTE_NAME);
	}

	public String getPageId() {
		return getElement().getAttribute(ATTRIBUTE_PAGE_ID);
	}

	/**
	 * Creates a new Template.
	 * 
	 * @return new Template.
	 */
	public DiagramTemplate createTemplate() {
		// Each call builds a new inner template bound to this descriptor; it reads the
		// descriptor's fields rather than copies of them.
		return this.new RegistryDiagramTemplate();
	}

	/**
	 * Creates a new Template Descriptor.
	 * 
	 * @param manager the DiagramTemplateEditManager.
	 * @param editProvider the DiagramTemplateEditProvider.
	 * @return the new Template Descriptor.
	 */
	public DiagramTemplateDescriptor createTemplateDescriptor(DiagramTemplateEditManager manager, DiagramTemplateEditProvider editProvider) {
		// The template is keyed by the metamodel's extended id plus this declaration's id.
		DiagramTemplateDescriptor descriptor = manager.createTemplateDescriptor(editProvider, ((InternalMetamodel) metamodel).getExtendedID(), getID());

		// set name
		descriptor.setName(getName());

		// add various entries from the registry declaration
		descriptor.getInputTypeNames().addAll(inputTypeNames);
		descriptor.getFeatureQualifiedNames().addAll(featureNames);
		descriptor.getContentTypeNames().addAll(contentTypeNames);

		// apply properties (if any)
		IConfigurationElement[] propertySets = getElement().getChildren(ELEMENT_PROPERTY_SET);
		// As in createMap, only the first "propertySet" is read.
		if (propertySets.length != 0) {
			IConfigurationElement[] children = propertySets[0].getChildren(ELEMENT_PROPERTY);
			for (IConfigurationElement child : children) {
				String name = child.getAttribute(ATTRIBUTE_NAME);
				String value = child.getAttribute(ATTRIBUTE_VALUE);
				// A property with an empty name is skipped, and so are the two filtered names. Its
				// value may be null and is passed on unchanged.
				if (name != null && name.length() != 0 && !isFilteredDescriptorProperty(name)) {
					descriptor.setProperty(name, value);
				}
			}
		}
		return descriptor;
	}

	/**
	 * Exact, case-sensitive match, so "EnableFilters" would not be filtered.
	 */
	private boolean isFilteredDescriptorProperty(String name) {
		return name.equals("enableFilters") || name.equals("enableDecorators"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The getters hand out the descriptor's own sets, so every template created by one descriptor
	 * sees the same set instances.
	 */
	private class RegistryDiagramTemplate extends AbstractDiagramTemplate {

		@Override
		protected Collection<String> getContentTypeNames() {
			return contentTypeNames;
		}

		@Override
		protected Collection<String> getFeatureNames() {
			return featureNames;
		}

		@Override
		protected Collection<String> getInputTypeNames() {
			return inputTypeNames;
		}

		@Override
		protected Metamodel getMetamodel() {
			return metamodel;
		}

		@Override
		public String getID() {
			return RegistryDiagramTemplateDescriptor.this.getID();
		}

		@Override
		public String getName() {
			return RegistryDiagramTemplateDescriptor.this.getName();
		}

		@Override
		public String getPageId() {
			return RegistryDiagramTemplateDescriptor.this.getPageId();
		}

		/**
		 * Unlike createTemplateDescriptor, this applies every named property, including
		 * "enableFilters" and "enableDecorators".
		 */
		@Override
		public void setProperties(DiagramPartSite site) {
			// set properties
			IConfigurationElement[] propertySets = getElement().getChildren(ELEMENT_PROPERTY_SET);
			if (propertySets.length != 0) {
				IConfigurationElement[] children = propertySets[0].getChildren(ELEMENT_PROPERTY);
				for (IConfigurationElement child : children) {
					String name = child.getAttribute(ATTRIBUTE_NAME);
					String value = child.getAttribute(ATTRIBUTE_VALUE);
					if (name != null && name.length() != 0) {
						site.setProperty(name, value);
					}
				}
			}
		}

		@Override
		public IStructuredContentProvider createContentProvider() {
			String className = getElement().getAttribute(ATTRIBUTE_CONTENT_PROVIDER);
			// An absent or empty attribute means the declaration relies on the inherited default.
			if (className == null || className.length() == 0) {
				// optional attribute, provide default content if not provided
				return super.createContentProvider();
			} else {
				// RegistryUtils shows an error dialog and returns null if the class cannot be
				// created or is not an IStructuredContentProvider.
				return (IStructuredContentProvider) RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CONTENT_PROVIDER, IStructuredContentProvider.class);
			}
		}

		@Override
		public FigureProvider createFigureProvider() {
			String className = getElement().getAttribute(ATTRIBUTE_FIGURE_PROVIDER);
			if (className == null || className.length() == 0) {
				// optional attribute, provide default figures if not provided
				return super.createFigureProvider();
			} else {
				// As above, a failed or mistyped figure provider class yields null rather than the
				// default.
				return (FigureProvider) RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_FIGURE_PROVIDER, FigureProvider.class);
			}
		}
	}
}
