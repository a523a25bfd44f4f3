/*
 * Supplies the server with an extension registry that reads contributions from the running Eclipse
 * registry rather than from a fixed list.
 */
package com.dorlenex.mdw.internal.server.osgi;

import com.dorlenex.mdw.internal.server.ServerConfiguration;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.internal.server.extension.ExtensionRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Server configuration reading the extensions of the Eclipse extension registry.
 */
public class OsgiServerConfiguration implements ServerConfiguration {

    /**
     * One registry object for the configuration's whole life; it holds no state, since every
     * lookup goes back to the Eclipse registry.
     */
    private final ExtensionRegistry registry = new ExtensionRegistry() {
        /**
         * With no registry running, no element is contributed.
         */
        @Override
        public Collection<ExtensionElement> getElements(ExtensionPoint extensionPoint) {
            List<ExtensionElement> result = new ArrayList<ExtensionElement>();
            // Fetched on each call and never kept. Each call also builds a new list, so callers
            // may change the result without affecting later lookups.
            IExtensionRegistry extensionRegistry = RegistryFactory.getRegistry();
            if (extensionRegistry != null) {
                // Elements are looked up by the extension point's namespace and simple name, and
                // keep the registry's order.
                for (IConfigurationElement element : extensionRegistry.getConfigurationElementsFor(extensionPoint.getNamespace(), extensionPoint.getName())) {
                    result.add(new OsgiExtensionElement(element));
                }
            }
            return result;
        }
    };

    @Override
    public ExtensionRegistry getExtensionRegistry() {
        return registry;
    }

}
