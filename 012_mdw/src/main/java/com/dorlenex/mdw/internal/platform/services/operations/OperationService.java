/*
 * Contributed service that runs operations. Construction checks the required "factory" attribute
 * through RegistryUtils, and each createLauncher call returns a new OperationLauncher, so each
 * launcher keeps its own wizard state.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.ContributedService;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServiceProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class OperationService extends ContributedService {

	public OperationService(ServiceProvider provider, IConfigurationElement element) throws CoreException {
		super(provider, element);
		
		RegistryUtils.validateAttribute(getElement(), "factory");
	}

	@Override
	public ServiceLauncher createLauncher() throws CoreException {
		return new OperationLauncher(this);
	}

}
