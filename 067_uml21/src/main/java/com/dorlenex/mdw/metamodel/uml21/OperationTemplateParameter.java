package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Operation Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An operation template parameter exposes an operation as a formal parameter for a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperationTemplateParameter()
 * @model
 * @generated
 */
public interface OperationTemplateParameter extends TemplateParameter {
} // OperationTemplateParameter
