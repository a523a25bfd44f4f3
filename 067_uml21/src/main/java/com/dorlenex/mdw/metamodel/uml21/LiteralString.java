package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Literal String</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A literal string is a specification of a string value.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralString()
 * @model
 * @generated
 */
public interface LiteralString extends LiteralSpecification {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specified String value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralString_Value()
     * @generated
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LiteralString#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LiteralString#getValue <em>Value</em>}' attribute.
     *
     * @see #getValue()
     * @generated
     */
    void unsetValue();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LiteralString#getValue <em>Value</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Value</em>' attribute is set.
     * @generated
     */
    boolean isSetValue();

} // LiteralString
