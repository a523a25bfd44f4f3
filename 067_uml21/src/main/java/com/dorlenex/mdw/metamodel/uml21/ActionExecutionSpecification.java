package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Action Execution Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An action execution specification is a kind of execution specification representing the execution of an action.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActionExecutionSpecification()
 * @model
 * @generated
 */
public interface ActionExecutionSpecification extends ExecutionSpecification {
    /**
     * Returns the value of the '<em><b>Action</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Action whose execution is occurring.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Action</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActionExecutionSpecification_Action()
     * @generated
     */
    Action getAction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActionExecutionSpecification#getAction <em>Action</em>}' reference.
     *
     * @param value the new value of the '<em>Action</em>' reference.
     * @see #getAction()
     * @generated
     */
    void setAction(Action value);

} // ActionExecutionSpecification
