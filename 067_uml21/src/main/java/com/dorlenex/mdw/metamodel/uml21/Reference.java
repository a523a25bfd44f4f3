package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReference()
 * @model
 * @generated
 */
public interface Reference extends DiagramElement {
    /**
     * Returns the value of the '<em><b>Referenced</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Referenced</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReference_Referenced()
     * @generated
     */
    DiagramElement getReferenced();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Reference#getReferenced <em>Referenced</em>}' reference.
     *
     * @param value the new value of the '<em>Referenced</em>' reference.
     * @see #getReferenced()
     * @generated
     */
    void setReferenced(DiagramElement value);

    /**
     * Returns the value of the '<em><b>Is Individual Representation</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Individual Representation</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReference_IsIndividualRepresentation()
     * @generated
     */
    boolean isIndividualRepresentation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Reference#isIndividualRepresentation <em>Is Individual Representation</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Individual Representation</em>' attribute.
     * @see #isIndividualRepresentation()
     * @generated
     */
    void setIsIndividualRepresentation(boolean value);

} // Reference
