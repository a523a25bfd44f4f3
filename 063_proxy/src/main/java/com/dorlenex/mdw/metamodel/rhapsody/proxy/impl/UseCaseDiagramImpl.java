/*
 * The diagram has no features of its own: it overrides only eStaticClass, returning the
 * UseCaseDiagram EClass from the package singleton, and inherits all reading and reflective access
 * from DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>UseCaseDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPUseCaseDiagram of the element, and kept.
 */
public class UseCaseDiagramImpl extends DiagramImpl implements UseCaseDiagram {

	protected UseCaseDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUseCaseDiagram();
	}

}
