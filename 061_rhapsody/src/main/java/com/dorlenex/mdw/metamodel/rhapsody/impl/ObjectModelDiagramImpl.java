/*
 * Reports the ObjectModelDiagram metaclass through eStaticClass while adding no state, so all of
 * its features are held and dispatched by the inherited DiagramImpl code.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ObjectModelDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to DiagramImpl.
 */
public class ObjectModelDiagramImpl extends DiagramImpl implements ObjectModelDiagram {
	protected ObjectModelDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getObjectModelDiagram();
	}

} //ObjectModelDiagramImpl
