package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Transition</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A transition is a directed relationship between a source vertex and a target vertex. It may be part of a compound transition, which takes the state machine from one state configuration to another, representing the complete response of the state machine to an occurrence of an event of a particular type.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition()
 * @model
 * @generated
 */
public interface Transition extends Namespace, RedefinableElement {
    /**
     * Returns the value of the '<em><b>Kind</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates  the precise type of the transition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Kind</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Kind()
     * @generated
     */
    TransitionKind getKind();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getKind <em>Kind</em>}' attribute.
     *
     * @param value the new value of the '<em>Kind</em>' attribute.
     * @see #getKind()
     * @generated
     */
    void setKind(TransitionKind value);

    /**
     * Returns the value of the '<em><b>Container</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the region that owns this transition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Container</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Container()
     * @generated
     */
    Region getContainer();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getContainer <em>Container</em>}' reference.
     *
     * @param value the new value of the '<em>Container</em>' reference.
     * @see #getContainer()
     * @generated
     */
    void setContainer(Region value);

    /**
     * Returns the value of the '<em><b>Source</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the originating vertex (state or pseudostate) of the transition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Source</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Source()
     * @generated
     */
    Vertex getSource();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getSource <em>Source</em>}' reference.
     *
     * @param value the new value of the '<em>Source</em>' reference.
     * @see #getSource()
     * @generated
     */
    void setSource(Vertex value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the target vertex that is reached when the transition is taken.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Target()
     * @generated
     */
    Vertex getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getTarget <em>Target</em>}' reference.
     *
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(Vertex value);

    /**
     * Returns the value of the '<em><b>Redefined Transition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The transition that is redefined by this transition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Transition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_RedefinedTransition()
     * @generated
     */
    Transition getRedefinedTransition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getRedefinedTransition <em>Redefined Transition</em>}' reference.
     *
     * @param value the new value of the '<em>Redefined Transition</em>' reference.
     * @see #getRedefinedTransition()
     * @generated
     */
    void setRedefinedTransition(Transition value);

    /**
     * Returns the value of the '<em><b>Guard</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A guard is a constraint that provides a fine-grained control over the firing of the transition. The guard is evaluated when an event occurrence is dispatched by the state machine. If the guard is true at that time, the transition may be enabled, otherwise, it is disabled. Guards should be pure expressions without side effects. Guard expressions with side effects are ill formed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Guard</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Guard()
     * @generated
     */
    Constraint getGuard();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getGuard <em>Guard</em>}' reference.
     *
     * @param value the new value of the '<em>Guard</em>' reference.
     * @see #getGuard()
     * @generated
     */
    void setGuard(Constraint value);

    /**
     * Returns the value of the '<em><b>Effect</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies an optional behavior to be performed when the transition fires.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Effect</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Effect()
     * @generated
     */
    Behavior getEffect();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getEffect <em>Effect</em>}' containment reference.
     *
     * @param value the new value of the '<em>Effect</em>' containment reference.
     * @see #getEffect()
     * @generated
     */
    void setEffect(Behavior value);

    /**
     * Creates a new {@link Behavior}, sets it as (or adds it to) the '<em>Effect</em>' containment reference and returns it.
     * @generated NOT
     */
    Behavior createEffect(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Trigger</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the triggers that may fire the transition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Trigger</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransition_Trigger()
     * @generated
     */
    MDWEList<Trigger> getTriggers();

    /**
     * Returns the first element of '<em>Trigger</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getTrigger(String name);

    /**
     * Returns the first element of '<em>Trigger</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getTrigger(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createTrigger(String name, EClass eClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createTrigger(String name);

} // Transition
