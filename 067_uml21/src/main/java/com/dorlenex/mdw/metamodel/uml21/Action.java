package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An action is a named element that is the fundamental unit of executable functionality. The execution of an action represents some transformation or processing in the modeled system, be it a computer system or otherwise.
 * An action represents a single step within an activity, that is, one that is not further decomposed within the activity.
 * An action has pre- and post-conditions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction()
 * @model abstract="true"
 * @generated
 */
public interface Action extends ExecutableNode {
    /**
     * Returns the value of the '<em><b>Output</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of output pins connected to the Action. The action places its results onto pins in this set.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Output</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction_Output()
     * @generated
     */
    MDWEList<OutputPin> getOutputs();

    /**
     * Returns the first element of '<em>Output</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutput(String name);

    /**
     * Returns the first element of '<em>Output</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutput(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Output</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutput(String name, Type type);

    /**
     * Returns the value of the '<em><b>Input</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of input pins connected to the Action. These are among the total set of inputs.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Input</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction_Input()
     * @generated
     */
    MDWEList<InputPin> getInputs();

    /**
     * Returns the first element of '<em>Input</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInput(String name);

    /**
     * Returns the first element of '<em>Input</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInput(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Input</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInput(String name, Type type);

    /**
     * Returns the value of the '<em><b>Context</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier that owns the behavior of which this action is a part.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Context</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction_Context()
     * @generated
     */
    Classifier getContext();

    /**
     * Returns the value of the '<em><b>Local Precondition</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Constraint that must be satisfied when execution is started.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Local Precondition</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction_LocalPrecondition()
     * @generated
     */
    MDWEList<Constraint> getLocalPreconditions();

    /**
     * Returns the first element of '<em>Local Precondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getLocalPrecondition(String name);

    /**
     * Returns the first element of '<em>Local Precondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getLocalPrecondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Local Precondition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createLocalPrecondition(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Local Precondition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createLocalPrecondition(String name);

    /**
     * Returns the value of the '<em><b>Local Postcondition</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Constraint that must be satisfied when executed is completed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Local Postcondition</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAction_LocalPostcondition()
     * @generated
     */
    MDWEList<Constraint> getLocalPostconditions();

    /**
     * Returns the first element of '<em>Local Postcondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getLocalPostcondition(String name);

    /**
     * Returns the first element of '<em>Local Postcondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getLocalPostcondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Local Postcondition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createLocalPostcondition(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Local Postcondition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createLocalPostcondition(String name);

} // Action
