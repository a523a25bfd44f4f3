/*
 * Mirrors a Rhapsody deployment diagram as an EMF object; it adds no features to DiagramImpl and
 * only supplies its EClass and a COM accessor narrowed to IRPDeploymentDiagram.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;

import org.eclipse.emf.ecore.EClass;

public class DeploymentDiagramImpl extends DiagramImpl
		implements
			DeploymentDiagram {
	protected DeploymentDiagramImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDeploymentDiagram();
	}

	@Override
	IRPDeploymentDiagram getTypedComAccessor() {
		return super.getComAccessor(IRPDeploymentDiagram.class);
	}

} //DeploymentDiagramImpl
