package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Call Behavior Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A call behavior action is a call action that invokes a behavior directly rather than invoking a behavioral feature that, in turn, results in the invocation of that behavior. The argument values of the action are available to the execution of the invoked behavior. For synchronous calls the execution of the call behavior action waits until the execution of the invoked behavior completes and a result is returned on its output pin. The action completes immediately without a result, if the call is asynchronous. In particular, the invoked behavior may be an activity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallBehaviorAction()
 * @model
 * @generated
 */
public interface CallBehaviorAction extends CallAction {
    /**
     * Returns the value of the '<em><b>Behavior</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The invoked behavior. It must be capable of accepting and returning control.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Behavior</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallBehaviorAction_Behavior()
     * @generated
     */
    Behavior getBehavior();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction#getBehavior <em>Behavior</em>}' reference.
     *
     * @param value the new value of the '<em>Behavior</em>' reference.
     * @see #getBehavior()
     * @generated
     */
    void setBehavior(Behavior value);

} // CallBehaviorAction
