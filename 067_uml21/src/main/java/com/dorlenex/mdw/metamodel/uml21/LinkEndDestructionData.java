package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link End Destruction Data</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A link end destruction data is not an action. It is an element that identifies links. It identifies one end of a link to be destroyed by destroy link action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndDestructionData()
 * @model
 * @generated
 */
public interface LinkEndDestructionData extends LinkEndData {
    /**
     * Returns the value of the '<em><b>Is Destroy Duplicates</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether to destroy duplicates of the value in nonunique association ends.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Destroy Duplicates</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndDestructionData_IsDestroyDuplicates()
     * @generated
     */
    boolean isDestroyDuplicates();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData#isDestroyDuplicates <em>Is Destroy Duplicates</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Destroy Duplicates</em>' attribute.
     * @see #isDestroyDuplicates()
     * @generated
     */
    void setIsDestroyDuplicates(boolean value);

    /**
     * Returns the value of the '<em><b>Destroy At</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the position of an existing link to be destroyed in ordered nonunique association ends. The type of the pin is UnlimitedNatural, but the value cannot be zero or unlimited.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Destroy At</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndDestructionData_DestroyAt()
     * @generated
     */
    InputPin getDestroyAt();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData#getDestroyAt <em>Destroy At</em>}' reference.
     *
     * @param value the new value of the '<em>Destroy At</em>' reference.
     * @see #getDestroyAt()
     * @generated
     */
    void setDestroyAt(InputPin value);

} // LinkEndDestructionData
