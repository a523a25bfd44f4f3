/*
 * Pairs an identifier with a trigger node and resolves the operation that the node links to.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPTrigger extends RHPIdentifiedElement {
  
  private final Node triggerNode;


  RHPTrigger(String id, Node node) {
    super(id);
    triggerNode = node;
  }
  
  Node getTriggerNode() {
    return triggerNode;
  }
  
  RHPOperation getOperation() {
    // If the link attribute is absent, the result is null instead of a wrapper.
    Node operationNode = triggerNode.getNodeAttribute("_itsInterfaceItem");
    if (operationNode == null) {
      return null;
    }
    return new RHPOperation(operationNode);
  }

}
