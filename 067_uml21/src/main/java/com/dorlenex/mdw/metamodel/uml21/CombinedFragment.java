package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Combined Fragment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A combined fragment defines an expression of interaction fragments. A combined fragment is defined by an interaction operator and corresponding interaction operands. Through the use of combined fragments the user will be able to describe a number of traces in a compact and concise manner.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCombinedFragment()
 * @model
 * @generated
 */
public interface CombinedFragment extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>Interaction Operator</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the operation which defines the semantics of this combination of InteractionFragments.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interaction Operator</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCombinedFragment_InteractionOperator()
     * @generated
     */
    InteractionOperatorKind getInteractionOperator();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CombinedFragment#getInteractionOperator <em>Interaction Operator</em>}' attribute.
     *
     * @param value the new value of the '<em>Interaction Operator</em>' attribute.
     * @see #getInteractionOperator()
     * @generated
     */
    void setInteractionOperator(InteractionOperatorKind value);

    /**
     * Returns the value of the '<em><b>Operand</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of operands of the combined fragment.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operand</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCombinedFragment_Operand()
     * @generated
     */
    MDWEList<InteractionOperand> getOperands();

    /**
     * Returns the first element of '<em>Operand</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InteractionOperand or null if not found
     * @generated NOT
     */
    InteractionOperand getOperand(String name);

    /**
     * Returns the first element of '<em>Operand</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InteractionOperand or null if not found
     * @generated NOT
     */
    InteractionOperand getOperand(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link InteractionOperand}, sets it as (or adds it to) the '<em>Operand</em>' containment reference list and returns it.
     * @generated NOT
     */
    InteractionOperand createOperand(String name, EClass eClass);

    /**
     * Creates a new {@link InteractionOperand}, sets it as (or adds it to) the '<em>Operand</em>' containment reference list and returns it.
     * @generated NOT
     */
    InteractionOperand createOperand(String name);

    /**
     * Returns the value of the '<em><b>Cfragment Gate</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the gates that form the interface between this CombinedFragment and its surroundings
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Cfragment Gate</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCombinedFragment_CfragmentGate()
     * @generated
     */
    MDWEList<Gate> getCfragmentGates();

    /**
     * Returns the first element of '<em>Cfragment Gate</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getCfragmentGate(String name);

    /**
     * Returns the first element of '<em>Cfragment Gate</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getCfragmentGate(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Cfragment Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createCfragmentGate(String name, EClass eClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Cfragment Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createCfragmentGate(String name);

} // CombinedFragment
