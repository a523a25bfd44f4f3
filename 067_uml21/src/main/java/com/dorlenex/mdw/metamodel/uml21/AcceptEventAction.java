package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Accept Event Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A accept event action is an action that waits for the occurrence of an event meeting specified conditions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptEventAction()
 * @model
 * @generated
 */
public interface AcceptEventAction extends Action {
    /**
     * Returns the value of the '<em><b>Is Unmarshall</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether there is a single output pin for the event, or multiple output pins for attributes of the event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Unmarshall</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptEventAction_IsUnmarshall()
     * @generated
     */
    boolean isUnmarshall();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.AcceptEventAction#isUnmarshall <em>Is Unmarshall</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Unmarshall</em>' attribute.
     * @see #isUnmarshall()
     * @generated
     */
    void setIsUnmarshall(boolean value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Pins holding the received event objects or their attributes. Event objects may be copied in transmission, so identity might not be preserved.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptEventAction_Result()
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
     * Returns the value of the '<em><b>Trigger</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The type of events accepted by the action, as specified by triggers. For triggers with signal events, a signal of the specified type or any subtype of the specified signal type is accepted.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Trigger</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptEventAction_Trigger()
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

} // AcceptEventAction
