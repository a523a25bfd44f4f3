package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sequence Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A sequence node is a structured activity node that executes its actions in order.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSequenceNode()
 * @model
 * @generated
 */
public interface SequenceNode extends StructuredActivityNode {
    /**
     * Returns the value of the '<em><b>Executable Node</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An ordered set of executable nodes.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Executable Node</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSequenceNode_ExecutableNode()
     * @generated
     */
    MDWEList<ExecutableNode> getExecutableNodes();

    /**
     * Returns the first element of '<em>Executable Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getExecutableNode(String name);

    /**
     * Returns the first element of '<em>Executable Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExecutableNode or null if not found
     * @generated NOT
     */
    ExecutableNode getExecutableNode(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ExecutableNode}, sets it as (or adds it to) the '<em>Executable Node</em>' containment reference list and returns it.
     * @generated NOT
     */
    ExecutableNode createExecutableNode(String name, EClass eClass);

} // SequenceNode
