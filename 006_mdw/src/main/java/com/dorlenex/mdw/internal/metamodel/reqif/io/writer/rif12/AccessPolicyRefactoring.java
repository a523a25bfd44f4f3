/*
 * Writes the ACCESS-POLICIES section of the RIF 1.2 output from the access policies held on the
 * ReqIF model. accept is called per element and records each non-empty IDENTIFIER text together
 * with its parent element's name. It also records the hierarchy root identifier of each
 * Specification. run then reads the policies and, through buildAccessPolicy, groups each policy's
 * controlled identifiers by those recorded types. A controlled identifier appears in the output
 * only if accept recorded it before run builds the policy; otherwise it is dropped without notice.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessPolicyInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecHierarchyRootInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class AccessPolicyRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

   /**
    * Maps an identifier to the name of the element that owned it; for example, an IDENTIFIER under
    * SPEC-OBJECT maps to SPEC-OBJECT. A repeated identifier keeps the type put last.
    */
   private final Map<String, String> idToType = new HashMap<>(); 

   @Override
   public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      
      // remember identifiers and their types
      if ("IDENTIFIER".equals(element.getName())) {
         String id = element.getText();
         if (id != null && id.length() != 0) {
            String type = element.getParent().getName();
            this.idToType.put(id, type);
            // special case for SPECIFICATION -> SPEC-HIERARCHY-ROOT
            if (element.getParent().getEObject() instanceof Specification) {
               // A Specification also carries the identifier of its hierarchy root, which is
               // stored under the fixed type SPEC-HIERARCHY-ROOT so that policies controlling the
               // root can be resolved later.
               Specification specification = (Specification) element.getParent().getEObject();
               SpecHierarchyRootInfo root = RIFCompatibility.getSpecHierarchyRoot(specification, false);
               if (root != null) {
                  String rootID = root.getIdentifier();
                  if (rootID != null && rootID.length() != 0) {
                     this.idToType.put(rootID, "SPEC-HIERARCHY-ROOT");
                  }
               }
            }
         }
      }

      // Returns true for every element; this method only records identifiers and does not modify
      // the element.
      return true;
   }
   
   @Override
   public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
      
      ReqIF rif = (ReqIF) document.getRootElement().getEObject();
      Collection<AccessPolicyInfo> policies = RIFCompatibility.getAccessPolicies(rif);
      // With no policies, run returns before CORE-CONTENT is even looked up.
      if (policies.isEmpty()) {
         return;
      }
      XMLElement core = document.getRootElement().getElement("CORE-CONTENT", true); //$NON-NLS-1$
      XMLElement inner = core.getElement("RIF-CONTENT", true); //$NON-NLS-1$
      XMLElement accessPolicies = inner.getElement("ACCESS-POLICIES", true); //$NON-NLS-1$

      // Each policy gets its own ACCESS-POLICY child, in the collection's iteration order.
      for (AccessPolicyInfo accessPolicy : policies) {
         buildAccessPolicy(accessPolicies.createElement("ACCESS-POLICY"), accessPolicy); //$NON-NLS-1$
      }
   }

   /**
    * Fills one ACCESS-POLICY with its scalar fields first, then with one reference container per
    * group of controlled elements.
    */
   private void buildAccessPolicy(XMLElement element, AccessPolicyInfo accessPolicy) {
      addElementText(element, "IDENTIFIER", accessPolicy.getIdentifier()); //$NON-NLS-1$ 
      addElementText(element, "DESC", accessPolicy.getDesc()); //$NON-NLS-1$
      addElementText(element, "LONG-NAME", accessPolicy.getLongName()); //$NON-NLS-1$ 
      addElementText(element, "LAST-CHANGE", accessPolicy.getLastChange()); //$NON-NLS-1$
      addElementText(element, "ACCESS-MODE", accessPolicy.getAccessMode().getName()); //$NON-NLS-1$
      
      // group controlled elements per type
      ListMap<String, String> controlledElements = new DefaultListMap<>();
      // Identifiers with no recorded type are skipped, so a policy can end up with no reference
      // containers at all.
      for (String id : accessPolicy.getControlledElements()) {
         String type = this.idToType.get(id);
         if (type != null) {
            controlledElements.add(type, id);
         }
      }

      // create corresponding <ACCESS-POLICY> children
      for (String type : controlledElements.keySet()) {
         // Types that getPolicyRef does not know, such as SPECIFICATION, yield null, and their
         // identifiers are left out.
         String refName = getPolicyRef(type);
         if (refName != null) {
            // Reusing an existing container merges groups. ATTRIBUTE-VALUE-STRING and
            // ATTRIBUTE-VALUE-INTEGER both map to ATTRIBUTE-VALUES, so their refs share one child
            // instead of producing two.
            XMLElement child = element.getElement(refName);
            if (child == null) {
               child = element.createElement(refName);
            }
            for (String id : controlledElements.get(type)) {
               // The ref element name is the recorded type plus -REF; for example, an id of type
               // SPEC-OBJECT becomes a SPEC-OBJECT-REF inside SPEC-OBJECTS.
               addElementText(child, type + "-REF", id); //$NON-NLS-1$
            }
         }
      }
   }

   /**
    * Maps a recorded type to its container name. The two prefix tests cover every
    * ATTRIBUTE-VALUE-… and DATATYPE-DEFINITION-… variant; the other types need an exact match.
    */
   private String getPolicyRef(String name) {
      if (name.startsWith("ATTRIBUTE-VALUE")) {
         return "ATTRIBUTE-VALUES";
      }
      if (name.startsWith("DATATYPE-DEFINITION")) {
         return "DATATYPE-DEFINITIONS";
      }
      if ("RELATION-GROUP".equals(name)) {
         return "RELATION-GROUPS";
      }
      if ("SPEC-GROUP".equals(name)) {
         return "SPEC-GROUPS";
      }
      if ("SPEC-HIERARCHY".equals(name)) {
         return "SPEC-HIERARCHIES";
      }
      if ("SPEC-HIERARCHY-ROOT".equals(name)) {
         return "SPEC-HIERARCHY-ROOTS";
      }
      if ("SPEC-OBJECT".equals(name)) {
         return "SPEC-OBJECTS";
      }
      if ("SPEC-RELATION".equals(name)) {
         return "SPEC-RELATIONS";
      }
      if ("SPEC-TYPE".equals(name)) {
         return "SPEC-TYPES";
      }
      return null;
   }

   private void addElementText(XMLElement element, String name, String value) {
      // A null or empty value produces no element, so an optional field such as DESC is omitted
      // rather than written empty.
      if (value == null || value.length() == 0) {
         return;
      }
      XMLElement attribute = element.createElement(name);
      attribute.setText(value);
   }
}
