package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reply Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A reply action is an action that accepts a set of return values and a value containing return information produced by a previous accept call action. The reply action returns the values to the caller of the previous call, completing execution of the call.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReplyAction()
 * @model
 * @generated
 */
public interface ReplyAction extends Action {
    /**
     * Returns the value of the '<em><b>Reply To Call</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The trigger specifying the operation whose call is being replied to.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Reply To Call</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReplyAction_ReplyToCall()
     * @generated
     */
    Trigger getReplyToCall();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReplyAction#getReplyToCall <em>Reply To Call</em>}' reference.
     *
     * @param value the new value of the '<em>Reply To Call</em>' reference.
     * @see #getReplyToCall()
     * @generated
     */
    void setReplyToCall(Trigger value);

    /**
     * Returns the value of the '<em><b>Return Information</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A pin containing the return information value produced by an earlier AcceptCallAction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Return Information</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReplyAction_ReturnInformation()
     * @generated
     */
    InputPin getReturnInformation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReplyAction#getReturnInformation <em>Return Information</em>}' containment reference.
     *
     * @param value the new value of the '<em>Return Information</em>' containment reference.
     * @see #getReturnInformation()
     * @generated
     */
    void setReturnInformation(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Return Information</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createReturnInformation(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Return Information</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createReturnInformation(String name, Type type);

    /**
     * Returns the value of the '<em><b>Reply Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of pins containing the reply values of the operation. These values are returned to the caller.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Reply Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReplyAction_ReplyValue()
     * @generated
     */
    MDWEList<InputPin> getReplyValues();

    /**
     * Returns the first element of '<em>Reply Value</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getReplyValue(String name);

    /**
     * Returns the first element of '<em>Reply Value</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getReplyValue(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Reply Value</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getReplyValue(String name, Type type);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Reply Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createReplyValue(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Reply Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createReplyValue(String name, Type type);

} // ReplyAction
