/*
 * Rewrites ATTRIBUTE-VALUE-XHTML elements into the RIF 1.2 value kinds chosen by the eClass
 * annotation. Embedded files, file references and XML data each get their own element name and
 * content child. Any other class falls back to the superclass, which is built with
 * ATTRIBUTE-VALUE-EMBEDDED-DOCUMENT.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.util.Collection;

class AttributeValueComplexRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   AttributeValueComplexRefactoring() {
      super("ATTRIBUTE-VALUE-EMBEDDED-DOCUMENT"); //$NON-NLS-1$
   }

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      String eClassName = getAnnotationValue(element, "eClass");
      if ("AttributeValueEmbeddedFile".equals(eClassName)) {
         element.setName("ATTRIBUTE-VALUE-EMBEDDED-FILE"); //$NON-NLS-1$
         createTextElement(element, "binaryContent", "BINARY-CONTENT"); //$NON-NLS-1$
         // THE-VALUE is removed; this variant carries a BINARY-CONTENT child built from the
         // binaryContent annotation instead.
         element.removeElement("THE-VALUE"); //$NON-NLS-1$
         return true;
      } else if ("AttributeValueFileReference".equals(eClassName)) {
         element.setName("ATTRIBUTE-VALUE-FILE-REFERENCE"); //$NON-NLS-1$
         // A file reference keeps THE-VALUE but renames it to PATH-TO-FILE. Its XHTML text is
         // replaced by the first attachment path, or by an empty string when none is found.
         XMLElement theValue = element.getElement("THE-VALUE", true); //$NON-NLS-1$
         theValue.setName("PATH-TO-FILE"); //$NON-NLS-1$
         theValue.setText(getPathTile(builder, theValue.getText()));
         return true;
      } else if ("AttributeValueXmlData".equals(eClassName)) {
         element.setName("ATTRIBUTE-VALUE-XML-DATA"); //$NON-NLS-1$
         createTextElement(element, "xmlContent", "XML-CONTENT"); //$NON-NLS-1$
         element.removeElement("THE-VALUE"); //$NON-NLS-1$
         return true;
      } else {
         return super.accept(builder, element);
      }
   }

   /**
    * Returns the path of the first attachment that XHTMLUtils finds in value, in the collection's
    * iteration order. The builder argument is not used.
    */
   private String getPathTile(XMLDocumentRefactorBuilder builder, String value) {
      Collection<Attachment> attachments = XHTMLUtils.getAttachments(value);
      if (!attachments.isEmpty()) {
         // returns the path of the first attachment
         return attachments.iterator().next().getPath();
      }
      return ""; //$NON-NLS-1$
   }

}
