package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Interval</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A time interval defines the range between two time expressions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeInterval()
 * @model
 * @generated
 */
public interface TimeInterval extends Interval {
} // TimeInterval
