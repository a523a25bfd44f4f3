package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Broadcast Signal Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A broadcast signal action is an action that transmits a signal instance to all the potential target objects in the system, which may cause the firing of a state machine transitions or the execution of associated activities of a target object. The argument values are available to the execution of associated behaviors. The requestor continues execution immediately after the signals are sent out. It does not wait for receipt. Any reply messages are ignored and are not transmitted to the requestor.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBroadcastSignalAction()
 * @model
 * @generated
 */
public interface BroadcastSignalAction extends InvocationAction {
    /**
     * Returns the value of the '<em><b>Signal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specification of signal object transmitted to the target objects.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBroadcastSignalAction_Signal()
     * @generated
     */
    Signal getSignal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.BroadcastSignalAction#getSignal <em>Signal</em>}' reference.
     *
     * @param value the new value of the '<em>Signal</em>' reference.
     * @see #getSignal()
     * @generated
     */
    void setSignal(Signal value);

} // BroadcastSignalAction
