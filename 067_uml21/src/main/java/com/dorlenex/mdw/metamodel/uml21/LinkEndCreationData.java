package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link End Creation Data</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A link end creation data is not an action. It is an element that identifies links. It identifies one end of a link to be created by a create link action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndCreationData()
 * @model
 * @generated
 */
public interface LinkEndCreationData extends LinkEndData {
    /**
     * Returns the value of the '<em><b>Is Replace All</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether the existing links emanating from the object on this end should be destroyed before creating a new link.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Replace All</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndCreationData_IsReplaceAll()
     * @generated
     */
    boolean isReplaceAll();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData#isReplaceAll <em>Is Replace All</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Replace All</em>' attribute.
     * @see #isReplaceAll()
     * @generated
     */
    void setIsReplaceAll(boolean value);

    /**
     * Returns the value of the '<em><b>Insert At</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies where the new link should be inserted for ordered association ends, or where an existing link should be moved to. The type of the input is UnlimitedNatural, but the input cannot be zero. This pin is omitted for association ends that are not ordered.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Insert At</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndCreationData_InsertAt()
     * @generated
     */
    InputPin getInsertAt();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData#getInsertAt <em>Insert At</em>}' reference.
     *
     * @param value the new value of the '<em>Insert At</em>' reference.
     * @see #getInsertAt()
     * @generated
     */
    void setInsertAt(InputPin value);

} // LinkEndCreationData
