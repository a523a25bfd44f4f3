package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A time event specifies a point in time. At the specified time, the event occurs.
 * A time event can be defined relative to entering the current state of the executing state machine.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeEvent()
 * @model
 * @generated
 */
public interface TimeEvent extends Event {
    /**
     * Returns the value of the '<em><b>Is Relative</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether it is relative or absolute time.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Relative</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeEvent_IsRelative()
     * @generated
     */
    boolean isRelative();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeEvent#isRelative <em>Is Relative</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Relative</em>' attribute.
     * @see #isRelative()
     * @generated
     */
    void setIsRelative(boolean value);

    /**
     * Returns the value of the '<em><b>When</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the corresponding time deadline.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>When</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeEvent_When()
     * @generated
     */
    TimeExpression getWhen();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeEvent#getWhen <em>When</em>}' containment reference.
     *
     * @param value the new value of the '<em>When</em>' containment reference.
     * @see #getWhen()
     * @generated
     */
    void setWhen(TimeExpression value);

    /**
     * Creates a new {@link TimeExpression}, sets it as (or adds it to) the '<em>When</em>' containment reference and returns it.
     * @generated NOT
     */
    TimeExpression createWhen(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link TimeExpression}, sets it as (or adds it to) the '<em>When</em>' containment reference and returns it.
     * @generated NOT
     */
    TimeExpression createWhen(String name, Type type);

} // TimeEvent
