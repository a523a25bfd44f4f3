package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Send Signal Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A send signal action is an action that creates a signal instance from its inputs, and transmits it to the target object, where it may cause the firing of a state machine transition or the execution of an activity. The argument values are available to the execution of associated behaviors. The requestor continues execution immediately. Any reply message is ignored and is not transmitted to the requestor. If the input is already a signal instance, use a send object action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendSignalAction()
 * @model
 * @generated
 */
public interface SendSignalAction extends InvocationAction {
    /**
     * Returns the value of the '<em><b>Target</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The target object to which the signal is sent.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendSignalAction_Target()
     * @generated
     */
    InputPin getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendSignalAction#getTarget <em>Target</em>}' containment reference.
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
     * Returns the value of the '<em><b>Signal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The type of signal transmitted to the target object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendSignalAction_Signal()
     * @generated
     */
    Signal getSignal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendSignalAction#getSignal <em>Signal</em>}' reference.
     *
     * @param value the new value of the '<em>Signal</em>' reference.
     * @see #getSignal()
     * @generated
     */
    void setSignal(Signal value);

} // SendSignalAction
