package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deployed Artifact</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class DeployedArtifactImpl extends NamedElementImpl implements DeployedArtifact {

    protected DeployedArtifactImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DEPLOYED_ARTIFACT;
    }


} // DeployedArtifactImpl
