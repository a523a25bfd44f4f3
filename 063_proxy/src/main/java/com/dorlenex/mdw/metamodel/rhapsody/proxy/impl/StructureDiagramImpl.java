/*
 * Structure diagram proxy that adds no features of its own: it only reports its EClass from
 * RhapsodyPackage, so all reflective access and the Rhapsody accessor come from DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>StructureDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPStructureDiagram of the element, and kept.
 */
public class StructureDiagramImpl extends DiagramImpl implements StructureDiagram {

	protected StructureDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStructureDiagram();
	}

}
