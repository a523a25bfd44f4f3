package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Include</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An include relationship defines that a use case contains the behavior defined in another use case.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInclude()
 * @model
 * @generated
 */
public interface Include extends NamedElement, DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Addition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use case that is to be included.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Addition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInclude_Addition()
     * @generated
     */
    UseCase getAddition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Include#getAddition <em>Addition</em>}' reference.
     *
     * @param value the new value of the '<em>Addition</em>' reference.
     * @see #getAddition()
     * @generated
     */
    void setAddition(UseCase value);

    /**
     * Returns the value of the '<em><b>Including Case</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use case which will include the addition and owns the include relationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Including Case</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInclude_IncludingCase()
     * @generated
     */
    UseCase getIncludingCase();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Include#getIncludingCase <em>Including Case</em>}' reference.
     *
     * @param value the new value of the '<em>Including Case</em>' reference.
     * @see #getIncludingCase()
     * @generated
     */
    void setIncludingCase(UseCase value);

} // Include
