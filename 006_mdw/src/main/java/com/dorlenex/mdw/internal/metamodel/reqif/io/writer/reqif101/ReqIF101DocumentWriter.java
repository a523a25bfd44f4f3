/*
 * Prepares a ReqIF 1.0.1 document for output by registering element refactorings and running the
 * inherited build. The version is read from the resource of the first REQ_IF instance in the
 * model, and any other version leaves the document untouched. A document from the DOORS source
 * tool is handed to a new DoorsReqIFDocumentWriter instead, so this instance registers nothing for
 * it.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFResource;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;

public class ReqIF101DocumentWriter extends XMLDocumentRefactorReader {

  @Override
  public void build(XMLDocument document, Model model, ConnectorContext context) {
    // Expects the model to hold at least one REQ_IF instance stored in a ReqIFResource, because
    // the casts and first() rely on it.
    ReqIFVersion version = ((ReqIFResource) ((ReqIF) model.getInstances(ReqifPackage.Literals.REQ_IF).first()).eResource()).getReqIFVersion();
    if (ReqIFVersion.REQ_IF_101 == version) {
      if (DoorsReqIFDocumentWriter.isDOORS(document)) {
        new DoorsReqIFDocumentWriter(context).build(document, model, context);
      }
      else {
        // This is the same attribute-value set as the DOORS 9.5 branch, but without the root
        // namespace rewrite.
        add("ATTRIBUTE-VALUE-BOOLEAN", new AttributeValueRefactoring());
        add("ATTRIBUTE-VALUE-DATE", new DateValueRefactoring());
        add("ATTRIBUTE-VALUE-INTEGER", new AttributeValueRefactoring());
        add("ATTRIBUTE-VALUE-ENUMERATION", new AttributeValueRefactoring());
        add("ATTRIBUTE-VALUE-REAL", new AttributeValueRefactoring());
        add("ATTRIBUTE-VALUE-STRING", new AttributeValueRefactoring());
        add("ATTRIBUTE-VALUE-XHTML", new XHTMLValueRefactoring());

        super.build(document, model, context);
      }
    }
  }
}
