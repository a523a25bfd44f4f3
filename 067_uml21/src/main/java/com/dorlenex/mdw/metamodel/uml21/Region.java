package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Region</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A region is an orthogonal part of either a composite state or a state machine. It contains states and transitions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion()
 * @model
 * @generated
 */
public interface Region extends Namespace, RedefinableElement {
    /**
     * Returns the value of the '<em><b>Subvertex</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of vertices that are owned by this region.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Subvertex</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion_Subvertex()
     * @generated
     */
    MDWEList<Vertex> getSubvertices();

    /**
     * Returns the first element of '<em>Subvertex</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Vertex or null if not found
     * @generated NOT
     */
    Vertex getSubvertex(String name);

    /**
     * Returns the first element of '<em>Subvertex</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Vertex or null if not found
     * @generated NOT
     */
    Vertex getSubvertex(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Vertex}, sets it as (or adds it to) the '<em>Subvertex</em>' containment reference list and returns it.
     * @generated NOT
     */
    Vertex createSubvertex(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Transition</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of transitions owned by the region. Note that internal transitions are owned by a region, but applies to the source state.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Transition</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion_Transition()
     * @generated
     */
    MDWEList<Transition> getTransitions();

    /**
     * Returns the first element of '<em>Transition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Transition or null if not found
     * @generated NOT
     */
    Transition getTransition(String name);

    /**
     * Returns the first element of '<em>Transition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Transition or null if not found
     * @generated NOT
     */
    Transition getTransition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Transition}, sets it as (or adds it to) the '<em>Transition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Transition createTransition(String name, EClass eClass);

    /**
     * Creates a new {@link Transition}, sets it as (or adds it to) the '<em>Transition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Transition createTransition(String name);

    /**
     * Returns the value of the '<em><b>State</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The State that owns the Region. If a Region is owned by a State, then it cannot also be owned by a StateMachine.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion_State()
     * @generated
     */
    State getState();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Region#getState <em>State</em>}' reference.
     *
     * @param value the new value of the '<em>State</em>' reference.
     * @see #getState()
     * @generated
     */
    void setState(State value);

    /**
     * Returns the value of the '<em><b>Extended Region</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The region of which this region is an extension.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extended Region</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion_ExtendedRegion()
     * @generated
     */
    Region getExtendedRegion();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Region#getExtendedRegion <em>Extended Region</em>}' reference.
     *
     * @param value the new value of the '<em>Extended Region</em>' reference.
     * @see #getExtendedRegion()
     * @generated
     */
    void setExtendedRegion(Region value);

    /**
     * Returns the value of the '<em><b>State Machine</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The StateMachine that owns the Region. If a Region is owned by a StateMachine, then it cannot also be owned by a State.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State Machine</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRegion_StateMachine()
     * @generated
     */
    StateMachine getStateMachine();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Region#getStateMachine <em>State Machine</em>}' reference.
     *
     * @param value the new value of the '<em>State Machine</em>' reference.
     * @see #getStateMachine()
     * @generated
     */
    void setStateMachine(StateMachine value);

    /**
     * Creates a state with the given name, adds it to the subvertices and returns it.
     */
    State createState(String name);

} // Region
