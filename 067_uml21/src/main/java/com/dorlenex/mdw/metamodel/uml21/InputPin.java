package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Input Pin</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An input pin is a pin that holds input values to be consumed by an action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInputPin()
 * @model
 * @generated
 */
public interface InputPin extends Pin {
} // InputPin
