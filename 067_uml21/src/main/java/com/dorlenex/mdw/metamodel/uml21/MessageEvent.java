package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A message event specifies the receipt by an object of either a call or a signal.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessageEvent()
 * @model abstract="true"
 * @generated
 */
public interface MessageEvent extends Event {
} // MessageEvent
