package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interaction</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interaction is a unit of behavior that focuses on the observable exchange of information between connectable elements.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction()
 * @model
 * @generated
 */
public interface Interaction extends Behavior, InteractionFragment {
    /**
     * Returns the value of the '<em><b>Lifeline</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the participants in this Interaction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Lifeline</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction_Lifeline()
     * @generated
     */
    MDWEList<Lifeline> getLifelines();

    /**
     * Returns the first element of '<em>Lifeline</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Lifeline or null if not found
     * @generated NOT
     */
    Lifeline getLifeline(String name);

    /**
     * Returns the first element of '<em>Lifeline</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Lifeline or null if not found
     * @generated NOT
     */
    Lifeline getLifeline(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Lifeline}, sets it as (or adds it to) the '<em>Lifeline</em>' containment reference list and returns it.
     * @generated NOT
     */
    Lifeline createLifeline(String name, EClass eClass);

    /**
     * Creates a new {@link Lifeline}, sets it as (or adds it to) the '<em>Lifeline</em>' containment reference list and returns it.
     * @generated NOT
     */
    Lifeline createLifeline(String name);

    /**
     * Returns the value of the '<em><b>Fragment</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of fragments in the Interaction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Fragment</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction_Fragment()
     * @generated
     */
    MDWEList<InteractionFragment> getFragments();

    /**
     * Returns the first element of '<em>Fragment</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getFragment(String name);

    /**
     * Returns the first element of '<em>Fragment</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getFragment(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link InteractionFragment}, sets it as (or adds it to) the '<em>Fragment</em>' containment reference list and returns it.
     * @generated NOT
     */
    InteractionFragment createFragment(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Action</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Actions owned by the Interaction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Action</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction_Action()
     * @generated
     */
    MDWEList<Action> getActions();

    /**
     * Returns the first element of '<em>Action</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Action or null if not found
     * @generated NOT
     */
    Action getAction(String name);

    /**
     * Returns the first element of '<em>Action</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Action or null if not found
     * @generated NOT
     */
    Action getAction(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Action}, sets it as (or adds it to) the '<em>Action</em>' containment reference list and returns it.
     * @generated NOT
     */
    Action createAction(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Formal Gate</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the gates that form the message interface between this Interaction and any InteractionUses which reference it.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Formal Gate</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction_FormalGate()
     * @generated
     */
    MDWEList<Gate> getFormalGates();

    /**
     * Returns the first element of '<em>Formal Gate</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getFormalGate(String name);

    /**
     * Returns the first element of '<em>Formal Gate</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getFormalGate(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Formal Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createFormalGate(String name, EClass eClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Formal Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createFormalGate(String name);

    /**
     * Returns the value of the '<em><b>Message</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Messages contained in this Interaction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Message</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteraction_Message()
     * @generated
     */
    MDWEList<Message> getMessages();

    /**
     * Returns the first element of '<em>Message</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Message or null if not found
     * @generated NOT
     */
    Message getMessage(String name);

    /**
     * Returns the first element of '<em>Message</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Message or null if not found
     * @generated NOT
     */
    Message getMessage(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Message}, sets it as (or adds it to) the '<em>Message</em>' containment reference list and returns it.
     * @generated NOT
     */
    Message createMessage(String name, EClass eClass);

    /**
     * Creates a new {@link Message}, sets it as (or adds it to) the '<em>Message</em>' containment reference list and returns it.
     * @generated NOT
     */
    Message createMessage(String name);

} // Interaction
