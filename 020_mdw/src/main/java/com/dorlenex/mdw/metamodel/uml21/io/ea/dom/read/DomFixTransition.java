/*
 * Repairs transition elements in the EA DOM so that their children and their own type match what
 * MDW reads. apply acts only on nodes named transition. It renames a transition under a uml:State
 * to outgoing, moves each referenced trigger under the transition, and retypes the transition as a
 * ControlFlow or ObjectFlow edge according to the UML types of its ends. A trigger already owned
 * by another transition is deep-cloned under a derived id, and apply returns that clone together
 * with all its descendants.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Changes transition owned elements so that all have the expected types (i.e triggers, flows,...)
 */
public class DomFixTransition extends ExtendedDomTransformer {
    protected static final String NAME_EVENT = "event";
    protected static final String CHANGE_EXPRESSION = "changeExpression";

    public DomFixTransition(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        // Stays empty unless a trigger had to be cloned, so a node that is not a transition gets
        // an empty list back.
        List<Node> newElements = new ArrayList<Node>();
        if ("transition".equals(node.getNodeName())) {
            // verify outgoing
            Node parent = node.getParentNode();
            // The parent's type is read from its xmi:type attribute; any other parent, or no
            // parent, leaves the element name as it is.
            if (parent != null && "uml:State".equals(getValue(parent, "xmi:type"))) {
                rename(id2Node, node, "outgoing");
            }
            // fix trigger
            newElements.addAll(fixTrigger(node));
            // fix confusion with ControlFlow or ObjectFlow
            fixIllegalTransition(node);
        }
        return newElements;
    }

    /**
     * Source and target ids are resolved through data.id2Node and typed with getUMLType; a missing
     * id or an unknown node leaves the transition untouched, and an unresolved type skips the rule
     * that needs it.
     */
    private void fixIllegalTransition(Node node) {
        String sourceId = getValue(node, "source");
        String targetId = getValue(node, "target");
        if (!StringUtils.isEmpty(sourceId) && !StringUtils.isEmpty(targetId)) {
            Node sourceNode = data.id2Node.get(sourceId);
            Node targetNode = data.id2Node.get(targetId);
            if (sourceNode != null && targetNode != null) {
                EClass sourceUmlType = getUMLType(sourceNode);
                EClass targetUmlType = getUMLType(targetNode);

                // Both ends must resolve to ActivityNode subtypes; one activity-node end is not
                // enough for a ControlFlow.
                if (sourceUmlType != null && targetUmlType != null && UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(sourceUmlType) && UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(targetUmlType)) {
                    // if source and target are both activity nodes 
                    // then it should be a controlflow
                    Node newNode = rename(data.id2Node, node, "edge");
                    setValue(newNode, "xmi:type", "uml:ControlFlow");
                }
                // Unlike the check above, one end being an ObjectNode subtype is enough, and this
                // check runs after the ControlFlow one.
                if ((sourceUmlType != null && UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(sourceUmlType)) || (targetUmlType != null && UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(targetUmlType))) {
                    // if one of its ends is an objectNode 
                    // then it should be an objectflow
                    Node newNode = rename(data.id2Node, node, "edge");
                    setValue(newNode, "xmi:type", "uml:ObjectFlow");
                }
            }
        }

    }

    /**
     * Only trigger children carrying xmi:idref are handled: the reference element is removed and
     * the element it points to is moved under this transition as trigger; an idref that resolves
     * to nothing just loses its reference.
     */
    private List<Node> fixTrigger(Node transition) {
        List<Node> newElements = new ArrayList<Node>();
        List<Node> triggerRefs = getChildrenByNodeName(transition, "trigger");
        for (Node triggerRef : triggerRefs) {
            String idref = getValue(triggerRef, "xmi:idref");
            if (idref != null) {
                // remove trigger
                remove(triggerRef);
                // search for real trigger
                Node trigger = data.id2Node.get(idref);
                if (trigger != null) {
                    // if owned by another transition
                    if (trigger.getParentNode() != null) {
                        EClass umlType = getUMLType(trigger.getParentNode());
                        // A trigger whose parent is a Transition or subtype already belongs to
                        // another transition, so this transition gets a deep copy instead of
                        // taking that shared node.
                        if (umlType != null && UMLPackage.eINSTANCE.getTransition().isSuperTypeOf(umlType)) {
                            // need to clone
                            Node element = data.node2Element.get(trigger);
                            // Without an EA element registered in data.node2Element the trigger is
                            // not cloned and the original node is moved below.
                            if (element != null) {
                                trigger = trigger.cloneNode(true);
                                // The new id is seeded by the referenced id followed by this
                                // transition's xmi:id, e.g. idref T1 and transition id TR2 give
                                // T1TR2, so each transition's copy gets its own id.
                                String newID = changeXMIID(id2Node, trigger, idref + getValue(transition, "xmi:id"), true);
                                Node elements = element.getParentNode();
                                // The EA element is cloned as well and appended beside the
                                // original with its idref set to the new id, so the cloned trigger
                                // has its own entry in node2Element.
                                element = element.cloneNode(true);
                                element = elements.appendChild(element);
                                setValue(element, "xmi:idref", newID);
                                // replace directly the element by the clone
                                data.node2Element.put(trigger, element);
                                addNewElements(trigger, newElements);
                            }
                        }
                    }
                    // move it to the place expected by MDW
                    move(id2Node, trigger, transition, "trigger");
                }
            }
        }
        return newElements;
    }

    /**
     * Collects a node and every descendant, text nodes included, in post-order: children first,
     * the node itself last.
     */
    private void addNewElements(Node node, List<Node> nodes) {
        NodeList list = node.getChildNodes();
        int l = list.getLength();
        for (int i = 0; i < l; i++) {
            Node child = list.item(i);
            addNewElements(child, nodes);
        }
        nodes.add(node);
    }

}
