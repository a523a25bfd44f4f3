package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Pseudostate</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A pseudostate is an abstraction that encompasses different types of transient vertices in the state machine graph.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPseudostate()
 * @model
 * @generated
 */
public interface Pseudostate extends Vertex {
    /**
     * Returns the value of the '<em><b>Kind</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines the precise type of the Pseudostate and can be one of: entryPoint, exitPoint, initial, deepHistory, shallowHistory, join, fork, junction, terminate or choice.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Kind</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPseudostate_Kind()
     * @generated
     */
    PseudostateKind getKind();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Pseudostate#getKind <em>Kind</em>}' attribute.
     *
     * @param value the new value of the '<em>Kind</em>' attribute.
     * @see #getKind()
     * @generated
     */
    void setKind(PseudostateKind value);

    /**
     * Returns the value of the '<em><b>State Machine</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The StateMachine in which this Pseudostate is defined. This only applies to Pseudostates of the kind entryPoint or exitPoint.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State Machine</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPseudostate_StateMachine()
     * @generated
     */
    StateMachine getStateMachine();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Pseudostate#getStateMachine <em>State Machine</em>}' reference.
     *
     * @param value the new value of the '<em>State Machine</em>' reference.
     * @see #getStateMachine()
     * @generated
     */
    void setStateMachine(StateMachine value);

    /**
     * Returns the value of the '<em><b>State</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The State that owns this pseudostate and in which it appears.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPseudostate_State()
     * @generated
     */
    State getState();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Pseudostate#getState <em>State</em>}' reference.
     *
     * @param value the new value of the '<em>State</em>' reference.
     * @see #getState()
     * @generated
     */
    void setState(State value);

} // Pseudostate
