package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interval</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interval defines the range between two value specifications.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterval()
 * @model
 * @generated
 */
public interface Interval extends ValueSpecification {
    /**
     * Returns the value of the '<em><b>Min</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Refers to the ValueSpecification denoting the minimum value of the range.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Min</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterval_Min()
     * @generated
     */
    ValueSpecification getMin();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Interval#getMin <em>Min</em>}' reference.
     *
     * @param value the new value of the '<em>Min</em>' reference.
     * @see #getMin()
     * @generated
     */
    void setMin(ValueSpecification value);

    /**
     * Returns the value of the '<em><b>Max</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Refers to the ValueSpecification denoting the maximum value of the range.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Max</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterval_Max()
     * @generated
     */
    ValueSpecification getMax();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Interval#getMax <em>Max</em>}' reference.
     *
     * @param value the new value of the '<em>Max</em>' reference.
     * @see #getMax()
     * @generated
     */
    void setMax(ValueSpecification value);

} // Interval
