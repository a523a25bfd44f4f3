package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Duration Observation</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A duration observation is a reference to a duration during an execution. It points out the element(s) in the model to observe and whether the observations are when this model element is entered or when it is exited.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationObservation()
 * @model
 * @generated
 */
public interface DurationObservation extends Observation {
    /**
     * Returns the value of the '<em><b>Event</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The observation is determined by the entering or exiting of the event element during execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Event</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationObservation_Event()
     * @generated
     */
    MDWEList<NamedElement> getEvents();

    /**
     * Returns the first element of '<em>Event</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getEvent(String name);

    /**
     * Returns the first element of '<em>Event</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getEvent(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>First Event</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of firstEvent[i] is related to event[i] (where i is 1 or 2). If firstEvent[i] is true, then the corresponding observation event is the first time instant the execution enters event[i]. If firstEvent[i] is false, then the corresponding observation event is the time instant the execution exits event[i]. Default value is true applied when event[i] refers an element that represents only one time instant.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>First Event</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDurationObservation_FirstEvent()
     * @generated
     */
    MDWEList<Boolean> getFirstEvents();

} // DurationObservation
