package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Destroy Link Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A destroy link action is a write link action that destroys links and link objects.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestroyLinkAction()
 * @model
 * @generated
 */
public interface DestroyLinkAction extends WriteLinkAction {
} // DestroyLinkAction
