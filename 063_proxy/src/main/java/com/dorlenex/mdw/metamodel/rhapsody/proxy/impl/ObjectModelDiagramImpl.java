/*
 * Binds the ObjectModelDiagram proxy to its metaclass from RhapsodyPackage; it adds no features of
 * its own, so reads, writes and reflective feature calls all fall through to DiagramImpl
 * unchanged.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ObjectModelDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPObjectModelDiagram of the element, and kept.
 */
public class ObjectModelDiagramImpl extends DiagramImpl implements ObjectModelDiagram {

	protected ObjectModelDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getObjectModelDiagram();
	}

}
