/*
 * Binds the Rhapsody component diagram to its EMF class and narrows the COM accessor to
 * IRPComponentDiagram; it adds no features of its own, so all feature access goes to DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComponentDiagram;

import org.eclipse.emf.ecore.EClass;

public class ComponentDiagramImpl extends DiagramImpl implements ComponentDiagram {
	
	// Constructors
	protected ComponentDiagramImpl() {
	}

	// COM Accessor
	@Override
	IRPComponentDiagram getTypedComAccessor() {
		return super.getComAccessor(IRPComponentDiagram.class);
	}

	// EObject
		@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponentDiagram();
	}
	
}
