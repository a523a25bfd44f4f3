/*
 * Writes a DOORS model as XMI 2.1 into an OutputStream given by the caller rather than into a
 * file. createResource builds a resource that saves to that stream and closes it afterwards. The
 * resource uses generated UUIDs instead of ID attributes and installs a helper that rewrites
 * references to proxies with a "doors" scheme.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2HelperImpl;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2ResourceImpl;
import com.dorlenex.mdw.corext.model.io.xmi.XMIVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

class DoorsXMIWriter extends EMFXMIModelWriter {

  private static class DOORSXMIResource extends XMI2ResourceImpl {
    private final OutputStream os;
    /**
     * Set from the test property; when true, save replaces the generated UUIDs with sequential IDs
     * so the output is the same on every run.
     */
    private boolean assignFixedIds;

    private DOORSXMIResource(URI uri, OutputStream os) {
      super(uri);
      this.os = os;
    }

    @Override
    protected boolean useIDAttributes() {
      return false;
    }

    @Override
    protected boolean useUUIDs() {
      return true;
    }

    @Override
    protected XMLHelper createXMLHelper() {
      return new DOORSXMLHelper(this);
    }

    @Override
    public void save(Map<?, ?> options) throws IOException {
      if (assignFixedIds) {
        int count = 0;
        // IDs follow content order: the first object gets "_1", the second "_2", and so on.
        for (TreeIterator<EObject> i = getAllContents(); i.hasNext();) {
          setID(i.next(), "_" + (++count));
        }
      }
      try {
        // The URI-based save is bypassed: output goes to the stream given at construction, which
        // is closed quietly even if saving fails.
        super.save(os, options);
      } finally {
        IOUtils.closeQuietly(os);
      }
    }
  }

  private static class DOORSXMLHelper extends XMI2HelperImpl {

    private DOORSXMLHelper(XMLResource resource) {
      super(resource);
    }

    @Override
    public String getHREF(EObject obj) {
      if (obj.eIsProxy()) {
        URI uri = ((InternalEObject) obj).eProxyURI();
        if (uri != null && "doors".equals(uri.scheme())) {
          String fragment = uri.fragment();
          int index = fragment.lastIndexOf(':');
          if (index > 0) {
            return "doors://database#" + fragment.substring(index + 1);
          }
        }
      }
      return super.getHREF(obj);
    }
  }

  private final OutputStream os;

  DoorsXMIWriter(OutputStream os) {
    this.os = os;
  }

  protected Resource createResource(URI uri, ConnectorContext context) {
    DOORSXMIResource resource = new DOORSXMIResource(uri, os);
    resource.assignFixedIds = context.getProperty("com.dorlenex.mdw.metamodel.doors.tests", false);
    resource.setConnectorContext(context);
    resource.setXMIVersion(XMIVersion.XMI_2_1.getVersionName());
    return resource;
  }

}
