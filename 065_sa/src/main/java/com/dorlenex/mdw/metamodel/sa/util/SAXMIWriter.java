/*
 * Writes models through the inherited writer's resource, switching on zip output when the target
 * URI ends in ".zip".
 */
package com.dorlenex.mdw.metamodel.sa.util;

import com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class SAXMIWriter extends EMFXMIModelWriter {

    /**
     * Override of EMFXMIModelWriter to handle zipped models.
     */
    @Override
    protected Resource createResource(URI uri, ConnectorContext context) {

          Resource resource = super.createResource(uri, context);

          // Only an XMLResource has setUseZip, so any other resource is returned untouched even
          // for a ".zip" URI.
          if ((resource instanceof XMLResource) && (uri.toString().endsWith(".zip"))) {
              XMLResource xmlResource = (XMLResource) resource;
              xmlResource.setUseZip(true);
          }

          return resource;
    }

}
