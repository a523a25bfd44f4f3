/*
 * Converts DATATYPE-DEFINITION-XHTML elements into RIF 1.2 complex datatype definitions. The new
 * name and the extra children are picked from the eClass annotation, with the superclass and
 * DATATYPE-DEFINITION-DOCUMENT as the fallback.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class DatatypeDefinitionComplexRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   DatatypeDefinitionComplexRefactoring() {
      super("DATATYPE-DEFINITION-DOCUMENT"); //$NON-NLS-1$
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // EMBEDDED is created before the eClass check, so binary files, XML data and the fallback
      // case all receive it.
      createTextElement(element, "embedded", "EMBEDDED"); //$NON-NLS-1$
      String eClassName = getAnnotationValue(element, "eClass");
      if ("DatatypeDefinitionBinaryFile".equals(eClassName)) {
         element.setName("DATATYPE-DEFINITION-BINARY-FILE"); //$NON-NLS-1$
         createTextElement(element, "application", "APPLICATION"); //$NON-NLS-1$
         createTextElement(element, "filenameSuffix", "FILENAME-SUFFIX"); //$NON-NLS-1$
         createTextElement(element, "formatName", "FORMAT-NAME"); //$NON-NLS-1$
         createTextElement(element, "mimeType", "MIME-TYPE"); //$NON-NLS-1$
         return true;
      } else if ("AttributeValueXmlData".equals(eClassName)) {
         element.setName("ATTRIBUTE-VALUE-XML-DATA"); //$NON-NLS-1$
         // The XML-data branch adds NAMESPACE-URI and SCHEMA-LOCATION instead of the four
         // file-related children added for binary files.
         createTextElement(element, "namespaceURI", "NAMESPACE-URI"); //$NON-NLS-1$
         createTextElement(element, "schemaLocation", "SCHEMA-LOCATION"); //$NON-NLS-1$
         return true;
      } else {
         return super.accept(builder, element);
      }
   }
}
