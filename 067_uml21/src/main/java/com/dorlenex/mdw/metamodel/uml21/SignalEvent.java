package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Signal Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A signal event represents the receipt of an asynchronous signal instance. A signal event may, for example, cause a state machine to trigger a transition.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSignalEvent()
 * @model
 * @generated
 */
public interface SignalEvent extends MessageEvent {
    /**
     * Returns the value of the '<em><b>Signal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specific signal that is associated with this event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSignalEvent_Signal()
     * @generated
     */
    Signal getSignal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SignalEvent#getSignal <em>Signal</em>}' reference.
     *
     * @param value the new value of the '<em>Signal</em>' reference.
     * @see #getSignal()
     * @generated
     */
    void setSignal(Signal value);

} // SignalEvent
