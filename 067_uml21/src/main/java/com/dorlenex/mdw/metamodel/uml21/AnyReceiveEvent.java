package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Any Receive Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A transition trigger associated with an any receive event specifies that the transition is to be triggered by the receipt of any message that is not explicitly referenced in another transition from the same vertex.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAnyReceiveEvent()
 * @model
 * @generated
 */
public interface AnyReceiveEvent extends MessageEvent {
} // AnyReceiveEvent
