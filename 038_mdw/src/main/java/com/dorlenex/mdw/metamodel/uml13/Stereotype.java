package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Stereotype</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStereotype()
 * @model
 * @generated
 */
public interface Stereotype extends GeneralizableElement {
    /**
     * Returns the value of the '<em><b>Base Class</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Base Class</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStereotype_BaseClass()
     * @generated
     */
    String getBaseClass();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Stereotype#getBaseClass <em>Base Class</em>}' attribute.
     *
     * @param value the new value of the '<em>Base Class</em>' attribute.
     * @see #getBaseClass()
     * @generated
     */
    void setBaseClass(String value);

} // Stereotype
