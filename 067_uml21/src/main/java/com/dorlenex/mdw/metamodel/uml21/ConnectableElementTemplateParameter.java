package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connectable Element Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A connectable element template parameter exposes a connectable element as a formal parameter for a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectableElementTemplateParameter()
 * @model
 * @generated
 */
public interface ConnectableElementTemplateParameter extends TemplateParameter {
} // ConnectableElementTemplateParameter
