package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Call Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * CallAction is an abstract class for actions that invoke behavior and receive return values.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallAction()
 * @model abstract="true"
 * @generated
 */
public interface CallAction extends InvocationAction {
    /**
     * Returns the value of the '<em><b>Is Synchronous</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, the call is synchronous and the caller waits for completion of the invoked behavior.
     * If false, the call is asynchronous and the caller proceeds immediately and does not expect a return values.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Synchronous</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallAction_IsSynchronous()
     * @generated
     */
    boolean isSynchronous();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CallAction#isSynchronous <em>Is Synchronous</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Synchronous</em>' attribute.
     * @see #isSynchronous()
     * @generated
     */
    void setIsSynchronous(boolean value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins where the results of performing the invocation are placed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallAction_Result()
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

} // CallAction
