package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Unmarshall Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An unmarshall action is an action that breaks an object of a known type into outputs each of which is equal to a value from a structural feature of the object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUnmarshallAction()
 * @model
 * @generated
 */
public interface UnmarshallAction extends Action {
    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The values of the structural features of the input object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUnmarshallAction_Result()
     * @generated
     */
    MDWEList<OutputPin> getResults();

    /**
     * Returns the first element of '<em>Result</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getResult(String name);

    /**
     * Returns the first element of '<em>Result</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getResult(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Result</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getResult(String name, Type type);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference list and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference list and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type);

    /**
     * Returns the value of the '<em><b>Unmarshall Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The type of the object to be unmarshalled.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Unmarshall Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUnmarshallAction_UnmarshallType()
     * @generated
     */
    Classifier getUnmarshallType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.UnmarshallAction#getUnmarshallType <em>Unmarshall Type</em>}' reference.
     *
     * @param value the new value of the '<em>Unmarshall Type</em>' reference.
     * @see #getUnmarshallType()
     * @generated
     */
    void setUnmarshallType(Classifier value);

    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The object to be unmarshalled.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUnmarshallAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.UnmarshallAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

} // UnmarshallAction
