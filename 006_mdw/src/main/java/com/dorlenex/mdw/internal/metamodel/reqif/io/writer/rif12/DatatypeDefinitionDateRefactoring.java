/*
 * Adds a FORMAT child to DATATYPE-DEFINITION-DATE elements through createTextElement, passing
 * W-3-C as the extra value. The superclass accept is never called from this method, so the element
 * keeps its name and the constructor argument plays no part here.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

class DatatypeDefinitionDateRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

   DatatypeDefinitionDateRefactoring() {
      super("no used"); //$NON-NLS-1$
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      createTextElement(element, "format", "FORMAT", "W-3-C"); //$NON-NLS-1$
      return true;
   }
   
}
