/*
 * Builds the services declared as "service" elements under the platform services extension point.
 * Each matching element becomes a GenericService. An element whose constructor throws
 * CoreException is logged through the services plugin and skipped, so one bad contribution does
 * not stop the others from loading.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class GenericServiceProvider extends ServiceProvider {
	
	private static final String EXTENSION_POINT_NAME = "service"; //$NON-NLS-1$
	
	private static final String ELEMENT_SERVICE = "service"; //$NON-NLS-1$

	@Override
	public Collection<Service> createServices() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// The same extension point also carries "helpService" and "operationService" elements,
		// which other providers in this package pick up; the name check below keeps only plain
		// "service" elements.
		IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.services", EXTENSION_POINT_NAME);
		ArrayList<Service> services = new ArrayList<Service>();
		for (IConfigurationElement element : elements) {
			if (element.getName().equals(ELEMENT_SERVICE)) {
				try {
					GenericService service = new GenericService(this, element);
					services.add(service);
				}
				catch (CoreException e) {
					// log error and skip this service
					ServicesPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		return services;
	}

}
