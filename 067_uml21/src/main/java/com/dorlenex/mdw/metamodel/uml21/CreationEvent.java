package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Creation Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A creation event models the creation of an object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCreationEvent()
 * @model
 * @generated
 */
public interface CreationEvent extends Event {
} // CreationEvent
