/*
 * Rewrites activity edges in the DOM so that they fit UML activity rules. For an element, its
 * links children are scanned twice. ControlFlow links that touch an ObjectNode or
 * InstanceSpecification become ObjectFlow. InterruptFlow links become ControlFlow or ObjectFlow by
 * the same test, and a matching edge is added to the owning Activity when none exists there. Each
 * rename is copied to the model-level node found through the link's xmi:id in the shared id2Node
 * map, and to the properties ea_type of the element mapped through data.node2Element. When the
 * element is itself an edge, it is moved from a package into its source's Activity, and ends that
 * are not activity nodes are redirected to generated ActivityNode children.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM Transformer<br>
 */
public class DomFixActivityEdge extends ExtendedDomTransformer {

   /**
    * DOM Transformer to fix ActivityEdge<br>
    * 
    * @param data
    */
   public DomFixActivityEdge(final DomData data) {
      super(data);
   }

   @Override
   public List<Node> apply(final Node node, final String nodeType) {
      // Runs three passes on the same node: the first two look at its links children, and the
      // third only acts when the node itself is an edge element.
      controlFlow2ObjectFlowOfActivityEdge(node, nodeType);
      interuptFlow2ControlFlowOfActivityEdge(node, nodeType);
      fixActivityEdge(node, nodeType);
      // Returns null: all changes are made in place on the DOM and in id2Node.
      return null;
   }

   private void controlFlow2ObjectFlowOfActivityEdge(final Node node, final String nodeType) {
      // Only links whose start or end attribute equals this element's xmi:idref are handled below.
      final String idElement = getValue(node, "xmi:idref");
      // parse Links
      final NodeList list = node.getChildNodes();
      for (int i = 0; i < list.getLength(); i++) {
         final Node childElement = list.item(i);
         if ("links".equals(childElement.getNodeName())) {
            final NodeList listLinks = childElement.getChildNodes();
            for (int j = 0; j < listLinks.getLength(); j++) {
               final Node childLinks = listLinks.item(j);
               if (("ControlFlow".equals(childLinks.getNodeName()))
                     && (idElement.equals(getValue(childLinks, "end")) || idElement.equals(getValue(childLinks,
                           "start")))) {
                  final String idStart = getValue(childLinks, "start");
                  // An end that is absent from id2Node leaves its EClass null, and the test below
                  // then counts that end as neither object nor instance.
                  final Node start = id2Node.get(idStart);
                  EClass eClassStart = null;
                  if (start != null) {
                     eClassStart = getUMLType(start);
                  }

                  final String idEnd = getValue(childLinks, "end");
                  final Node end = id2Node.get(idEnd);
                  EClass eClassEnd = null;
                  if (end != null) {
                     eClassEnd = getUMLType(end);
                  }

                  // The link becomes ObjectFlow when either resolved end is an ObjectNode or
                  // InstanceSpecification or a subtype of them. Example: start is a uml:InputPin
                  // and end a uml:Action, so the start side alone triggers the change.
                  if ((eClassStart != null)
                        && (UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(eClassStart) || UMLPackage.eINSTANCE
                              .getInstanceSpecification().isSuperTypeOf(eClassStart))
                        || ((eClassEnd != null) && (UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(eClassEnd) || UMLPackage.eINSTANCE
                              .getInstanceSpecification().isSuperTypeOf(eClassEnd)))) {
                     // Replace ControlFlow by ObjectFlow
                     rename(id2Node, childLinks, "ObjectFlow");
                     // Replace ControlFlow by ObjectFlow in diagram
                     final String idLink = getValue(childLinks, "xmi:id");
                     // The link's xmi:id resolves to the model-level edge node, if one has been
                     // registered under it.
                     final Node edge = id2Node.get(idLink);
                     // diagram level
                     if (edge != null) {
                        // The element mapped to this edge node; its properties children carry the
                        // ea_type shown for the connector.
                        final Node connector = data.node2Element.get(edge);
                        setValue(edge, "xmi:type", "uml:ObjectFlow");
                        if (connector != null) {
                           // parse SourceTarget
                           final NodeList listSourceTarget = connector.getChildNodes();
                           for (int k = 0; k < listSourceTarget.getLength(); k++) {
                              final Node childConnector = listSourceTarget.item(k);
                              // Only a ControlFlow ea_type is rewritten, so properties holding any
                              // other type keep it.
                              if ("properties".equals(childConnector.getNodeName()) && "ControlFlow".equals(getValue(childConnector, "ea_type"))) {
                                 setValue(childConnector, "ea_type", "ObjectFlow");
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   private void fixActivityEdge(final Node node, final String nodeType) {
      // Only edge elements whose UML type is ActivityEdge or a subtype of it are touched.
      if ("edge".equals(node.getNodeName())) {
         final EClass eClass = getUMLType(node);
         if ((eClass != null) && UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(eClass)) {

            // Move activitie edge in the enclosing activity
            if ("uml:Package".equals(getValue(node.getParentNode(), "xmi:type"))) {
               // An edge placed directly under a uml:Package is moved to the nearest Activity that
               // owns its source; if no Activity is found, the edge stays where it is.
               final Node source = id2Node.get(getValue(node, "source"));
               final Node activity = getNearestOwner(source, UMLPackage.eINSTANCE.getActivity());
               if (activity != null) {
                  move(id2Node, node, activity, "edge");
               }
            }

            // activityEdge.target contextObject ==> ActivityNode
            final String idTarget = getValue(node, "target");
            Node target = id2Node.get(idTarget);
            EClass eClassTarget = null;
            if (target != null) {
               eClassTarget = getUMLType(target);
            }
            // A target that resolves to a type outside ActivityNode, such as a context object, is
            // replaced by an ActivityNode child of that target.
            if ((eClassTarget != null) && (idTarget != null) && (target != null) && !UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(eClassTarget)) {
               // The child's id is derived from the target id with the AN marker, so the existence
               // check below lets edges to the same target reuse one child when the derived ids
               // match.
               final String idAN = addStringInEAID(idTarget, "AN");
               final List<Node> listGraph = data.node2Graph.get(target);
               // Rewiring happens only when the target has at least one entry in data.node2Graph;
               // otherwise the edge keeps its original target.
               if ((listGraph != null) && (listGraph.size() > 0)) {
                  Node activityNode = null;
                  if (dontExistChildWhithThisId(target, idAN)) {
                     activityNode = createNode(target, "node", true, "xmi:id=" + idAN, "xmi:type=" + "uml:ActivityNode");
                     // Registering the new child in id2Node lets later lookups of idAN resolve to
                     // it.
                     id2Node.put(idAN, activityNode);
                  }
                  else {
                     activityNode = getChildWhithThisId(target, idAN);
                  }
                  // The edge's target attribute now names the ActivityNode child instead of the
                  // original element.
                  setValue(node, "target", idAN);
               }
            }

            // activityEdge.source contextObject ==> ActivityNode
            final String idSource = getValue(node, "source");
            Node source = id2Node.get(idSource);
            EClass eClassSource = null;
            if (source != null) {
               eClassSource = getUMLType(source);
            }
            // Same rewrite as for the target, applied to the source attribute and guarded in the
            // same way by data.node2Graph.
            if ((eClassSource != null) && (idSource != null) && (source != null) && !UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(eClassSource)) {
               final String idAN = addStringInEAID(idSource, "AN");
               final List<Node> listGraph = data.node2Graph.get(source);
               if ((listGraph != null) && (listGraph.size() > 0)) {
                  Node activityNode = null;
                  if (dontExistChildWhithThisId(source, idAN)) {
                     activityNode = createNode(source, "node", true, "xmi:id=" + idAN, "xmi:type=" + "uml:ActivityNode");
                     id2Node.put(idAN, activityNode);
                  }
                  else {
                     activityNode = getChildWhithThisId(target, idAN);
                  }
                  // The source attribute now names the generated ActivityNode id.
                  setValue(node, "source", idAN);
               }
            }
         }
      }
   }

   private void interuptFlow2ControlFlowOfActivityEdge(final Node node, final String nodeType) {
      final EClass umlType = getUMLType(node);
      // Runs for action, action pin, event, object, decision and state node types, and for any
      // ObjectNode subtype; other elements keep their InterruptFlow links.
      if ("uml:ActionPin".equals(nodeType) || "uml:Action".equals(nodeType)
            || "uml:Event".equals(nodeType)
            || ((umlType != null) && UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(umlType))
            || "uml:Object".equals(nodeType) || "uml:Decision".equals(nodeType)
            || "uml:StateNode".equals(nodeType)) {
         final String idElement = getValue(node, "xmi:idref");
         final NodeList list = node.getChildNodes();
         for (int i = 0; i < list.getLength(); i++) {
            final Node childElement = list.item(i);
            if ("links".equals(childElement.getNodeName())) {
               // parse Links
               final NodeList listLinks = childElement.getChildNodes();
               for (int j = 0; j < listLinks.getLength(); j++) {
                  final Node childLinks = listLinks.item(j);
                  if (("InterruptFlow".equals(childLinks.getNodeName()))
                        && (idElement.equals(getValue(childLinks, "end")) || idElement.equals(getValue(childLinks,
                              "start")))) {
                     // Replace InteruptFlow by ControlFlow or ObjectFlow
                     // Depend on the types of the start and end elements
                     final String typeName = computeEdgeType(getValue(childLinks, "start"), getValue(childLinks, "end"));
                     // The link element is renamed to the computed ControlFlow or ObjectFlow.
                     rename(id2Node, childLinks, typeName);
                     // Replace InteruptFlow by the computed type in diagram
                     final String idLink = getValue(childLinks, "xmi:id");
                     // The model-level node for the link id is mapped to its diagram element;
                     // ea_type is rewritten only when that element is named connector.
                     final Node connector = data.node2Element.get(id2Node.get(idLink));
                     if ((connector != null) && "connector".equals(connector.getNodeName())) {
                        // parse SourceTarget
                        final NodeList listSourceTarget = connector.getChildNodes();

                        for (int k = 0; k < listSourceTarget.getLength(); k++) {
                           final Node childConnector = listSourceTarget.item(k);
                           if (("properties".equals(childConnector.getNodeName()))
                                 && ("InterruptFlow".equals(getValue(childConnector, "ea_type")))) {
                              setValue(childConnector, "ea_type", typeName);
                           }
                        }
                     }
                     // A edge must be added in the enclosing Activity of the linked ActivityNode
                     final Node activitynode = getActivityNode(idElement, childLinks);
                     // getActivityNode returns null both when no Activity owns either end and when
                     // the Activity already has an edge with this link id, so in those cases no
                     // edge is created.
                     if (activitynode != null) {
                        final Node node2 = id2Node.get(getValue(childLinks, "xmi:id"));
                        // An edge is created unless id2Node already maps the link id to an edge or
                        // interruptingEdge element.
                        if ((node2 == null) || (!("edge".equals(node2.getNodeName())) && !("interruptingEdge"
                              .equals(node2.getNodeName())))) {
                           final Node createNode = createNode(
                                 activitynode,
                                 "edge",
                                 false,
                                 new StringBuilder("xmi:id=").append(getValue(childLinks, "xmi:id")).toString(),
                                 "xmi:type=uml:" + typeName,
                                 "source=" + getValue(childLinks, "start"),
                                 "target=" + getValue(childLinks, "end"));

                           // The new edge replaces any earlier id2Node entry for the link id, so
                           // later id lookups resolve to it.
                           id2Node.put(getValue(childLinks, "xmi:id"), createNode);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns ObjectFlow when either end resolves to an ObjectNode or InstanceSpecification
    * subtype, and ControlFlow otherwise. Ids missing from id2Node count as neither. Example: with
    * both ids unknown the result is ControlFlow.
    */
   private String computeEdgeType(final String idStart, final String idEnd) {
      String res = "ControlFlow";
      final Node start = id2Node.get(idStart);
      EClass eClassStart = null;
      if (start != null) {
         eClassStart = getUMLType(start);
      }

      final Node end = id2Node.get(idEnd);
      EClass eClassEnd = null;
      if (end != null) {
         eClassEnd = getUMLType(end);
      }

      if ((eClassStart != null)
            && (UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(eClassStart) || UMLPackage.eINSTANCE
                  .getInstanceSpecification().isSuperTypeOf(eClassStart))
            || ((eClassEnd != null) && (UMLPackage.eINSTANCE.getObjectNode().isSuperTypeOf(eClassEnd) || UMLPackage.eINSTANCE
                  .getInstanceSpecification().isSuperTypeOf(eClassEnd)))) {
         res = "ObjectFlow";
      }

      return res;
   }

   private Node getActivityNode(final String idElement, final Node childLinks) {
      Node result = null;
      // When this element is the link's end, its own parent is tried first and then the parent of
      // the start element.
      if (idElement.equals(getValue(childLinks, "end"))) {
         Node node = id2Node.get(idElement);
         // First hypothese: on source
         if (isUmlActivity(node.getParentNode())) {
            result = node.getParentNode();
         }
         else {
            // Second hypothese: on start
            node = id2Node.get(getValue(childLinks, "start"));
            if (isUmlActivity(node.getParentNode())) {
               result = node.getParentNode();
            }
         }
      }

      // When this element is the link's start, the same order applies, with the end element's
      // parent as the fallback.
      if (idElement.equals(getValue(childLinks, "start"))) {
         Node node = id2Node.get(idElement);
         // First hypothese: on source
         if (isUmlActivity(node.getParentNode())) {
            result = node.getParentNode();
         }
         else {
            // Second hypothese: on end
            node = id2Node.get(getValue(childLinks, "end"));
            if (isUmlActivity(node.getParentNode())) {
               result = node.getParentNode();
            }
         }
      }

      if (result != null) {
         // Now check if this ActivityEdge already exists in the context Activity
         final List<Node> edges = getChildrenByNodeName(result, "edge");
         for (final Node edge : edges) {
            final String idref = getValue(edge, "xmi:id");
            if ((idref != null) && idref.equals(getValue(childLinks, "xmi:id"))) {
               return null;
            }
         }
      }

      return result;
   }

   /**
    * True only for a non-null node whose UML type is Activity or a subtype of it.
    */
   private boolean isUmlActivity(final Node node) {
      if (node != null) {
         final EClass umlType = getUMLType(node);
         if ((umlType != null) && UMLPackage.eINSTANCE.getActivity().isSuperTypeOf(umlType)) {
            return true;
         }
      }
      return false;
   }
}
