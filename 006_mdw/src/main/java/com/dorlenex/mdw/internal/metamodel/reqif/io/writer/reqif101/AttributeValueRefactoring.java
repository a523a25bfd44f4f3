/*
 * Strips the IDENTIFIER, LAST-CHANGE, DESC and LONG-NAME attributes from an attribute-value
 * element and returns true. The date and XHTML value refactorings reuse it by calling super.accept
 * last.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class AttributeValueRefactoring extends XMLDocumentRefactorBuilder.Refactoring {

  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    element.removeAttribute("IDENTIFIER");
    element.removeAttribute("LAST-CHANGE");
    element.removeAttribute("DESC");
    element.removeAttribute("LONG-NAME");
    return true;
  }
}
