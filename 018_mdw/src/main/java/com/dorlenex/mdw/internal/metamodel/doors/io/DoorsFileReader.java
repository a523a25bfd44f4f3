/*
 * Reads a DOORS model either from plain XMI or from a zip whose model sits in a "content.xml"
 * entry. It then records the read location on the model, so a later write can find attachments
 * there.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.EMFXMIModelReader;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.richtext.impl.AttachmentUtils;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class DoorsFileReader extends EMFXMIModelReader {

  @Override
  public void read(String filepath, Model model, ConnectorContext context) throws CoreException {
    super.read(adaptURI(filepath), model, context);
    AttachmentUtils.setLastReadURI(model);
  }

  private String adaptURI(String filepath) {
    if (Utils.isZip(filepath)) {
      // stored as xmi in a zip archive, interpret the URI to use the zip
      String fragmentPath = "archive:" + IOUtils.createURI(filepath) + "!/content.xml";
      URI uri = URI.createURI(fragmentPath);
      if (new ExtensibleURIConverterImpl().exists(uri, null)) {
        return fragmentPath;
      }
    }
    return filepath;
  }

}
