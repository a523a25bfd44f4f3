package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Invocation Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * InvocationAction is an abstract class for the various actions that invoke behavior.
 * In addition to targeting an object, invocation actions can also invoke behavioral features on ports from where the invocation requests are routed onwards on links deriving from attached connectors. Invocation actions may also be sent to a target via a given port, either on the sending object or on another object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInvocationAction()
 * @model abstract="true"
 * @generated
 */
public interface InvocationAction extends Action {
    /**
     * Returns the value of the '<em><b>Argument</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specification of the ordered set of argument values that appears during execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Argument</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInvocationAction_Argument()
     * @generated
     */
    MDWEList<InputPin> getArguments();

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getArgument(String name);

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getArgument(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getArgument(String name, Type type);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Argument</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createArgument(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Argument</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createArgument(String name, Type type);

    /**
     * Returns the value of the '<em><b>On Port</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A optional port of the receiver object on which the behavioral feature is invoked.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>On Port</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInvocationAction_OnPort()
     * @generated
     */
    Port getOnPort();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InvocationAction#getOnPort <em>On Port</em>}' reference.
     *
     * @param value the new value of the '<em>On Port</em>' reference.
     * @see #getOnPort()
     * @generated
     */
    void setOnPort(Port value);

} // InvocationAction
