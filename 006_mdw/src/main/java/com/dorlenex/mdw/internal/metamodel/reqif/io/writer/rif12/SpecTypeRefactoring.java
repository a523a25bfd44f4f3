/*
 * Merges the four RIF type kinds into a single SPEC-TYPE element name and folds away duplicated
 * types. accept renames each matching element. It then sorts the element: one without a stored
 * "identifier" compatibility value is an original, keyed by its IDENTIFIER text. One with such a
 * value is a copy, mapped to the identifier of the type it duplicates. run removes every copy. It
 * moves the copy's attribute definitions into the original, skipping those the original already
 * has.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EModelElement;

class SpecTypeRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

   private static final Set<String> SPEC_TYPE_NAMES = new HashSet<>(Arrays.asList("SPEC-OBJECT-TYPE", "SPECIFICATION-TYPE", "RELATION-GROUP-TYPE", "SPEC-RELATION-TYPE"));

   private final Map<String, XMLElement> types = new HashMap<>();
   /**
    * Maps each copy element to the identifier of the original type it stands for.
    */
   private final Map<XMLElement, String> copies = new HashMap<>();

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      if (SPEC_TYPE_NAMES.contains(element.getName())) {
         element.setName("SPEC-TYPE");

         String id = getOriginalIdentifier(element);
         // A null or empty stored identifier marks the element as an original type.
         if (id == null || id.length() == 0) {
            types.put(element.getElementText("IDENTIFIER"), element);
         } else {
            copies.put(element, id);
         }
      }

      return true;
   }

   private String getOriginalIdentifier(XMLElement element) {
      // Reads the "identifier" value that RIFCompatibility keeps on the element's model object.
      // The cast assumes that object is an EModelElement.
      return RIFCompatibility.getValue((EModelElement) element.getEObject(), "identifier");
   }

   @Override
   public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
      for (XMLElement copy : copies.keySet()) {
         removeCopy(copy);
      }
   }

   private void removeCopy(XMLElement copy) {
      String id = copies.get(copy);

      // The copy is detached before the checks below. So it leaves the document even when no
      // original matches or it has nothing to move.
      copy.getParent().removeElement(copy);

      XMLElement type = types.get(id);
      if (type == null) {
         return;
      }

      XMLElement definitions = copy.getElement("SPEC-ATTRIBUTES");
      if (definitions == null) {
         return;
      }

      // Iterates over a snapshot, because moveDefinition re-parents each definition out of the
      // list being walked.
      for (XMLElement definition : new ArrayList<>(definitions.getElements())) {
         moveDefinition(type, definition);
      }
   }

   private void moveDefinition(XMLElement type, XMLElement definitionCopy) {
      // The stored identifier wins over the definition's own IDENTIFIER text. For example, with a
      // stored "D1", the definition is skipped if the type already has a definition whose
      // IDENTIFIER is "D1". Otherwise its IDENTIFIER is set to "D1" and it is moved.
      String id = getOriginalIdentifier(definitionCopy);
      if (id == null) {
         id = definitionCopy.getElementText("IDENTIFIER");
      }

      XMLElement definitions = type.getElement("SPEC-ATTRIBUTES");
      if (definitions != null) {
         for (XMLElement definition : definitions.getElements()) {
            if (id.equals(definition.getElementText("IDENTIFIER"))) {
               return;
            }
         }
      } else {
         definitions = type.createElement("SPEC-ATTRIBUTES");
      }

      // The identifier is rewritten before re-parenting, so the moved definition carries the
      // original's identifier.
      definitionCopy.getElement("IDENTIFIER").setText(id);
      definitionCopy.setParent(definitions);
   }

}
