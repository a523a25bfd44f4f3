package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Behavior Execution Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A behavior execution specification is a kind of execution specification representing the execution of a behavior.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehaviorExecutionSpecification()
 * @model
 * @generated
 */
public interface BehaviorExecutionSpecification extends ExecutionSpecification {
    /**
     * Returns the value of the '<em><b>Behavior</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Behavior whose execution is occurring.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Behavior</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehaviorExecutionSpecification_Behavior()
     * @generated
     */
    Behavior getBehavior();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.BehaviorExecutionSpecification#getBehavior <em>Behavior</em>}' reference.
     *
     * @param value the new value of the '<em>Behavior</em>' reference.
     * @see #getBehavior()
     * @generated
     */
    void setBehavior(Behavior value);

} // BehaviorExecutionSpecification
