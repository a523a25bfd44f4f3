package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interval Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interval constraint is a constraint that refers to an interval.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getIntervalConstraint()
 * @model
 * @generated
 */
public interface IntervalConstraint extends Constraint {
} // IntervalConstraint
