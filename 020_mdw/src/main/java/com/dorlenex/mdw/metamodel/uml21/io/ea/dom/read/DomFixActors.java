package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * DOM Transformer<br>
 */
public class DomFixActors extends DomTransformer {

   /**
    * DOM Transformer to fix Actors<br>
    * 
    * @param id2Node
    */
   public DomFixActors(final Map<String, Node> id2Node) {
      super(id2Node);
   }

   /**
    * Only Actor nodes are changed. It always returns null.
    */
   @Override
   public List<Node> apply(final Node node, final String nodeType) {

      final EClass eClass = getUMLType(node);
      if ((eClass != null) && UMLPackage.eINSTANCE.getActor().isSuperTypeOf(eClass)) {
         fixActorClassFeature(node);
      }

      return null;
   }

   /**
    * Moves the attributes, connectors, operations and receptions declared by an Actor inside an ownedBehavior
    * element, which is created as needed.
    * 
    * @param actor
    *           the Actor node to fix
    */
   private void fixActorClassFeature(final Node actor) {
      Node classFeatureNode = null;

      Node child = actor.getFirstChild();
      while (child != null) {
         final Node currentChild = child;
         // The next sibling is taken before moving, because moving the current child changes its
         // sibling links.
         child = child.getNextSibling();
         final String name = currentChild.getNodeName();
         if ("ownedAttribute".equals(name) || "ownedConnector".equals(name) || "ownedOperation".equals(name)
               || "ownedReception".equals(name)) {
            // The ownedBehavior is created only once and only if the actor has at least one such
            // feature. All moved features share it.
            if (classFeatureNode == null) {
               // if classFeatureNode is needed but not existing, create it
               classFeatureNode = createClassFeatureNode(actor);
            }
            move(id2Node, currentChild, classFeatureNode, name);
         }
      }
   }

   private Node createClassFeatureNode(final Node actor) {
      // The behavior id is derived from the actor id. For example, actor "A1" gives
      // "A1_OpaqueBehavior".
      return createNode(actor, "ownedBehavior", true, "xmi:type=uml:OpaqueBehavior",
            "xmi:id=" + getValue(actor, "xmi:id") + "_OpaqueBehavior");
   }
}
