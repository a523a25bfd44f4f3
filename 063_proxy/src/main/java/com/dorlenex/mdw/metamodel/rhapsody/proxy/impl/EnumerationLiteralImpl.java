/*
 * Gives an enumeration literal's value string to EMF, reading it once from the element's
 * IRPEnumerationLiteral and caching it. Typed and reflective reads share the lazy getter, while
 * setValue and eUnset only overwrite the cache.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>EnumerationLiteral</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPEnumerationLiteral of the element, and kept.
 */
public class EnumerationLiteralImpl extends ModelElementImpl implements EnumerationLiteral {

	protected String value = null;

	protected EnumerationLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getEnumerationLiteral();
	}

	public String getValue() {
		// Only a null field triggers the read: a null reply from Rhapsody leaves the field null
		// and is fetched again on each call, and setValue(null) or eUnset likewise forces a fresh
		// read.
		if (value == null) {
			value = getTypedComAccessor().getValue();
		}
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	private IRPEnumerationLiteral getTypedComAccessor() {
		return (IRPEnumerationLiteral) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setValue((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Always true, whether or not the value is cached, so no Rhapsody read happens here.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
