package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Call Operation Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A call operation action is an action that transmits an operation call request to the target object, where it may cause the invocation of associated behavior. The argument values of the action are available to the execution of the invoked behavior. If the action is marked synchronous, the execution of the call operation action waits until the execution of the invoked behavior completes and a reply transmission is returned to the caller; otherwise execution of the action is complete when the invocation of the operation is established and the execution of the invoked operation proceeds concurrently with the execution of the calling behavior. Any values returned as part of the reply transmission are put on the result output pins of the call operation action. Upon receipt of the reply transmission, execution of the call operation action is complete.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallOperationAction()
 * @model
 * @generated
 */
public interface CallOperationAction extends CallAction {
    /**
     * Returns the value of the '<em><b>Operation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The operation to be invoked by the action execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallOperationAction_Operation()
     * @generated
     */
    Operation getOperation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CallOperationAction#getOperation <em>Operation</em>}' reference.
     *
     * @param value the new value of the '<em>Operation</em>' reference.
     * @see #getOperation()
     * @generated
     */
    void setOperation(Operation value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The target object to which the request is sent. The classifier of the target object is used to dynamically determine a behavior to invoke. This object constitutes the context of the execution of the operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallOperationAction_Target()
     * @generated
     */
    InputPin getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CallOperationAction#getTarget <em>Target</em>}' containment reference.
     *
     * @param value the new value of the '<em>Target</em>' containment reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Target</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createTarget(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Target</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createTarget(String name, Type type);

} // CallOperationAction
