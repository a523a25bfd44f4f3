/*
 * Builds the custom XMI2ResourceImpl for reading, after registering an XMI factory for the URI's
 * extension. It hands the resource the connector context and a zip flag taken from the URI.
 */
package com.dorlenex.mdw.metamodel.sa.util;

import com.dorlenex.mdw.core.model.emf.EMFXMIModelReader;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2ResourceImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class SAXMIReader extends EMFXMIModelReader {

    /**
     * Override of EMFXMIModelReader.
     */
    @Override
    protected Resource createResource(URI uri, ConnectorContext context) {

       boolean useZip = false;

        // The suffix test is case-sensitive, so a name ending in ".ZIP" is read as plain XMI.
        if (uri.toString().endsWith(".zip")) {
            useZip = true;
            // This changes the process-wide registry, and each call replaces the earlier entry
            // with a new factory.
            Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("zip", new XMIResourceFactoryImpl());
        } else {
            Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
        }

        // use our custom Resource implementation
        XMI2ResourceImpl resource = new XMI2ResourceImpl(uri);
        resource.setConnectorContext(context);
        resource.setUseZip(useZip);
        return resource;
    }

}
