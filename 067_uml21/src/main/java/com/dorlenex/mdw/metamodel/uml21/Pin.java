package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Pin</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A pin is a typed element and multiplicity element that provides values to actions and accept result values from them.
 * A pin is an object node for inputs and outputs to actions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPin()
 * @model
 * @generated
 */
public interface Pin extends ObjectNode, MultiplicityElement {
    /**
     * Returns the value of the '<em><b>Is Control</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the pins provide data to the actions, or just controls when it executes it.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Control</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPin_IsControl()
     * @generated
     */
    boolean isControl();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Pin#isControl <em>Is Control</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Control</em>' attribute.
     * @see #isControl()
     * @generated
     */
    void setIsControl(boolean value);

} // Pin
