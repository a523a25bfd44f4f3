package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>TimingDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTimingDiagram of the element, and kept.
 */
public class TimingDiagramImpl extends SequenceDiagramImpl implements TimingDiagram {

	protected TimingDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTimingDiagram();
	}

}
