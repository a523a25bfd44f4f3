/*
 * The value specification adds no features; it overrides only eStaticClass, returning the
 * ValueSpecification EClass, and leaves all lazy reading and reflective access to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ValueSpecification</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPValueSpecification of the element, and kept.
 */
public class ValueSpecificationImpl extends ModelElementImpl implements ValueSpecification {

	protected ValueSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getValueSpecification();
	}

}
