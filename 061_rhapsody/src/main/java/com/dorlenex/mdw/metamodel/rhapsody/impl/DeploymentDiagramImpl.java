/*
 * A concrete DeploymentDiagram model object with no features of its own; it only reports the
 * DeploymentDiagram EClass, and all reflective access by feature ID is handled by DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DeploymentDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to DiagramImpl.
 */
public class DeploymentDiagramImpl extends DiagramImpl implements DeploymentDiagram {
	protected DeploymentDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDeploymentDiagram();
	}

} //DeploymentDiagramImpl
