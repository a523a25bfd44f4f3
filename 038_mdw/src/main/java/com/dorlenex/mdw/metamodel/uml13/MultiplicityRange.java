package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Multiplicity Range</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getMultiplicityRange()
 * @model
 * @generated
 */
public interface MultiplicityRange extends Element {
    /**
     * Returns the value of the '<em><b>Lower</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Lower</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getMultiplicityRange_Lower()
     * @generated
     */
    String getLower();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.MultiplicityRange#getLower <em>Lower</em>}' attribute.
     *
     * @param value the new value of the '<em>Lower</em>' attribute.
     * @see #getLower()
     * @generated
     */
    void setLower(String value);

    /**
     * Returns the value of the '<em><b>Upper</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Upper</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getMultiplicityRange_Upper()
     * @generated
     */
    String getUpper();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.MultiplicityRange#getUpper <em>Upper</em>}' attribute.
     *
     * @param value the new value of the '<em>Upper</em>' attribute.
     * @see #getUpper()
     * @generated
     */
    void setUpper(String value);

} // MultiplicityRange
