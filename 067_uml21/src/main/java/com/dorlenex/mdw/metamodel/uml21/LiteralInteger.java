package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Literal Integer</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A literal integer is a specification of an integer value.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralInteger()
 * @model
 * @generated
 */
public interface LiteralInteger extends LiteralSpecification {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specified Integer value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralInteger_Value()
     * @generated
     */
    int getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LiteralInteger#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(int value);

} // LiteralInteger
