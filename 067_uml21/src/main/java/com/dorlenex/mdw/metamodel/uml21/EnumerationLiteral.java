package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Enumeration Literal</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An enumeration literal is a user-defined data value for an enumeration.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEnumerationLiteral()
 * @model
 * @generated
 */
public interface EnumerationLiteral extends InstanceSpecification {
    /**
     * Returns the value of the '<em><b>Enumeration</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Enumeration that this EnumerationLiteral is a member of.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Enumeration</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEnumerationLiteral_Enumeration()
     * @generated
     */
    Enumeration getEnumeration();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral#getEnumeration <em>Enumeration</em>}' reference.
     *
     * @param value the new value of the '<em>Enumeration</em>' reference.
     * @see #getEnumeration()
     * @generated
     */
    void setEnumeration(Enumeration value);

} // EnumerationLiteral
