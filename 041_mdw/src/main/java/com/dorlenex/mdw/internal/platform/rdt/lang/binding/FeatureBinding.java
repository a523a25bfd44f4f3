/*
 * Binds a type member to an EMF structural feature: the return type binding goes to the
 * superclass, and getFeature exposes the stored feature.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A Binding that represents a Feature.
 */
class FeatureBinding extends AbstractTypeMemberBinding {

	private final EStructuralFeature feature;
	
	FeatureBinding(TypeBinding returnType, EStructuralFeature feature) {
		super(returnType);
		this.feature = feature;
	}

	@Override
	public EStructuralFeature getFeature() {
		return feature;
	}
}
