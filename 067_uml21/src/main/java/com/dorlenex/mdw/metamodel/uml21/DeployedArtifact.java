package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deployed Artifact</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A deployed artifact is an artifact or artifact instance that has been deployed to a deployment target.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeployedArtifact()
 * @model abstract="true"
 * @generated
 */
public interface DeployedArtifact extends NamedElement {
} // DeployedArtifact
