package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An activity is the specification of parameterized behavior as the coordinated sequencing of subordinate units whose individual elements are actions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity()
 * @model
 * @generated
 */
public interface Activity extends Behavior {
    /**
     * Returns the value of the '<em><b>Structured Node</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Top-level structured nodes in the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Structured Node</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_StructuredNode()
     * @generated
     */
    MDWEList<StructuredActivityNode> getStructuredNodes();

    /**
     * Returns the first element of '<em>Structured Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching StructuredActivityNode or null if not found
     * @generated NOT
     */
    StructuredActivityNode getStructuredNode(String name);

    /**
     * Returns the first element of '<em>Structured Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching StructuredActivityNode or null if not found
     * @generated NOT
     */
    StructuredActivityNode getStructuredNode(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Variable</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Top-level variables in the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Variable</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_Variable()
     * @generated
     */
    MDWEList<Variable> getVariables();

    /**
     * Returns the first element of '<em>Variable</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Variable or null if not found
     * @generated NOT
     */
    Variable getVariable(String name);

    /**
     * Returns the first element of '<em>Variable</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Variable or null if not found
     * @generated NOT
     */
    Variable getVariable(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Variable</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Variable or null if not found
     * @generated NOT
     */
    Variable getVariable(String name, Type type);

    /**
     * Creates a new {@link Variable}, sets it as (or adds it to) the '<em>Variable</em>' containment reference list and returns it.
     * @generated NOT
     */
    Variable createVariable(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Variable}, sets it as (or adds it to) the '<em>Variable</em>' containment reference list and returns it.
     * @generated NOT
     */
    Variable createVariable(String name, Type type);

    /**
     * Returns the value of the '<em><b>Node</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Nodes coordinated by the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Node</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_Node()
     * @generated
     */
    MDWEList<ActivityNode> getNodes();

    /**
     * Returns the first element of '<em>Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getNode(String name);

    /**
     * Returns the first element of '<em>Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getNode(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ActivityNode}, sets it as (or adds it to) the '<em>Node</em>' containment reference list and returns it.
     * @generated NOT
     */
    ActivityNode createNode(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Is Read Only</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, this activity must not make any changes to variables outside the activity or to objects. (This is an assertion, not an executable property. It may be used by an execution engine to optimize model execution. If the assertion is violated by the action, then the model is ill-formed.) The default is false (an activity may make nonlocal changes).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Read Only</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_IsReadOnly()
     * @generated
     */
    boolean isReadOnly();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Activity#isReadOnly <em>Is Read Only</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Read Only</em>' attribute.
     * @see #isReadOnly()
     * @generated
     */
    void setIsReadOnly(boolean value);

    /**
     * Returns the value of the '<em><b>Edge</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges expressing flow between nodes of the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Edge</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_Edge()
     * @generated
     */
    MDWEList<ActivityEdge> getEdges();

    /**
     * Returns the first element of '<em>Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getEdge(String name);

    /**
     * Returns the first element of '<em>Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getEdge(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ActivityEdge}, sets it as (or adds it to) the '<em>Edge</em>' containment reference list and returns it.
     * @generated NOT
     */
    ActivityEdge createEdge(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Partition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Top-level partitions in the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Partition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_Partition()
     * @generated
     */
    MDWEList<ActivityPartition> getPartitions();

    /**
     * Returns the first element of '<em>Partition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getPartition(String name);

    /**
     * Returns the first element of '<em>Partition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getPartition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Is Single Execution</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, all invocations of the activity are handled by the same execution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Single Execution</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_IsSingleExecution()
     * @generated
     */
    boolean isSingleExecution();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Activity#isSingleExecution <em>Is Single Execution</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Single Execution</em>' attribute.
     * @see #isSingleExecution()
     * @generated
     */
    void setIsSingleExecution(boolean value);

    /**
     * Returns the value of the '<em><b>Group</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Top-level groups in the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Group</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivity_Group()
     * @generated
     */
    MDWEList<ActivityGroup> getGroups();

    /**
     * Creates a new {@link ActivityGroup}, sets it as (or adds it to) the '<em>Group</em>' containment reference list and returns it.
     * @generated NOT
     */
    ActivityGroup createGroup(EClass eClass);

} // Activity
