/*
 * Adjusts UML content node by node. apply removes ProfileApplication elements and nested
 * xmi:Extension elements, and renames port attributes to ownedPort. It pulls association ends into
 * their association, moves comments to the nearest package, copies information flow ends to source
 * and target, and retypes message occurrence specifications. Each step tests only the node it is
 * given, and apply always returns null.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixUML extends ExtendedDomTransformer {

    public DomFixUML(DomData data) {
        super(data);
    }

    /**
     * Types listed here are removed wherever they appear, matched either on xmi:type or on a uml:
     * tag name.
     */
    private static final Set<String> uselessTypes = new HashSet<String>();
    static {
        uselessTypes.add("uml:ProfileApplication");
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        
        removeUselessElements(id2Node, node);

        fixPortContainement(id2Node, node);

        fixAssociationMemberEnd(id2Node, node);

        fixCommentContainment(node);

        renameFeatures(id2Node, node);

        fixUMLType(node);

        return null;

    }

    private void fixCommentContainment(Node node) {
        EClass umlType = getUMLType(node);
        if (umlType != null && UMLPackage.eINSTANCE.getComment().equals(umlType)) {
         // Comment must be in the nearest Package or UMLModel
         Node nearestPackage = getNearestOwner(node, UMLPackage.eINSTANCE.getPackage());
         // A comment with no package owner stays where it is.
         if (nearestPackage != null) {
             move(id2Node, node, nearestPackage, "ownedComment");
         }
      }
    }

    private void fixUMLType(Node node) {
        if ("uml:MessageOccurrenceSpecification".equals(getValue(node, "xmi:type"))) {
           setValue(node, "xmi:type", "uml:OccurrenceSpecification");
           
        }
        
    }

    private void renameFeatures(Map<String, Node> id2Node, Node node) {
        EClass type = getUMLType(node);
	    if (type != null) {
	    	// The information source and target values are copied to source and target; the
	    	// original attributes are not removed.
	    	if (UMLPackage.eINSTANCE.getInformationFlow().isSuperTypeOf(type)) {
	            String source = getValue(node, "informationSource");
	            String target = getValue(node, "informationTarget");
	            if (source != null) {
	                setValue(node, "source", source);
	            }
	            if (target != null) {
	                setValue(node, "target", target);
	            }
	        }
	    }
    }

    private void removeUselessElements(Map<String, Node> id2Node, Node node) {
        String type = getValue(node, "xmi:type");
        // Without an xmi:type, an element tag such as uml:ProfileApplication serves as the type.
        if (type == null && node.getNodeName().startsWith("uml:")) {
            type = node.getNodeName();
        }
        if (uselessTypes.contains(type)) {
            remove(node);
        }
        // Only an extension placed directly under the document element is kept.
        if ("xmi:Extension".equals(node.getNodeName()) && node.getParentNode() != node.getOwnerDocument().getDocumentElement()) {
            remove(node);
        }
    }

    private void fixPortContainement(Map<String, Node> id2Node, Node node) {
        // A port attribute is renamed in place to ownedPort; other ownedAttribute kinds are left
        // alone.
        if ("ownedAttribute".equals(node.getNodeName()) && "uml:Port".equals(getValue(node, "xmi:type"))) {
            // fix port containment
            rename(id2Node, node, "ownedPort");
        }
    }

    /**
     * Once association end is not pure, put its definition inside the association
     * 
     * @param association
     */
    private void fixAssociationMemberEnd(Map<String, Node> id2Node, Node association) {
        EClass umlType = getUMLType(association);
        // Example: association A has memberEnd p1 p2 and an owned Property p2. p1 is found in
        // id2Node and moved or cloned into A as an ownedEnd with the new id, so memberEnd becomes
        // p2 followed by that id, and navigableOwnedEnd gains it too.
        if (umlType != null && UMLPackage.eINSTANCE.getAssociation().isSuperTypeOf(umlType)) {
            String members = getValue(association, "memberEnd");
            if (members != null) {
                String navigable = getValue(association, "navigableOwnedEnd");
                navigable = navigable == null ? "" : navigable;

                String[] memberIDs = members.split(" ");
                // Ids of Property children the association already owns; they head the rebuilt
                // memberEnd in document order.
                List<Node> ownedEnds = getChildrenByType(association, "uml:Property");
                List<String> ownedIds = new ArrayList<String>(ownedEnds.size());
                for (Node node : ownedEnds) {
                    ownedIds.add(getValue(node, "xmi:id"));
                }
                String deterministicSeed = getValue(association, "xmi:id");
                for (String id : memberIDs) {
                    // A member id missing from id2Node is skipped, so it does not reappear in the
                    // rebuilt memberEnd.
                    if (!ownedIds.contains(id)) {
                        Node property = id2Node.get(id);
                        if (property != null) {
                            Node duplicate = null;
                            String newID = null;
                            String isPureAssociationEnd = getTaggedValue(property, "ea.writer.category",
                                    "ea.writer.associationEnd");
                            // A pure association end is moved as it is and keeps its id; otherwise
                            // a deep clone with new ids is moved and the original property stays
                            // in place.
                            if (Boolean.parseBoolean(isPureAssociationEnd)) {
                                // let it like this
                                duplicate = property;
                                newID = id;
                            } else {
                                duplicate = property.cloneNode(true);
                                // change ids to avoid id conflicts, using the association id as deterministic seed
                                newID = changeXMIID(id2Node, duplicate, deterministicSeed, true);
                            }                                                            
                            // put duplicate in owner collection
                            move(id2Node, duplicate, association, "ownedEnd");
                            // update member / ownedmember
                            ownedIds.add(newID);
                            // Ids are space-separated, so the separator is added only after the
                            // first entry.
                            if (navigable.length() > 0) {
                                navigable = navigable  + " " + newID;
                            } else {
                                navigable = navigable + newID;
                            }
                            // remove association from end
                            setValue(property, "association", null);
                        }

                    }
                }
                setValue(association, "navigableOwnedEnd", navigable);

                // memberEnd is rebuilt from ownedIds, so it lists the already owned ends first and
                // then the ones moved in, in memberEnd order.
                StringBuffer bf = new StringBuffer();
                for (String string : ownedIds) {
                    if (bf.length() > 0) {
                        bf.append(' ');
                    }
                    bf.append(string);
                }
                setValue(association, "memberEnd", bf.toString());
            }
        }

    }

}
