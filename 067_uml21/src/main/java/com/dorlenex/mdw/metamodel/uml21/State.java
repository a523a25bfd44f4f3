package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>State</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A state models a situation during which some (usually implicit) invariant condition holds.
 * The states of protocol state machines are exposed to the users of their context classifiers. A protocol state represents an exposed stable situation of its context classifier: when an instance of the classifier is not processing any operation, users of this instance can always know its state configuration.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState()
 * @model
 * @generated
 */
public interface State extends Namespace, RedefinableElement, Vertex {
    /**
     * Returns the value of the '<em><b>Is Composite</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A state with isComposite=true is said to be a composite state. A composite state is a state that contains at least one region.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Composite</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_IsComposite()
     * @generated
     */
    boolean isComposite();

    /**
     * Returns the value of the '<em><b>Is Orthogonal</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A state with isOrthogonal=true is said to be an orthogonal composite state. An orthogonal composite state contains two or more regions.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Orthogonal</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_IsOrthogonal()
     * @generated
     */
    boolean isOrthogonal();

    /**
     * Returns the value of the '<em><b>Is Simple</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A state with isSimple=true is said to be a simple state. A simple state does not have any regions and it does not refer to any submachine state machine.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Simple</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_IsSimple()
     * @generated
     */
    boolean isSimple();

    /**
     * Returns the value of the '<em><b>Is Submachine State</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A state with isSubmachineState=true is said to be a submachine state. Such a state refers to a state machine (submachine).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Submachine State</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_IsSubmachineState()
     * @generated
     */
    boolean isSubmachineState();

    /**
     * Returns the value of the '<em><b>Submachine</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The state machine that is to be inserted in place of the (submachine) state.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Submachine</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_Submachine()
     * @generated
     */
    StateMachine getSubmachine();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getSubmachine <em>Submachine</em>}' reference.
     *
     * @param value the new value of the '<em>Submachine</em>' reference.
     * @see #getSubmachine()
     * @generated
     */
    void setSubmachine(StateMachine value);

    /**
     * Returns the value of the '<em><b>Connection</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The entry and exit connection points used in conjunction with this (submachine) state, i.e. as targets and sources, respectively, in the region with the submachine state. A connection point reference references the corresponding definition of a connection point pseudostate in the statemachine referenced by the submachinestate.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Connection</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_Connection()
     * @generated
     */
    MDWEList<ConnectionPointReference> getConnections();

    /**
     * Returns the first element of '<em>Connection</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ConnectionPointReference or null if not found
     * @generated NOT
     */
    ConnectionPointReference getConnection(String name);

    /**
     * Returns the first element of '<em>Connection</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ConnectionPointReference or null if not found
     * @generated NOT
     */
    ConnectionPointReference getConnection(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ConnectionPointReference}, sets it as (or adds it to) the '<em>Connection</em>' containment reference list and returns it.
     * @generated NOT
     */
    ConnectionPointReference createConnection(String name, EClass eClass);

    /**
     * Creates a new {@link ConnectionPointReference}, sets it as (or adds it to) the '<em>Connection</em>' containment reference list and returns it.
     * @generated NOT
     */
    ConnectionPointReference createConnection(String name);

    /**
     * Returns the value of the '<em><b>Connection Point</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The entry and exit pseudostates of a composite state. These can only be entry or exit Pseudostates, and they must have different names. They can only be defined for composite states.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Connection Point</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_ConnectionPoint()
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
     * Returns the value of the '<em><b>Redefined State</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The state of which this state is a redefinition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined State</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_RedefinedState()
     * @generated
     */
    State getRedefinedState();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getRedefinedState <em>Redefined State</em>}' reference.
     *
     * @param value the new value of the '<em>Redefined State</em>' reference.
     * @see #getRedefinedState()
     * @generated
     */
    void setRedefinedState(State value);

    /**
     * Returns the value of the '<em><b>State Invariant</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies conditions that are always true when this state is the current state. In protocol state machines, state invariants are additional conditions to the preconditions of the outgoing transitions, and to the postcondition of the incoming transitions.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State Invariant</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_StateInvariant()
     * @generated
     */
    Constraint getStateInvariant();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getStateInvariant <em>State Invariant</em>}' containment reference.
     *
     * @param value the new value of the '<em>State Invariant</em>' containment reference.
     * @see #getStateInvariant()
     * @generated
     */
    void setStateInvariant(Constraint value);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>State Invariant</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createStateInvariant(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>State Invariant</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createStateInvariant(String name);

    /**
     * Returns the value of the '<em><b>Entry</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional behavior that is executed whenever this state is entered regardless of the transition taken to reach the state. If defined, entry actions are always executed to completion prior to any internal behavior or transitions performed within the state.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Entry</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_Entry()
     * @generated
     */
    Behavior getEntry();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getEntry <em>Entry</em>}' containment reference.
     *
     * @param value the new value of the '<em>Entry</em>' containment reference.
     * @see #getEntry()
     * @generated
     */
    void setEntry(Behavior value);

    /**
     * Creates a new {@link Behavior}, sets it as (or adds it to) the '<em>Entry</em>' containment reference and returns it.
     * @generated NOT
     */
    Behavior createEntry(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Exit</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional behavior that is executed whenever this state is exited regardless of which transition was taken out of the state. If defined, exit actions are always executed to completion only after all internal activities and transition actions have completed execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Exit</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_Exit()
     * @generated
     */
    Behavior getExit();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getExit <em>Exit</em>}' containment reference.
     *
     * @param value the new value of the '<em>Exit</em>' containment reference.
     * @see #getExit()
     * @generated
     */
    void setExit(Behavior value);

    /**
     * Creates a new {@link Behavior}, sets it as (or adds it to) the '<em>Exit</em>' containment reference and returns it.
     * @generated NOT
     */
    Behavior createExit(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Do Activity</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional behavior that is executed while being in the state. The execution starts when this state is entered, and stops either by itself, or when the state is exited, whichever comes first.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Do Activity</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_DoActivity()
     * @generated
     */
    Behavior getDoActivity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.State#getDoActivity <em>Do Activity</em>}' containment reference.
     *
     * @param value the new value of the '<em>Do Activity</em>' containment reference.
     * @see #getDoActivity()
     * @generated
     */
    void setDoActivity(Behavior value);

    /**
     * Creates a new {@link Behavior}, sets it as (or adds it to) the '<em>Do Activity</em>' containment reference and returns it.
     * @generated NOT
     */
    Behavior createDoActivity(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Deferrable Trigger</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of triggers that are candidates to be retained by the state machine if they trigger no transitions out of the state (not consumed). A deferred trigger is retained until the state machine reaches a state configuration where it is no longer deferred.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deferrable Trigger</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_DeferrableTrigger()
     * @generated
     */
    MDWEList<Trigger> getDeferrableTriggers();

    /**
     * Returns the first element of '<em>Deferrable Trigger</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getDeferrableTrigger(String name);

    /**
     * Returns the first element of '<em>Deferrable Trigger</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getDeferrableTrigger(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Deferrable Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createDeferrableTrigger(String name, EClass eClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Deferrable Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createDeferrableTrigger(String name);

    /**
     * Returns the value of the '<em><b>Region</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The regions owned directly by the state.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Region</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getState_Region()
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

} // State
