package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Conditional Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A conditional node is a structured activity node that represents an exclusive choice among some number of alternatives.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConditionalNode()
 * @model
 * @generated
 */
public interface ConditionalNode extends StructuredActivityNode {
    /**
     * Returns the value of the '<em><b>Is Determinate</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, the modeler asserts that at most one test will succeed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Determinate</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConditionalNode_IsDeterminate()
     * @generated
     */
    boolean isDeterminate();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ConditionalNode#isDeterminate <em>Is Determinate</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Determinate</em>' attribute.
     * @see #isDeterminate()
     * @generated
     */
    void setIsDeterminate(boolean value);

    /**
     * Returns the value of the '<em><b>Is Assured</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, the modeler asserts that at least one test will succeed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Assured</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConditionalNode_IsAssured()
     * @generated
     */
    boolean isAssured();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ConditionalNode#isAssured <em>Is Assured</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Assured</em>' attribute.
     * @see #isAssured()
     * @generated
     */
    void setIsAssured(boolean value);

    /**
     * Returns the value of the '<em><b>Clause</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Set of clauses composing the conditional.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Clause</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConditionalNode_Clause()
     * @generated
     */
    MDWEList<Clause> getClauses();

    /**
     * Creates a new {@link Clause}, sets it as (or adds it to) the '<em>Clause</em>' containment reference list and returns it.
     * @generated NOT
     */
    Clause createClause(EClass eClass);

    /**
     * Creates a new {@link Clause}, sets it as (or adds it to) the '<em>Clause</em>' containment reference list and returns it.
     * @generated NOT
     */
    Clause createClause();

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins that constitute the data flow outputs of the conditional.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConditionalNode_Result()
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

} // ConditionalNode
