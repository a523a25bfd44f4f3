package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Loop Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A loop node is a structured activity node that represents a loop with setup, test, and body sections.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode()
 * @model
 * @generated
 */
public interface LoopNode extends StructuredActivityNode {
    /**
     * Returns the value of the '<em><b>Is Tested First</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, the test is performed before the first execution of the body.
     * If false, the body is executed once before the test is performed.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Tested First</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_IsTestedFirst()
     * @generated
     */
    boolean isTestedFirst();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LoopNode#isTestedFirst <em>Is Tested First</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Tested First</em>' attribute.
     * @see #isTestedFirst()
     * @generated
     */
    void setIsTestedFirst(boolean value);

    /**
     * Returns the value of the '<em><b>Body Part</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of nodes and edges that perform the repetitive computations of the loop. The body section is executed as long as the test section produces a true value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body Part</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_BodyPart()
     * @generated
     */
    MDWEList<ExecutableNode> getBodyParts();

    /**
     * Returns the first element of '<em>Body Part</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getBodyPart(String name);

    /**
     * Returns the first element of '<em>Body Part</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getBodyPart(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Setup Part</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of nodes and edges that initialize values or perform other setup computations for the loop.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Setup Part</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_SetupPart()
     * @generated
     */
    MDWEList<ExecutableNode> getSetupParts();

    /**
     * Returns the first element of '<em>Setup Part</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getSetupPart(String name);

    /**
     * Returns the first element of '<em>Setup Part</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getSetupPart(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Decider</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An output pin within the test fragment the value of which is examined after execution of the test to determine whether to execute the loop body.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Decider</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_Decider()
     * @generated
     */
    OutputPin getDecider();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LoopNode#getDecider <em>Decider</em>}' reference.
     *
     * @param value the new value of the '<em>Decider</em>' reference.
     * @see #getDecider()
     * @generated
     */
    void setDecider(OutputPin value);

    /**
     * Returns the value of the '<em><b>Test</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of nodes, edges, and designated value that compute a Boolean value to determine if another execution of the body will be performed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Test</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_Test()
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
     * Returns the value of the '<em><b>Result</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins that constitute the data flow output of the entire loop.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_Result()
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
     * Returns the value of the '<em><b>Loop Variable</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins that hold the values of the loop variables during an execution of the loop. When the test fails, the values are movied to the result pins of the loop.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Loop Variable</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_LoopVariable()
     * @generated
     */
    MDWEList<OutputPin> getLoopVariables();

    /**
     * Returns the first element of '<em>Loop Variable</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getLoopVariable(String name);

    /**
     * Returns the first element of '<em>Loop Variable</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getLoopVariable(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Loop Variable</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching OutputPin or null if not found
     * @generated NOT
     */
    OutputPin getLoopVariable(String name, Type type);

    /**
     * Returns the value of the '<em><b>Body Output</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of output pins within the body fragment the values of which are moved to the loop variable pins after completion of execution of the body, before the next iteration of the loop begins or before the loop exits.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body Output</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_BodyOutput()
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

    /**
     * Returns the value of the '<em><b>Loop Variable Input</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A list of values that are moved into the loop variable pins before the first iteration of the loop.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Loop Variable Input</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLoopNode_LoopVariableInput()
     * @generated
     */
    MDWEList<InputPin> getLoopVariableInputs();

    /**
     * Returns the first element of '<em>Loop Variable Input</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getLoopVariableInput(String name);

    /**
     * Returns the first element of '<em>Loop Variable Input</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getLoopVariableInput(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Loop Variable Input</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching InputPin or null if not found
     * @generated NOT
     */
    InputPin getLoopVariableInput(String name, Type type);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Loop Variable Input</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createLoopVariableInput(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Loop Variable Input</em>' containment reference list and returns it.
     * @generated NOT
     */
    InputPin createLoopVariableInput(String name, Type type);

} // LoopNode
