/*
 * Converts the ReqIF header into RIF-HEADER. An AUTHOR child is added from the author annotation,
 * REPOSITORY-ID, REQ-IF-TOOL-ID and REQ-IF-VERSION are removed, and the superclass then applies
 * the rename.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class RIFHeaderRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   RIFHeaderRefactoring() {
      super("RIF-HEADER"); //$NON-NLS-1$
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      createTextElement(element, "author", "AUTHOR"); //$NON-NLS-1$
      element.removeElement("REPOSITORY-ID"); //$NON-NLS-1$
      element.removeElement("REQ-IF-TOOL-ID"); //$NON-NLS-1$
      element.removeElement("REQ-IF-VERSION"); //$NON-NLS-1$
      return super.accept(builder, element);
   }
}
