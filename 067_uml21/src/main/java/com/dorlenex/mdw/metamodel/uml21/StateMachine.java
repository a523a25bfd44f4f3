package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>State Machine</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * State machines can be used to express the behavior of part of a system. Behavior is modeled as a traversal of a graph of state nodes interconnected by one or more joined transition arcs that are triggered by the dispatching of series of (event) occurrences. During this traversal, the state machine executes a series of activities associated with various elements of the state machine.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateMachine()
 * @model
 * @generated
 */
public interface StateMachine extends Behavior {
    /**
     * Returns the value of the '<em><b>Region</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The regions owned directly by the state machine.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Region</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateMachine_Region()
     * @generated
     */
    MDWEList<Region> getRegions();

    /**
     * Returns the first element of '<em>Region</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Region or null if not found
     * @generated NOT
     */
    Region getRegion(String name);

    /**
     * Returns the first element of '<em>Region</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Region or null if not found
     * @generated NOT
     */
    Region getRegion(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Region}, sets it as (or adds it to) the '<em>Region</em>' containment reference list and returns it.
     * @generated NOT
     */
    Region createRegion(String name, EClass eClass);

    /**
     * Creates a new {@link Region}, sets it as (or adds it to) the '<em>Region</em>' containment reference list and returns it.
     * @generated NOT
     */
    Region createRegion(String name);

    /**
     * Returns the value of the '<em><b>Submachine State</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the submachine(s) in case of a submachine state. Multiple machines are referenced in case of a concurrent state.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Submachine State</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateMachine_SubmachineState()
     * @generated
     */
    MDWEList<State> getSubmachineStates();

    /**
     * Returns the first element of '<em>Submachine State</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching State or null if not found
     * @generated NOT
     */
    State getSubmachineState(String name);

    /**
     * Returns the first element of '<em>Submachine State</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching State or null if not found
     * @generated NOT
     */
    State getSubmachineState(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Connection Point</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The connection points defined for this state machine. They represent the interface of the state machine when used as part of submachine state.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Connection Point</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateMachine_ConnectionPoint()
     * @generated
     */
    MDWEList<Pseudostate> getConnectionPoints();

    /**
     * Returns the first element of '<em>Connection Point</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getConnectionPoint(String name);

    /**
     * Returns the first element of '<em>Connection Point</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getConnectionPoint(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Pseudostate}, sets it as (or adds it to) the '<em>Connection Point</em>' containment reference list and returns it.
     * @generated NOT
     */
    Pseudostate createConnectionPoint(String name, EClass eClass);

    /**
     * Creates a new {@link Pseudostate}, sets it as (or adds it to) the '<em>Connection Point</em>' containment reference list and returns it.
     * @generated NOT
     */
    Pseudostate createConnectionPoint(String name);

    /**
     * Returns the value of the '<em><b>Extended State Machine</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The state machines of which this is an extension.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extended State Machine</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateMachine_ExtendedStateMachine()
     * @generated
     */
    MDWEList<StateMachine> getExtendedStateMachines();

    /**
     * Returns the first element of '<em>Extended State Machine</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching StateMachine or null if not found
     * @generated NOT
     */
    StateMachine getExtendedStateMachine(String name);

    /**
     * Returns the first element of '<em>Extended State Machine</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching StateMachine or null if not found
     * @generated NOT
     */
    StateMachine getExtendedStateMachine(String name, boolean ignoreCase, EClass metaClass);

} // StateMachine
