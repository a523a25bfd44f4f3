/*
 * Restructures relation groups so that each one sits under the specification it belongs to. accept
 * records the first ReqIFContent element, every non-leaf Specification keyed by its identifier,
 * and every non-leaf RelationGroup. run then works on what accept collected. It adds each group
 * under its source specification and renames the group's TYPE child to RELATION-TYPE. It then
 * removes the content's SPEC-RELATION-GROUPS. Whether each group keeps its source reference,
 * renamed to SOURCE-GROUP, or loses it depends on RIF12DocumentWriter.isDOORS for the content's
 * document. That check is made once.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.Specification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RelationGroupRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

   private XMLElement content;
   private final Map<String, XMLElement> specGroups = new HashMap<>();
   private final List<XMLElement> relationGroups = new ArrayList<>();
   /**
    * Null means not yet computed. Otherwise it holds the cached answer of
    * computeSourceGroupRequired.
    */
   private Boolean isSourceGroupRequired;

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Only the first ReqIFContent element is kept. Because the branches form an else-if chain,
      // an element taken as content is not also tested as a specification or group.
      if (content == null && element.getEObject() instanceof ReqIFContent) {
         content = element;
      } else if (!element.isLeaf() && element.getEObject() instanceof Specification) {
         String id = ((Specification) element.getEObject()).getIdentifier();
         // If two specifications share an identifier, the later one replaces the earlier in the
         // map.
         specGroups.put(id, element);
      } else if (!element.isLeaf() && element.getEObject() instanceof RelationGroup) {
         relationGroups.add(element);
      }

      return true;
   }

   @Override
   public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
      for (XMLElement relationGroup : relationGroups) {
         XMLElement sourceGroupRef = relationGroup.getElement("SOURCE-SPECIFICATION");
         if (sourceGroupRef != null) {
            String idSourceGroup = sourceGroupRef.getElementText("SPEC-GROUP-REF");
            if (idSourceGroup != null) {
               XMLElement sourceGroup = specGroups.get(idSourceGroup);
               if (sourceGroup != null) {
                  // A group whose SPEC-GROUP-REF names no recorded specification stays where it
                  // is, but its source reference is still renamed or removed below.
                  addRelationGroup(sourceGroup, relationGroup);
               }
            }

            if (isSourceGroupRequired()) {
               sourceGroupRef.setName("SOURCE-GROUP");
            } else {
               relationGroup.removeElement(sourceGroupRef);
            }
         }

         XMLElement type = relationGroup.getElement("TYPE");
         if (type != null) {
            type.setName("RELATION-TYPE");
         }
      }
      if (content != null) {
         // This runs after the loop, once each group with a matching specification has been added
         // under it.
         content.removeElement("SPEC-RELATION-GROUPS");
      }
   }

   private void addRelationGroup(XMLElement sourceGroup, XMLElement relationGroup) {
      // Several relation groups that name the same specification all go into that specification's
      // single RELATION-GROUPS child.
      XMLElement ref = sourceGroup.getElement("RELATION-GROUPS", true);
      ref.addElement(relationGroup);
   }

   private boolean isSourceGroupRequired() {
      // The value is computed lazily on first use inside run, after accept has had the chance to
      // set content.
      if (isSourceGroupRequired == null) {
         isSourceGroupRequired = computeSourceGroupRequired();
      }
      return isSourceGroupRequired;
   }

   private boolean computeSourceGroupRequired() {
      // Returns false when no content element was seen.
      if (content != null && RIF12DocumentWriter.isDOORS(content.getDocument())) {
         return true;
      }

      return false;
   }

}
