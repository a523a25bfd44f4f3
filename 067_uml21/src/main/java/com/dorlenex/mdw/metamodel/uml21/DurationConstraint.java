package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Duration Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A duration constraint is a constraint that refers to a duration interval.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationConstraint()
 * @model
 * @generated
 */
public interface DurationConstraint extends IntervalConstraint {
    /**
     * Returns the value of the '<em><b>First Event</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of firstEvent[i] is related to constrainedElement[i] (where i is 1 or 2). If firstEvent[i] is true, then the corresponding observation event is the first time instant the execution enters constrainedElement[i]. If firstEvent[i] is false, then the corresponding observation event is the last time instant the execution is within constrainedElement[i]. Default value is true applied when constrainedElement[i] refers an element that represents only one time instant.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>First Event</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationConstraint_FirstEvent()
     * @generated
     */
    MDWEList<Boolean> getFirstEvents();

} // DurationConstraint
