package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Send Signal Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A send signal event models the sending of a signal.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendSignalEvent()
 * @model
 * @generated
 */
public interface SendSignalEvent extends MessageEvent {
    /**
     * Returns the value of the '<em><b>Signal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The signal associated with this event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendSignalEvent_Signal()
     * @generated
     */
    Signal getSignal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendSignalEvent#getSignal <em>Signal</em>}' reference.
     *
     * @param value the new value of the '<em>Signal</em>' reference.
     * @see #getSignal()
     * @generated
     */
    void setSignal(Signal value);

} // SendSignalEvent
