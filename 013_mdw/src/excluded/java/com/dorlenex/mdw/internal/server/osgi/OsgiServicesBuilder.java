/*
 * Supplies the registry-driven services builder with OSGi configurations, using each service
 * element's namespace identifier to find the bundle that backs it.
 */
package com.dorlenex.mdw.internal.server.osgi;

import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.internal.server.services.RegistryServicesBuilder;
import com.dorlenex.mdw.internal.server.services.ServiceConfiguration;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

class OsgiServicesBuilder extends RegistryServicesBuilder {
	@Override
	protected ServiceConfiguration createServiceConfiguration(ExtensionElement element) {
		// The cast requires elements from an OSGi-backed registry. Platform.getBundle returns null
		// when no bundle has that symbolic name.
		Bundle bundle = Platform.getBundle(((OsgiExtensionElement)element).getNamespaceIdentifier());
		return new OsgiServiceConfiguration(bundle);
	}
}
