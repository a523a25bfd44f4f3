package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Duration Interval</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A duration interval defines the range between two durations.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationInterval()
 * @model
 * @generated
 */
public interface DurationInterval extends Interval {
} // DurationInterval
