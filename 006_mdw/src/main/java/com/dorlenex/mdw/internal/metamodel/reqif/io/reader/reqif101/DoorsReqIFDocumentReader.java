/*
 * Recognizes two flavours of ReqIF root by their namespace attributes and normalizes such
 * documents while they are read. The constructor registers a refactoring for each affected element
 * name. The root gets the ".xsd" default namespace, with the "reqif-xhtml" prefix swapped for
 * "xhtml" in its declaration and schema location. XHTML value text gets the same prefix swap, and
 * a date type's FORMAT attribute moves into an annotation.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.reqif101;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

public class DoorsReqIFDocumentReader extends XMLDocumentRefactorReader {

   /**
    * True when either variant matches. The first one checks only the default namespace, while the
    * second also requires a specific "xmlns:doors" value.
    */
   public static boolean isDoorsReqIFRoot(XMLElement root) {
      if (isDoors94ReqIFRoot(root)) {
         return true;
      }
      if (isDoors95ReqIFRoot(root)) {
         return true;
      }
      return false;
   }

   private static boolean isDoors94ReqIFRoot(XMLElement root) {
      // Compares the whole string, so the ".xsd"-suffixed namespace checked below does not match
      // here.
      return "http://www.omg.org/spec/ReqIF/20110401/reqif".equals(root.getAttribute("xmlns")); //$NON-NLS-1$ //$NON-NLS-2$
   }

   private static boolean isDoors95ReqIFRoot(XMLElement root) {
      if (!"http://www.omg.org/spec/ReqIF/20110401/reqif.xsd".equals(root.getAttribute("xmlns"))) { //$NON-NLS-1$ //$NON-NLS-2$
         return false;
      }
      if (!"http://www.ibm.com/rdm/doors/REQIF/xmlns/1.0".equals(root.getAttribute("xmlns:doors"))) { //$NON-NLS-1$ //$NON-NLS-2$
         return false;
      }
      return true;
   }

   DoorsReqIFDocumentReader() {
      add("REQ-IF", new ReqIFRefactoring()); //$NON-NLS-1$
      add("THE-VALUE", new XHTMLRefactoring()); //$NON-NLS-1$
      add("THE-ORIGINAL-VALUE", new XHTMLRefactoring()); //$NON-NLS-1$
      add("DATATYPE-DEFINITION-DATE", new DateFormatRefactoring()); //$NON-NLS-1$
   }

   private static class DateFormatRefactoring extends Refactoring {

      @Override
      public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
         // Without a FORMAT attribute the element is left untouched. In both cases the method
         // returns true.
         String format = element.getAttribute("FORMAT"); //$NON-NLS-1$
         if (format != null) {
            XMLDocumentRefactorReader reader = (XMLDocumentRefactorReader) builder;
            reader.setEAnnotationValue(element, "format", format); //$NON-NLS-1$
            element.removeAttribute("FORMAT"); //$NON-NLS-1$
         }
         return true;
      }
   }

   private static class XHTMLRefactoring extends Refactoring {

      @Override
      public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
         XMLElement parent = element.getParent();
         // Only THE-VALUE or THE-ORIGINAL-VALUE elements under ATTRIBUTE-VALUE-XHTML are
         // rewritten. Either branch returns true.
         if ("ATTRIBUTE-VALUE-XHTML".equals(parent.getName())) { //$NON-NLS-1$
            fixXHTMLPrefix(element);
            return true;
         }
         return true;
      }

      private void fixXHTMLPrefix(XMLElement element) {
         String text = element.getText();
         // Plain text replacement: "<reqif-xhtml:div>" becomes "<xhtml:div>". Every occurrence of
         // the string is replaced, including any inside text content.
         text = text.replace("reqif-xhtml:", "xhtml:"); //$NON-NLS-1$ //$NON-NLS-2$
         element.setXHTML(text);
      }
   }

   private static class ReqIFRefactoring extends Refactoring {
      @Override
      public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
         // Gives both accepted variants the same default namespace, the one isDoors95ReqIFRoot
         // checks.
         element.setAttribute("xmlns", "http://www.omg.org/spec/ReqIF/20110401/reqif.xsd"); //$NON-NLS-1$ //$NON-NLS-2$
         // The prefix declaration is swapped only if the document declared "reqif-xhtml". This
         // matches the text rewrite in XHTMLRefactoring.
         if (element.getAttribute("xmlns:reqif-xhtml") != null) { //$NON-NLS-1$
            element.removeAttribute("xmlns:reqif-xhtml"); //$NON-NLS-1$
            element.setAttribute("xmlns:xhtml", "http://www.w3.org/1999/xhtml"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         SchemaLocation location = SchemaLocation.create(element.getDocument());
         location.replace("http://www.omg.org/spec/ReqIF/20110401/reqif-xhtml", "http://www.w3.org/1999/xhtml", "driver.xsd"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         // The schema locations are read from the document, edited, and written back as the root's
         // xsi:schemaLocation.
         element.setAttribute("xsi:schemaLocation", location.toString()); //$NON-NLS-1$
         return true;
      }
   }

}
