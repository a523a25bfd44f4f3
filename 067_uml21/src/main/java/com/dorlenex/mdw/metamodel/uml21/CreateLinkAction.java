package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Create Link Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A create link action is a write link action for creating links.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCreateLinkAction()
 * @model
 * @generated
 */
public interface CreateLinkAction extends WriteLinkAction {
} // CreateLinkAction
