package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Clear Variable Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A clear variable action is a variable action that removes all values of a variable.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClearVariableAction()
 * @model
 * @generated
 */
public interface ClearVariableAction extends VariableAction {
} // ClearVariableAction
