/*
 * Wraps the provider elements of the service provider extension point, one descriptor per element.
 * createDescriptors reads the registry, keeps only provider elements that have an id, and logs the
 * others. The class attribute is not checked until createServiceProvider is called, which creates
 * a new provider object on each call, or logs the failure and returns null.
 */
package com.dorlenex.mdw.internal.platform.services.registry;

import com.dorlenex.mdw.platform.services.ServiceProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * A service provider contributed to the extension point
 * <code>com.dorlenex.mdw.platform.services.serviceProvider</code>: a <code>provider</code>
 * element with its <code>id</code>, <code>class</code> and optional <code>icon</code>.
 */
public class ServiceProviderDescriptor {

	/**
	 * The extension point whose configuration elements are scanned; elements with other names in
	 * it are ignored.
	 */
	private static final String EXTENSION_POINT_ID = "com.dorlenex.mdw.platform.services.serviceProvider"; //$NON-NLS-1$
	private static final String ELEMENT_PROVIDER = "provider"; //$NON-NLS-1$
	private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

	/**
	 * The registry element itself; id and class are read from it on each call rather than copied.
	 */
	private final IConfigurationElement element;

	private ServiceProviderDescriptor(IConfigurationElement element) {
		this.element = element;
	}

	/**
	 * The descriptors of every contributed provider, in registry order. Elements without an id are
	 * logged and skipped.
	 */
	public static List<ServiceProviderDescriptor> createDescriptors() {
		List<ServiceProviderDescriptor> descriptors = new ArrayList<ServiceProviderDescriptor>();
		// Builds a new list on every call, so each caller gets its own descriptors in the order
		// the registry returns the elements.
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT_ID)) {
			if (ELEMENT_PROVIDER.equals(element.getName())) {
				try {
					// Only the id is required at this point; a bad class attribute shows up later,
					// in createServiceProvider.
					RegistryUtils.validateAttribute(element, ATTRIBUTE_ID);
					descriptors.add(new ServiceProviderDescriptor(element));
				} catch (CoreException e) {
					// Logging and going on means one faulty contribution does not stop the others
					// from being listed.
					ServicesPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		return descriptors;
	}

	public IConfigurationElement getElement() {
		return element;
	}

	public String getId() {
		// Not null for descriptors made by createDescriptors, because those elements passed the id
		// check.
		return element.getAttribute(ATTRIBUTE_ID);
	}

	/**
	 * Creates the provider, or returns <code>null</code> (the failure is logged) when it cannot be
	 * created.
	 */
	public ServiceProvider createServiceProvider() {
		try {
			// The id is passed only so that a wrong type names the contribution in its message.
			return RegistryUtils.createExtensionInstance(element, getId(), ATTRIBUTE_CLASS, ServiceProvider.class);
		} catch (CoreException e) {
			ServicesPlugin.getDefault().getLog().log(e.getStatus());
			// Callers must handle null; the reason has already gone to the plug-in log.
			return null;
		}
	}
}
