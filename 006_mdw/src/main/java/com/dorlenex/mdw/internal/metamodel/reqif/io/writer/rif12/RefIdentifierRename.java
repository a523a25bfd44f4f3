/*
 * Renames reference elements the same way ElementRename does, but first replaces their text with
 * the identifier value that RIFCompatibility reads from the element's model object. The text is
 * kept as is when that object is not an EModelElement or when the value is null or empty.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;

import org.eclipse.emf.ecore.EModelElement;

class RefIdentifierRename extends XMLDocumentRefactorBuilder.ElementRename {

   RefIdentifierRename(String newName) {
      super(newName);
   }
   
   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      if (element.getEObject() instanceof EModelElement) {
         String id = RIFCompatibility.getValue((EModelElement) element.getEObject(), "identifier"); //$NON-NLS-1$
         if (id != null && id.length() != 0) {
            element.setText(id);
         }
      }
      return super.accept(builder, element);
   }

}
