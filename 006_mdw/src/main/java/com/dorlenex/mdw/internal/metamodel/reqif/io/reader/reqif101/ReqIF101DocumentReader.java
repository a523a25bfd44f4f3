/*
 * Entry point for reading ReqIF 1.0.1 documents. It builds nothing unless isDoorsReqIFRoot accepts
 * the root element, and then delegates to a fresh DoorsReqIFDocumentReader, whose annotation state
 * starts empty.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.reqif101;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;

public class ReqIF101DocumentReader implements XMLDocumentBuilder {

   @Override
   public void build(XMLDocument document, Model rootElement, ConnectorContext context) {
      if (DoorsReqIFDocumentReader.isDoorsReqIFRoot(document.getRootElement())) {
         new DoorsReqIFDocumentReader().build(document, rootElement, context);
      }
   }

}
