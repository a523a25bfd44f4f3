/*
 * Turns specifications into SPEC-GROUP elements and builds SPEC-HIERARCHY-ROOT elements from their
 * hierarchies. accept records the first ReqIFContent element, and it renames and collects each
 * non-leaf Specification. run does nothing unless content was seen. Compatibility data read
 * through RIFCompatibility decides the shape for each specification. With hierarchy-root info but
 * no group info, the specification becomes a root itself. Otherwise a new root is created under
 * SPEC-HIERARCHY-ROOTS, receives the CHILDREN, and the group gets a flat SPEC-OBJECTS list of
 * every object referenced in the hierarchy. Finally, an empty SPEC-GROUPS element is dropped from
 * content.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecGroupInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecHierarchyRootInfo;

import java.util.ArrayList;
import java.util.Collection;

class SpecificationRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

   private XMLElement content;
   private final Collection<XMLElement> specGroups = new ArrayList<>();

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      if (content == null && element.getEObject() instanceof ReqIFContent) {
         content = element;
      } else if (!element.isLeaf() && element.getEObject() instanceof Specification) {
         specGroups.add(element);
         // The name is changed during accept. buildSpecification may rename the element again, to
         // SPEC-HIERARCHY-ROOT.
         element.setName("SPEC-GROUP");
      }

      return true;
   }

   @Override
   public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
      if (content == null) {
         return;
      }

      for (XMLElement specGroup : specGroups) {
         buildSpecification(specGroup);
      }

      // This local variable shadows the field of the same name, which is why content is reached
      // through this.
      XMLElement specGroups = this.content.getElement("SPEC-GROUPS");
      // Removed only when present and with no child elements left.
      if (specGroups != null && specGroups.getElements().isEmpty()) {
         this.content.removeElement(specGroups);
      }
   }

   private void buildSpecification(XMLElement specGroup) {
      XMLElement children = specGroup.getElement("CHILDREN");

      // A specification with no CHILDREN, or with a leaf CHILDREN, gets no root and stays a plain
      // SPEC-GROUP.
      if (children == null || children.isLeaf()) {
         return;
      }

      Specification specification = (Specification) specGroup.getEObject();
      SpecGroupInfo groupInfo = RIFCompatibility.getSpecGroup(specification, false);
      SpecHierarchyRootInfo hierarchyInfo = RIFCompatibility.getSpecHierarchyRoot(specification, false);

      XMLElement rootRef = this.content.getElement("SPEC-HIERARCHY-ROOTS", true);

      // Hierarchy info without group info means the specification itself is the root. Every other
      // combination, including neither, builds a separate root.
      if (hierarchyInfo != null && groupInfo == null) {
         specGroup.setName("SPEC-HIERARCHY-ROOT");
         rootRef.addElement(specGroup);
      } else {
         XMLElement root = createSpecHierarchyRoot(rootRef, specGroup, hierarchyInfo);

         // The group's type is copied only when the hierarchy info gave the root no TYPE. A
         // missing or empty SPEC-TYPE-REF is skipped.
         if (root.getElement("TYPE") == null) {
            XMLElement typeRef = specGroup.getElement("TYPE");
            if (typeRef != null) {
               String typeID = typeRef.getElementText("SPEC-TYPE-REF");
               if (typeID != null && typeID.length() != 0) {
                  root.createElement("TYPE").createElement("SPEC-TYPE-REF").setText(typeID);
               }
            }
         }

         root.addElement(children);

         XMLElement specObjectsRef = specGroup.getElement("SPEC-OBJECTS", true);
         // For example, CHILDREN holding H1 (OBJECT O1, with child H2 holding O2) and H3 (OBJECT
         // O3) yields SPEC-OBJECT-REFs O1, O2 and O3, in depth-first order.
         createSpecObjects(children, specObjectsRef);
      }
   }

   private XMLElement createSpecHierarchyRoot(XMLElement rootRef, XMLElement specGroup, SpecHierarchyRootInfo hierarchyInfo) {
      XMLElement root = rootRef.createElement("SPEC-HIERARCHY-ROOT");

      // Each non-empty field of the stored info is copied. Null or empty fields leave their
      // element out.
      if (hierarchyInfo != null) {
         String id = hierarchyInfo.getIdentifier();
         if (id != null && id.length() != 0) {
            root.createElement("IDENTIFIER").setText(id);
         }

         String lastChange = hierarchyInfo.getLastChange();
         if (lastChange != null && lastChange.length() != 0) {
            root.createElement("LAST-CHANGE").setText(lastChange);
         }

         String name = hierarchyInfo.getLongName();
         if (name != null && name.length() != 0) {
            root.createElement("LONG-NAME").setText(name);
         }

         String desc = hierarchyInfo.getDesc();
         if (desc != null && desc.length() != 0) {
            root.createElement("DESC").setText(desc);
         }

         String type = hierarchyInfo.getType();
         if (type != null && type.length() != 0) {
            root.createElement("TYPE").createElement("SPEC-TYPE-REF").setText(type);
         }
      } else {
         // Without stored info, the root is derived from the group. A group IDENTIFIER "S1" gives
         // the root identifier "S1_root".
         root.createElement("IDENTIFIER").setText(specGroup.getElementText("IDENTIFIER") + "_root");
         root.createElement("LAST-CHANGE").setText(specGroup.getElementText("LAST-CHANGE"));
         root.createElement("LONG-NAME").setText(specGroup.getElementText("LONG-NAME"));
      }

      return root;
   }

   /**
    * Recurses into each CHILDREN, appending every non-empty SPEC-OBJECT-REF found at any depth to
    * the same target.
    */
   private void createSpecObjects(XMLElement parentHierarchy, XMLElement targetParent) {
      for (XMLElement hierarchy : parentHierarchy.getElements()) {
         XMLElement specObjectRef = hierarchy.getElement("OBJECT");
         if (specObjectRef != null) {
            String id = specObjectRef.getElementText("SPEC-OBJECT-REF");
            if (id != null && id.length() != 0) {
               targetParent.createElement("SPEC-OBJECT-REF").setText(id);
            }
         }

         XMLElement children = hierarchy.getElement("CHILDREN");
         if (children != null) {
            createSpecObjects(children, targetParent);
         }
      }
   }

}
