package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A time constraint is a constraint that refers to a time interval.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeConstraint()
 * @model
 * @generated
 */
public interface TimeConstraint extends IntervalConstraint {
    /**
     * Returns the value of the '<em><b>First Event</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of firstEvent is related to constrainedElement. If firstEvent is true, then the corresponding observation event is the first time instant the execution enters constrainedElement. If firstEvent is false, then the corresponding observation event is the last time instant the execution is within constrainedElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>First Event</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeConstraint_FirstEvent()
     * @generated
     */
    boolean isFirstEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeConstraint#isFirstEvent <em>First Event</em>}' attribute.
     *
     * @param value the new value of the '<em>First Event</em>' attribute.
     * @see #isFirstEvent()
     * @generated
     */
    void setFirstEvent(boolean value);

} // TimeConstraint
