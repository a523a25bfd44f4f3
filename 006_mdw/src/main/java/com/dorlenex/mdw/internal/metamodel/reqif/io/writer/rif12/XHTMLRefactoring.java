/*
 * Handles XHTML-CONTENT elements that sit directly under ATTRIBUTE-VALUE-EMBEDDED-DOCUMENT. It
 * rewrites their "xhtml:" prefixes to "rif-xhtml:", then passes them to the ElementRename base.
 * Every other element returns true untouched.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.util.regex.Pattern;

class XHTMLRefactoring extends XMLDocumentRefactorBuilder.ElementRename {

   XHTMLRefactoring() {
      super("XHTML-CONTENT");
   }

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      if ("ATTRIBUTE-VALUE-EMBEDDED-DOCUMENT".equals(element.getParent().getName())) {
         addRifPrefix(element);
         return super.accept(builder, element);
      } else {
         return true;
      }
   }

   private void addRifPrefix(XMLElement element) {
      String text = element.getText();
      // Pattern.quote makes the match literal. So "<xhtml:p>" becomes "<rif-xhtml:p>", and every
      // occurrence in the text is replaced.
      text = text.replaceAll(Pattern.quote("xhtml:"), "rif-xhtml:");
      element.setXHTML(text);
   }
}
