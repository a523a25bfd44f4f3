package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Output Pin</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An output pin is a pin that holds output values produced by an action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOutputPin()
 * @model
 * @generated
 */
public interface OutputPin extends Pin {
} // OutputPin
