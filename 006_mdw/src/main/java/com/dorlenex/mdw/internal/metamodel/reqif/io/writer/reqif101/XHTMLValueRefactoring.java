/*
 * Drops XHTML attribute values whose RIF class name is an embedded file or XML data. Any other
 * value gets the common attribute stripping.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;

class XHTMLValueRefactoring extends AttributeValueRefactoring {

  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    // Elements without an Identifiable behind them skip the name check and go straight to the
    // stripping.
    if (element.getEObject() instanceof Identifiable) {
      String rifName = RIFCompatibility.getEClassName((Identifiable) element.getEObject());
      // The matching element is detached from its parent and false is returned without calling
      // super, so nothing is stripped from the removed element.
      if ("AttributeValueEmbeddedFile".equals(rifName) || "AttributeValueXmlData".equals(rifName)) {
        // Drop embedded files and XML data
        element.getParent().removeElement(element);
        return false;
      }
    }
    return super.accept(builder, element);
  }
}
