package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Protocol Transition</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A protocol transition specifies a legal transition for an operation. Transitions of protocol state machines have the following information: a pre condition (guard), on trigger, and a post condition. Every protocol transition is associated to zero or one operation (referred BehavioralFeature) that belongs to the context classifier of the protocol state machine.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolTransition()
 * @model
 * @generated
 */
public interface ProtocolTransition extends Transition {
    /**
     * Returns the value of the '<em><b>Post Condition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the post condition of the transition which is the condition that should be obtained once the transition is triggered. This post condition is part of the post condition of the operation connected to the transition.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Post Condition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolTransition_PostCondition()
     * @generated
     */
    Constraint getPostCondition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProtocolTransition#getPostCondition <em>Post Condition</em>}' reference.
     *
     * @param value the new value of the '<em>Post Condition</em>' reference.
     * @see #getPostCondition()
     * @generated
     */
    void setPostCondition(Constraint value);

    /**
     * Returns the value of the '<em><b>Referred</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This association refers to the associated operation. It is derived from the operation of the call trigger when applicable.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Referred</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolTransition_Referred()
     * @generated
     */
    MDWEList<Operation> getReferreds();

    /**
     * Returns the first element of '<em>Referred</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getReferred(String name);

    /**
     * Returns the first element of '<em>Referred</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getReferred(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Pre Condition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the precondition of the transition. It specifies the condition that should be verified before triggering the transition. This guard condition added to the source state will be evaluated as part of the precondition of the operation referred by the transition if any.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Pre Condition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolTransition_PreCondition()
     * @generated
     */
    Constraint getPreCondition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProtocolTransition#getPreCondition <em>Pre Condition</em>}' reference.
     *
     * @param value the new value of the '<em>Pre Condition</em>' reference.
     * @see #getPreCondition()
     * @generated
     */
    void setPreCondition(Constraint value);

} // ProtocolTransition
