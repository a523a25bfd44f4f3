/*
 * Corrects activity nodes in the DOM. For a pin owned by a CallOperationAction, it flips the pin's
 * direction when its flows contradict its kind. It redirects a type reference that points at an
 * ActivityParameterNode to the Activity owning that parameter node. For a CallBehaviorAction, it
 * moves the action's edge and node children to the nearest enclosing Activity.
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
public class DomFixActivityNode extends ExtendedDomTransformer {

   /**
    * DOM Transformer to fix ActivityNode<br>
    * 
    * @param data
    */
   public DomFixActivityNode(final DomData data) {
      super(data);
   }

   @Override
   public List<Node> apply(final Node node, final String nodeType) {
      final EClass eClass = getUMLType(node);
      // Only nodes whose UML type is ActivityNode or a subtype of it are changed; any other node
      // is left as it is and null is returned.
      if ((eClass != null) && UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(eClass)) {
         // Check pin direction (a pin can be identify by its use in an Action)
         fixPinDirection(node, eClass);

         // Check ActivityParameter
         final Node type = getNearestChildOfThisNodeName(node, "type");
         if (type != null) {
            // The type reference is redirected only when it resolves to a
            // uml:ActivityParameterNode whose parent is a uml:Activity; the reference then holds
            // that Activity's xmi:id.
            final Node typeRef = id2Node.get(getValue(type, "xmi:idref"));
            if ((typeRef != null) && "uml:ActivityParameterNode".equals(getValue(typeRef, "xmi:type"))
                  && "uml:Activity".equals(getValue(typeRef.getParentNode(), "xmi:type"))) {
               setValue(type, "xmi:idref", getValue(typeRef.getParentNode(), "xmi:id"));
            }
         }

         if (UMLPackage.eINSTANCE.getCallBehaviorAction().isSuperTypeOf(eClass)) {
            // For a CallBehaviorAction we move all edges and all nodes to the enclosing activity
            final NodeList listChildren = node.getChildNodes();
            for (int i = 0; i < listChildren.getLength(); i++) {
               final Node child = listChildren.item(i);

               if ("edge".equals(child.getNodeName()) || "node".equals(child.getNodeName())) {
                  final Node activity = getNearestOwner(node, UMLPackage.eINSTANCE.getActivity());
                  if (activity != null) {
                     move(id2Node, child, activity, child.getNodeName());
                     // Stepping i back assumes the move takes the child out of this live child
                     // list, so the next sibling now sits at index i. When no Activity is found,
                     // nothing moves and the loop advances.
                     i--;
                  }
               }
            }
         }
      }
      return null;
   }

   private void fixPinDirection(final Node node, final EClass eClass) {
      final EClass ownerType = getUMLType(node.getParentNode());
      // This is an exact match: the parent's UML type must be CallOperationAction itself, not a
      // subtype.
      if (!UMLPackage.Literals.CALL_OPERATION_ACTION.equals(ownerType)) {
         return; // fix to be applied on call operation actions only
      }
      if (UMLPackage.Literals.INPUT_PIN.isSuperTypeOf(eClass)) {
         // An input pin with an outgoing child is used as an output, so it becomes uml:OutputPin
         // renamed to result. In the same way, an output pin with an incoming child becomes
         // uml:InputPin renamed to argument.
         if (getFirstChild(node, "outgoing") != null) {
            setValue(node, "xmi:type", "uml:OutputPin");
            rename(id2Node, node, "result");
         }
      }
      else if (UMLPackage.Literals.OUTPUT_PIN.isSuperTypeOf(eClass)) {
         if (getFirstChild(node, "incoming") != null) {
            setValue(node, "xmi:type", "uml:InputPin");
            rename(id2Node, node, "argument");
         }
      }
   }
}
