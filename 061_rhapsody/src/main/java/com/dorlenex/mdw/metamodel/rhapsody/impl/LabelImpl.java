/*
 * Marks the Label metaclass over ModelElementImpl: it adds no fields, so every feature of a Label
 * is stored and accessed through the inherited ModelElementImpl code.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Label;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Label</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to ModelElementImpl.
 */
public class LabelImpl extends ModelElementImpl implements Label {
	protected LabelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLabel();
	}

} //LabelImpl
