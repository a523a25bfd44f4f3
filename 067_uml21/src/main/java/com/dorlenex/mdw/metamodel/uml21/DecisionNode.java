package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Decision Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A decision node is a control node that chooses between outgoing flows.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDecisionNode()
 * @model
 * @generated
 */
public interface DecisionNode extends ControlNode {
    /**
     * Returns the value of the '<em><b>Decision Input</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Provides input to guard specifications on edges outgoing from the decision node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Decision Input</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDecisionNode_DecisionInput()
     * @generated
     */
    Behavior getDecisionInput();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DecisionNode#getDecisionInput <em>Decision Input</em>}' reference.
     *
     * @param value the new value of the '<em>Decision Input</em>' reference.
     * @see #getDecisionInput()
     * @generated
     */
    void setDecisionInput(Behavior value);

    /**
     * Returns the value of the '<em><b>Decision Input Flow</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An additional edge incoming to the decision node that provides a decision input value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Decision Input Flow</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDecisionNode_DecisionInputFlow()
     * @generated
     */
    ObjectFlow getDecisionInputFlow();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DecisionNode#getDecisionInputFlow <em>Decision Input Flow</em>}' reference.
     *
     * @param value the new value of the '<em>Decision Input Flow</em>' reference.
     * @see #getDecisionInputFlow()
     * @generated
     */
    void setDecisionInputFlow(ObjectFlow value);

} // DecisionNode
