/*
 * Renames DATATYPE-DEFINITION-XHTML-REF elements according to their eClass annotation. Binary-file
 * datatypes get DATATYPE-DEFINITION-BINARY-FILE-REF and XML data gets
 * ATTRIBUTE-VALUE-XML-DATA-REF. Any other class goes to the superclass, which is built with
 * DATATYPE-DEFINITION-DOCUMENT-REF. Only the element name changes here.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class DatatypeDefinitionComplexRefRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   DatatypeDefinitionComplexRefRefactoring() {
      super("DATATYPE-DEFINITION-DOCUMENT-REF"); //$NON-NLS-1$
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      String eClassName = getAnnotationValue(element, "eClass");
      if ("DatatypeDefinitionBinaryFile".equals(eClassName)) {
         element.setName("DATATYPE-DEFINITION-BINARY-FILE-REF"); //$NON-NLS-1$
         return true;
      } else if ("AttributeValueXmlData".equals(eClassName)) {
         element.setName("ATTRIBUTE-VALUE-XML-DATA-REF"); //$NON-NLS-1$
         return true;
      } else {
         return super.accept(builder, element);
      }
   }
}
