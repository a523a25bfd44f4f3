/*
 * The variation point class and its variant are held in plain fields that only callers set;
 * nothing here reads from Rhapsody or fills a value lazily. The reflective eGet, eSet, eUnset and
 * eIsSet address these two features by the literal IDs 1 and 2, and send any other ID to
 * ProxyObject.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>VariationPoint</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class VariationPointImpl extends ProxyObject implements VariationPoint {

	/**
	 * The field is typed Object so the NULL marker can be stored; the getter reports that marker
	 * as null, the same as a Java null.
	 */
	protected Object variationPoint = null;

	protected Object variant = null;

	protected VariationPointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getVariationPoint();
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Class getVariationPoint() {
		return variationPoint != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Class) variationPoint : null;
	}

	public void setVariationPoint(com.dorlenex.mdw.metamodel.rhapsody.Class newVariationPoint) {
		variationPoint = newVariationPoint;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Class getVariant() {
		return variant != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Class) variant : null;
	}

	public void setVariant(com.dorlenex.mdw.metamodel.rhapsody.Class newVariant) {
		variant = newVariant;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// In all four reflective methods, ID 1 is the variationPoint field and ID 2 is the variant
		// field.
		case 1:
			return getVariationPoint();
		case 2:
			return getVariant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setVariationPoint((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
			return;
		case 2:
			setVariant((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setVariationPoint((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
			return;
		case 2:
			setVariant((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// The result is false both for a Java null and for the NULL marker, since the getter
			// maps both to null.
			return getVariationPoint() != null;
		case 2:
			return getVariant() != null;
		}
		return super.eIsSet(featureID);
	}

}
