package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A node is computational resource upon which artifacts may be deployed for execution.
 * Nodes can be interconnected through communication paths to define network structures.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNode()
 * @model
 * @generated
 */
public interface Node extends com.dorlenex.mdw.metamodel.uml21.Class, DeploymentTarget {
    /**
     * Returns the value of the '<em><b>Nested Node</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Nodes that are defined (nested) within the Node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nested Node</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNode_NestedNode()
     * @generated
     */
    MDWEList<Node> getNestedNodes();

    /**
     * Returns the first element of '<em>Nested Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Node or null if not found
     * @generated NOT
     */
    Node getNestedNode(String name);

    /**
     * Returns the first element of '<em>Nested Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Node or null if not found
     * @generated NOT
     */
    Node getNestedNode(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Node}, sets it as (or adds it to) the '<em>Nested Node</em>' containment reference list and returns it.
     * @generated NOT
     */
    Node createNestedNode(String name, EClass eClass);

    /**
     * Creates a new {@link Node}, sets it as (or adds it to) the '<em>Nested Node</em>' containment reference list and returns it.
     * @generated NOT
     */
    Node createNestedNode(String name);

} // Node
