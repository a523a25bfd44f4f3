/*
 * Marks objects with the TimingDiagram metaclass while keeping every feature and behaviour of
 * SequenceDiagramImpl; eStaticClass is the only override.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>TimingDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to SequenceDiagramImpl.
 */
public class TimingDiagramImpl extends SequenceDiagramImpl implements TimingDiagram {
	protected TimingDiagramImpl() {
		super();
	}

	/**
	 * EMF reflection reads this EClass to find the object's type and its features.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTimingDiagram();
	}

} //TimingDiagramImpl
