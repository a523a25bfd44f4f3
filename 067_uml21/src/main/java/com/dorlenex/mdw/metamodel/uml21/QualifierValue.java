package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Qualifier Value</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A qualifier value is not an action. It is an element that identifies links. It gives a single qualifier within a link end data specification.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getQualifierValue()
 * @model
 * @generated
 */
public interface QualifierValue extends Element {
    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Attribute representing the qualifier for which the value is to be specified.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Qualifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getQualifierValue_Qualifier()
     * @generated
     */
    Property getQualifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.QualifierValue#getQualifier <em>Qualifier</em>}' reference.
     *
     * @param value the new value of the '<em>Qualifier</em>' reference.
     * @see #getQualifier()
     * @generated
     */
    void setQualifier(Property value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Input pin from which the specified value for the qualifier is taken.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getQualifierValue_Value()
     * @generated
     */
    InputPin getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.QualifierValue#getValue <em>Value</em>}' reference.
     *
     * @param value the new value of the '<em>Value</em>' reference.
     * @see #getValue()
     * @generated
     */
    void setValue(InputPin value);

} // QualifierValue
