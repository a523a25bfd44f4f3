package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * LinkAction is an abstract class for all link actions that identify their links by the objects at the ends of the links and by the qualifiers at ends of the links.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkAction()
 * @model abstract="true"
 * @generated
 */
public interface LinkAction extends Action {
    /**
     * Returns the value of the '<em><b>End Data</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Data identifying one end of a link by the objects on its ends and qualifiers.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>End Data</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkAction_EndData()
     * @generated
     */
    MDWEList<LinkEndData> getEndData();

    /**
     * Creates a new {@link LinkEndData}, sets it as (or adds it to) the '<em>End Data</em>' containment reference list and returns it.
     * @generated NOT
     */
    LinkEndData createEndData(EClass eClass);

    /**
     * Creates a new {@link LinkEndData}, sets it as (or adds it to) the '<em>End Data</em>' containment reference list and returns it.
     * @generated NOT
     */
    LinkEndData createEndData();

    /**
     * Returns the value of the '<em><b>Input Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Pins taking end objects and qualifier values as input.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Input Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkAction_InputValue()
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

} // LinkAction
