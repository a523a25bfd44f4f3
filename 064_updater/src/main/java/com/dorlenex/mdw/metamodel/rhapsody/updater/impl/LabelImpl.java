package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Label;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * This class adds no features of its own. Only its EClass differs from ModelElementImpl.
 */
public class LabelImpl extends ModelElementImpl implements Label {

	/**
	 * Constructs a new LabelImpl object.
	 */
	protected LabelImpl() {
		super();

	}


	/**
	 * Returns the class definition that models this kind of objects.
	 */
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLabel();
	}

}
