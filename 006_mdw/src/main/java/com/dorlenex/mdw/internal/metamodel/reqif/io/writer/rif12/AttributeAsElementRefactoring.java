/*
 * Turns XML attributes into child elements for each element it is handed, except the REQ-IF root,
 * whose attributes such as namespace declarations stay attributes. Each attribute becomes a child
 * named after it, with the value as its text. run does nothing.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class AttributeAsElementRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      if ("REQ-IF".equals(element.getName())) { //$NON-NLS-1$
         // keep the attributes of the root element
         return true;
      }
      for (String name : element.getAttributeNames()) {
         XMLElement attribute = element.createElement(name);
         attribute.setText(element.getAttribute(name));
      }
      // All attributes are dropped together after copying, so each value survives only as a child
      // element.
      element.removeAttributes();
      return true;
   }
   
   @Override
   public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
   }
}
