package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * VariableAction is an abstract class for actions that operate on a statically specified variable.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVariableAction()
 * @model abstract="true"
 * @generated
 */
public interface VariableAction extends Action {
    /**
     * Returns the value of the '<em><b>Variable</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Variable to be read.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Variable</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVariableAction_Variable()
     * @generated
     */
    Variable getVariable();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.VariableAction#getVariable <em>Variable</em>}' reference.
     *
     * @param value the new value of the '<em>Variable</em>' reference.
     * @see #getVariable()
     * @generated
     */
    void setVariable(Variable value);

} // VariableAction
