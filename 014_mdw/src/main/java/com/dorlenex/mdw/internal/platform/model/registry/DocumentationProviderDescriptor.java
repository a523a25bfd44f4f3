/*
 * Maps each metamodel to the documentationProvider contribution declared for it on the
 * viewerParticipant extension point. The registry is read once and the map is cached, so callers
 * look up a descriptor by metamodel and then instantiate its class attribute.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The registry of {@code documentationProvider} elements of extension point 'viewerParticipant'.
 */
public class DocumentationProviderDescriptor extends ExtensionDescriptor {

	static final String EXTENSION_POINT_NAME = "viewerParticipant";

	private static final String ATTRIBUTE_METAMODEL = "metamodel";
	private static final String ELEMENT_DOCUMENTATION_PROVIDER = "documentationProvider";
	private static final String ATTRIBUTE_CLASS = "class";

	/**
	 * Filled once by getDescriptorsMap and reused for every later lookup.
	 */
	private static Map<Metamodel, DocumentationProviderDescriptor> descriptors = null;

	private final Metamodel metamodel;

	/**
	 * Registry of {@code documentationProvider}.
	 */
	private synchronized static Map<Metamodel, DocumentationProviderDescriptor> getDescriptorsMap() {
		if (descriptors == null) {
			descriptors = new HashMap<Metamodel, DocumentationProviderDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			for (IConfigurationElement element : registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME)) {
				if (element.getName().equals(ELEMENT_DOCUMENTATION_PROVIDER)) {
					try {
						DocumentationProviderDescriptor descriptor = new DocumentationProviderDescriptor(element);
						// A later contribution for the same metamodel replaces the earlier one. A
						// contribution without a metamodel attribute is stored under a null key,
						// because validateMetamodel returns null for it.
						descriptors.put(descriptor.getMetamodel(), descriptor);
					} catch (CoreException e) {
						ModelPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}
		return descriptors;
	}

	public static DocumentationProviderDescriptor getDescriptor(Metamodel metamodel) {
		// Null when no contribution is stored under this metamodel.
		return getDescriptorsMap().get(metamodel);
	}

	private DocumentationProviderDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		// Checked at build time so that createDocumentationProvider has a class name to
		// instantiate.
		validateAttribute(ATTRIBUTE_CLASS);
		this.metamodel = validateMetamodel(ATTRIBUTE_METAMODEL);
	}

	public Metamodel getMetamodel() {
		return metamodel;
	}

	public DocumentationProvider createDocumentationProvider() {
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, DocumentationProvider.class);
	}

	@Override
	public String toString() {
		return getID();
	}

}
