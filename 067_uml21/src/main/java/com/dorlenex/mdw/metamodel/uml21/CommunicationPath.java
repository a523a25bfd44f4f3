package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Communication Path</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A communication path is an association between two deployment targets, through which they are able to exchange signals and messages.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCommunicationPath()
 * @model
 * @generated
 */
public interface CommunicationPath extends Association {
} // CommunicationPath
