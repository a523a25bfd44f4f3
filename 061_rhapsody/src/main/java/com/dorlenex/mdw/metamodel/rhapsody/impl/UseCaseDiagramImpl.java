/*
 * Gives objects the UseCaseDiagram metaclass while all features and behaviour come from
 * DiagramImpl; eStaticClass is the only override.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>UseCaseDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to DiagramImpl.
 */
public class UseCaseDiagramImpl extends DiagramImpl implements UseCaseDiagram {
	protected UseCaseDiagramImpl() {
		super();
	}

	/**
	 * EMF reflection looks up this object's type and features through this EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUseCaseDiagram();
	}

} //UseCaseDiagramImpl
