package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element Residence</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getElementResidence()
 * @model
 * @generated
 */
public interface ElementResidence extends Element {
    /**
     * Returns the value of the '<em><b>Resident</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Resident</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getElementResidence_Resident()
     * @generated
     */
    ModelElement getResident();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.ElementResidence#getResident <em>Resident</em>}' reference.
     *
     * @param value the new value of the '<em>Resident</em>' reference.
     * @see #getResident()
     * @generated
     */
    void setResident(ModelElement value);

    /**
     * Returns the value of the '<em><b>Implementation Location</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Implementation Location</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getElementResidence_ImplementationLocation()
     * @generated
     */
    Component getImplementationLocation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.ElementResidence#getImplementationLocation <em>Implementation Location</em>}' reference.
     *
     * @param value the new value of the '<em>Implementation Location</em>' reference.
     * @see #getImplementationLocation()
     * @generated
     */
    void setImplementationLocation(Component value);

} // ElementResidence
