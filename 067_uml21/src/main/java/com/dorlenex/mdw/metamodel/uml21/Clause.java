package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Clause</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A clause is an element that represents a single branch of a conditional construct, including a test and a body section. The body section is executed only if (but not necessarily if) the test section evaluates true.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause()
 * @model
 * @generated
 */
public interface Clause extends Element {
    /**
     * Returns the value of the '<em><b>Test</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A nested activity fragment with a designated output pin that specifies the result of the test.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Test</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_Test()
     * @generated
     */
    MDWEList<ExecutableNode> getTests();

    /**
     * Returns the first element of '<em>Test</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getTest(String name);

    /**
     * Returns the first element of '<em>Test</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getTest(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Body</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A nested activity fragment that is executed if the test evaluates to true and the clause is chosen over any concurrent clauses that also evaluate to true.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_Body()
     * @generated
     */
    MDWEList<ExecutableNode> getBodies();

    /**
     * Returns the first element of '<em>Body</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getBody(String name);

    /**
     * Returns the first element of '<em>Body</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getBody(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Predecessor Clause</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A set of clauses whose tests must all evaluate false before the current clause can be tested.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Predecessor Clause</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_PredecessorClause()
     * @generated
     */
    MDWEList<Clause> getPredecessorClauses();

    /**
     * Returns the value of the '<em><b>Successor Clause</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A set of clauses which may not be tested unless the current clause tests false.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Successor Clause</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_SuccessorClause()
     * @generated
     */
    MDWEList<Clause> getSuccessorClauses();

    /**
     * Returns the value of the '<em><b>Decider</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An output pin within the test fragment the value of which is examined after execution of the test to determine whether the body should be executed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Decider</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_Decider()
     * @generated
     */
    OutputPin getDecider();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Clause#getDecider <em>Decider</em>}' reference.
     *
     * @param value the new value of the '<em>Decider</em>' reference.
     * @see #getDecider()
     * @generated
     */
    void setDecider(OutputPin value);

    /**
     * Returns the value of the '<em><b>Body Output</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins within the body fragment whose values are moved to the result pins of the containing conditional node after execution of the clause body.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body Output</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClause_BodyOutput()
     * @generated
     */
    MDWEList<OutputPin> getBodyOutputs();

    /**
     * Returns the first element of '<em>Body Output</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getBodyOutput(String name);

    /**
     * Returns the first element of '<em>Body Output</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getBodyOutput(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Body Output</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getBodyOutput(String name, Type type);

} // Clause
