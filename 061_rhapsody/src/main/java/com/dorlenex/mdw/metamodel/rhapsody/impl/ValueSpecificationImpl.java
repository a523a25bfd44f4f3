/*
 * Gives objects the ValueSpecification metaclass, with every feature and behaviour inherited from
 * ModelElementImpl; only eStaticClass is overridden.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ValueSpecification</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to ModelElementImpl.
 */
public class ValueSpecificationImpl extends ModelElementImpl implements ValueSpecification {
	protected ValueSpecificationImpl() {
		super();
	}

	/**
	 * EMF reflection looks up this object's type and features through the EClass returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getValueSpecification();
	}

} //ValueSpecificationImpl
