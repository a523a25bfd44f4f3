/*
 * Registry of services built lazily from the SERVICE extension point. The first call to
 * getServices or getService reads every contributed element, turns each into a rule or operation
 * service bound to its contributing bundle, and keys the result by id. Elements that fail or
 * define neither kind are logged and left out, so one bad contribution does not block the rest.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.internal.server.extension.ExtensionRegistry;
import com.dorlenex.mdw.internal.server.osgi.OsgiExtensionElement;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServicesManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * MDWorkbench Server extension point: service registry.
 */
public class ServicesManagerImpl implements ServicesManager {
	private Map<String,Service> services;

	/**
	 * Synchronized so concurrent first calls load the registry once; the map is assigned before
	 * loading because loadServiceRegistry fills this.services directly.
	 */
	private synchronized Map<String, Service> getServicesMap() { 
        if (this.services == null) {
            this.services = new HashMap<String,Service>();
            loadServiceRegistry();
        }
        return this.services;
    }
	@Override
	public Collection<Service> getServices() {
		return Collections.unmodifiableCollection(getServicesMap().values());
	}
	@Override
	public Service getService(String id) {
        return getServicesMap().get(id);
	}
	private void loadServiceRegistry() {
    	ExtensionRegistry registry = MDWorkbenchServerImpl.INSTANCE.getServerConfiguration().getExtensionRegistry();
        for (ExtensionElement configElement : registry.getElements(ExtensionPoint.SERVICE)) {
        	try {
            	Service service = createService(configElement);
            	if (service != null) {
                	// Ids share one HashMap, so a later element with the same id replaces an
                	// earlier one, and iteration order is unspecified.
                	this.services.put(service.getId(), service);
            	}
        	}
        	catch (Exception e) {
        		MDWorkbenchServer.INSTANCE.getLogger().error("Cannot load service: " + configElement.getAttribute("id"), e);
        	}
        }
	}
	private Service createService(ExtensionElement element) {
		ExtensionElement rule = element.getChild("rule");
		// A rule child wins: an element with both rule and operation becomes a RuleService. The
		// element must be an OsgiExtensionElement; otherwise the cast throws and the caller logs
		// it.
		if (rule != null) {
			Bundle bundle = Platform.getBundle(((OsgiExtensionElement) element).getNamespaceIdentifier());
			ServiceConfiguration configuration = new ServiceConfiguration(bundle);
			return new RuleService(configuration, element, rule);
		}
		else {
			ExtensionElement operation = element.getChild("operation");
			if (operation != null) {
				Bundle bundle = Platform.getBundle(((OsgiExtensionElement) element).getNamespaceIdentifier());
				ServiceConfiguration configuration = new ServiceConfiguration(bundle);
				return new OperationService(configuration, element, operation);
			}
		}
		MDWorkbenchServer.INSTANCE.getLogger().error("Service must define a 'rule' or 'operation' element: " + element.getAttribute("id"));
		return null;
	}
}
