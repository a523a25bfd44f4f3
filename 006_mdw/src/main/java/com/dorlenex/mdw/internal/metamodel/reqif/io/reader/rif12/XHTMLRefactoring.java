/*
 * Rewrites the XHTML value element's content, replacing every literal "rif-xhtml:" with "xhtml:"
 * and storing it as XHTML, then leaves the rename to ElementRename for the XHTML value feature.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.regex.Pattern;

/**
 * Renames the XHTML value element, replacing the "rif-xhtml:" namespace prefix of its content with "xhtml:".
 */
class XHTMLRefactoring extends XMLDocumentRefactorBuilder.ElementRename {

  XHTMLRefactoring() {
    super(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML__THE_VALUE);
  }

  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    removeRifPrefix(element);
    return super.accept(builder, element);
  }
  
  /**
   * Pattern.quote makes the search text literal, and the replacement holds no $ or backslash.
   */
  private void removeRifPrefix(XMLElement element) {
    String text = element.getText();
    text = text.replaceAll(Pattern.quote("rif-xhtml:"), "xhtml:");
    element.setXHTML(text);
  }
}
