package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Join Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A join node is a control node that synchronizes multiple flows.
 * Join nodes have a Boolean value specification using the names of the incoming edges to specify the conditions under which the join will emit a token.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getJoinNode()
 * @model
 * @generated
 */
public interface JoinNode extends ControlNode {
    /**
     * Returns the value of the '<em><b>Is Combine Duplicate</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether tokens having objects with the same identity are combined into one by the join.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Combine Duplicate</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getJoinNode_IsCombineDuplicate()
     * @generated
     */
    boolean isCombineDuplicate();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.JoinNode#isCombineDuplicate <em>Is Combine Duplicate</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Combine Duplicate</em>' attribute.
     * @see #isCombineDuplicate()
     * @generated
     */
    void setIsCombineDuplicate(boolean value);

    /**
     * Returns the value of the '<em><b>Join Spec</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A specification giving the conditions under which the join with emit a token. Default is "and".
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Join Spec</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getJoinNode_JoinSpec()
     * @generated
     */
    ValueSpecification getJoinSpec();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.JoinNode#getJoinSpec <em>Join Spec</em>}' containment reference.
     *
     * @param value the new value of the '<em>Join Spec</em>' containment reference.
     * @see #getJoinSpec()
     * @generated
     */
    void setJoinSpec(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Join Spec</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createJoinSpec(String name, Type type, EClass eClass);

} // JoinNode
