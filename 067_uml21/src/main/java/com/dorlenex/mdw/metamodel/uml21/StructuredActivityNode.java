package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Structured Activity Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A structured activity node is an executable activity node that may have an expansion into subordinate nodes as an activity group. The subordinate nodes must belong to only one structured activity node, although they may be nested.
 * Because of the concurrent nature of the execution of actions within and across activities, it can be difficult to guarantee the consistent access and modification of object memory. In order to avoid race conditions or other concurrency-related problems, it is sometimes necessary to isolate the effects of a group of actions from the effects of actions outside the group. This may be indicated by setting the mustIsolate attribute to true on a structured activity node. If a structured activity node is "isolated," then any object used by an action within the node cannot be accessed by any action outside the node until the structured activity node as a whole completes. Any concurrent actions that would result in accessing such objects are required to have their execution deferred until the completion of the node.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredActivityNode()
 * @model
 * @generated
 */
public interface StructuredActivityNode extends Action, Namespace, ActivityGroup {
    /**
     * Returns the value of the '<em><b>Variable</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A variable defined in the scope of the structured activity node. It has no value and may not be accessed
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Variable</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredActivityNode_Variable()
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
     * Returns the value of the '<em><b>Edge</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges immediately contained in the structured node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Edge</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredActivityNode_Edge()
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
     * Returns the value of the '<em><b>Must Isolate</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, then the actions in the node execute in isolation from actions outside the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Must Isolate</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredActivityNode_MustIsolate()
     * @generated
     */
    boolean isMustIsolate();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode#isMustIsolate <em>Must Isolate</em>}' attribute.
     *
     * @param value the new value of the '<em>Must Isolate</em>' attribute.
     * @see #isMustIsolate()
     * @generated
     */
    void setMustIsolate(boolean value);

    /**
     * Returns the value of the '<em><b>Node</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Nodes immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Node</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredActivityNode_Node()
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
     * Returns the pins of this UML 2.3 feature, kept in an annotation.
     */
    MDWEList<InputPin> getStructuredNodeInputs();

    /**
     * Returns the pins of this UML 2.3 feature, kept in an annotation.
     */
    MDWEList<OutputPin> getStructuredNodeOutputs();

} // StructuredActivityNode
