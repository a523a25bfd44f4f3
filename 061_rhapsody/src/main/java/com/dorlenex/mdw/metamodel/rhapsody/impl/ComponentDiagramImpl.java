/*
 * A concrete ComponentDiagram model object with no features of its own; it only reports the
 * ComponentDiagram EClass, and all reflective access by feature ID is handled by DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ComponentDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to DiagramImpl.
 */
public class ComponentDiagramImpl extends DiagramImpl implements ComponentDiagram {
	protected ComponentDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponentDiagram();
	}

} //ComponentDiagramImpl
