package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Send Object Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A send object action is an action that transmits an object to the target object, where it may invoke behavior such as the firing of state machine transitions or the execution of an activity. The value of the object is available to the execution of invoked behaviors. The requestor continues execution immediately. Any reply message is ignored and is not transmitted to the requestor.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendObjectAction()
 * @model
 * @generated
 */
public interface SendObjectAction extends InvocationAction {
    /**
     * Returns the value of the '<em><b>Target</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The target object to which the object is sent.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendObjectAction_Target()
     * @generated
     */
    InputPin getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendObjectAction#getTarget <em>Target</em>}' containment reference.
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

    /**
     * Returns the value of the '<em><b>Request</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The request object, which is transmitted to the target object. The object may be copied in transmission, so identity might not be preserved.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Request</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendObjectAction_Request()
     * @generated
     */
    InputPin getRequest();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendObjectAction#getRequest <em>Request</em>}' containment reference.
     *
     * @param value the new value of the '<em>Request</em>' containment reference.
     * @see #getRequest()
     * @generated
     */
    void setRequest(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Request</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createRequest(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Request</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createRequest(String name, Type type);

} // SendObjectAction
