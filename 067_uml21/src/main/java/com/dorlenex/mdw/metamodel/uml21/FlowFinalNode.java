package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Flow Final Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A flow final node is a final node that terminates a flow.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getFlowFinalNode()
 * @model
 * @generated
 */
public interface FlowFinalNode extends FinalNode {
} // FlowFinalNode
