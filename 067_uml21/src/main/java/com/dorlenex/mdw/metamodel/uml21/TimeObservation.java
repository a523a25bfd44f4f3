package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Observation</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A time observation is a reference to a time instant during an execution. It points out the element in the model to observe and whether the observation is when this model element is entered or when it is exited.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeObservation()
 * @model
 * @generated
 */
public interface TimeObservation extends Observation {
    /**
     * Returns the value of the '<em><b>Event</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The observation is determined by the entering or exiting of the event element during execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Event</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeObservation_Event()
     * @generated
     */
    NamedElement getEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeObservation#getEvent <em>Event</em>}' reference.
     *
     * @param value the new value of the '<em>Event</em>' reference.
     * @see #getEvent()
     * @generated
     */
    void setEvent(NamedElement value);

    /**
     * Returns the value of the '<em><b>First Event</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of firstEvent is related to event. If firstEvent is true, then the corresponding observation event is the first time instant the execution enters event. If firstEvent is false, then the corresponding observation event is the time instant the execution exits event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>First Event</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeObservation_FirstEvent()
     * @generated
     */
    boolean isFirstEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeObservation#isFirstEvent <em>First Event</em>}' attribute.
     *
     * @param value the new value of the '<em>First Event</em>' attribute.
     * @see #isFirstEvent()
     * @generated
     */
    void setFirstEvent(boolean value);

} // TimeObservation
