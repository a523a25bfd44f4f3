/*
 * Represents a contributed service whose launcher is a class named by the element's "launcher"
 * attribute; the attribute is checked when the service is built, while the launcher itself is only
 * created later, on demand.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.ContributedService;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServiceProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class GenericService extends ContributedService {

	private static final String ATTRIBUTE_LAUNCHER = "launcher"; //$NON-NLS-1$

	public GenericService(ServiceProvider provider, IConfigurationElement element) throws CoreException {
		super(provider, element);
		// The returned value is discarded; the call is kept only for its check of the attribute.
		RegistryUtils.validateAttribute(getElement(), ATTRIBUTE_LAUNCHER);
	}

	@Override
	public ServiceLauncher createLauncher() throws CoreException {
		// The element and the service id are passed so that RegistryUtils can instantiate the
		// class named in "launcher" as a ServiceLauncher.
		return RegistryUtils.createExtensionInstance(getElement(), getId(), ATTRIBUTE_LAUNCHER, ServiceLauncher.class);
	}

}
