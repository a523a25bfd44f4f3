package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Destruction Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A destruction event models the destruction of an object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestructionEvent()
 * @model
 * @generated
 */
public interface DestructionEvent extends Event {
} // DestructionEvent
