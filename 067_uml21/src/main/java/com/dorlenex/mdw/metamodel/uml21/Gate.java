package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Gate</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A gate is a connection point for relating a message outside an interaction fragment with a message inside the interaction fragment.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGate()
 * @model
 * @generated
 */
public interface Gate extends MessageEnd {
} // Gate
