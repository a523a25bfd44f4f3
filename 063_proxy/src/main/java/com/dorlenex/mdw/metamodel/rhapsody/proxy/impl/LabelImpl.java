/*
 * Gives a label element of the model its own EClass and adds no features, so every feature it has
 * is read and handled by ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Label;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Label</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPLabel of the element, and kept.
 */
public class LabelImpl extends ModelElementImpl implements Label {

	protected LabelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLabel();
	}

}
