/*
 * Binds the deployment diagram EClass to the shared diagram proxy; reading, caching and building
 * of graphical elements are all inherited from DiagramImpl, and only eStaticClass differs.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>DeploymentDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPDeploymentDiagram of the element, and kept.
 */
public class DeploymentDiagramImpl extends DiagramImpl implements DeploymentDiagram {

	protected DeploymentDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDeploymentDiagram();
	}

}
