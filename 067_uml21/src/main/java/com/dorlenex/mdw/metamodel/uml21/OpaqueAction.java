package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Opaque Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An action with implementation-specific semantics.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueAction()
 * @model
 * @generated
 */
public interface OpaqueAction extends Action {
    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the action in one or more languages.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueAction_Body()
     * @generated
     */
    MDWEList<String> getBodies();

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Languages the body strings use, in the same order as the body strings
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Language</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueAction_Language()
     * @generated
     */
    MDWEList<String> getLanguages();

    /**
     * Returns the value of the '<em><b>Input Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Provides input to the action.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Input Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueAction_InputValue()
     * @generated
     */
    MDWEList<InputPin> getInputValues();

    /**
     * Returns the first element of '<em>Input Value</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInputValue(String name);

    /**
     * Returns the first element of '<em>Input Value</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInputValue(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Input Value</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getInputValue(String name, Type type);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Input Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createInputValue(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Input Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createInputValue(String name, Type type);

    /**
     * Returns the value of the '<em><b>Output Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Takes output from the action.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Output Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueAction_OutputValue()
     * @generated
     */
    MDWEList<OutputPin> getOutputValues();

    /**
     * Returns the first element of '<em>Output Value</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutputValue(String name);

    /**
     * Returns the first element of '<em>Output Value</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutputValue(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Output Value</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getOutputValue(String name, Type type);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Output Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    OutputPin createOutputValue(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Output Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    OutputPin createOutputValue(String name, Type type);

} // OpaqueAction
