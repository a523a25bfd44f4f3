package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Literal Boolean</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A literal Boolean is a specification of a Boolean value.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralBoolean()
 * @model
 * @generated
 */
public interface LiteralBoolean extends LiteralSpecification {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specified Boolean value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralBoolean_Value()
     * @generated
     */
    boolean isValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LiteralBoolean#isValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #isValue()
     * @generated
     */
    void setValue(boolean value);

} // LiteralBoolean
