/*
 * Gives a literal specification its value text, read from the IRPLiteralSpecification when first
 * asked and kept; setValue overrides it locally, and reflective access handles its one feature ID,
 * passing the rest to ValueSpecificationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPLiteralSpecification;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>LiteralSpecification</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPLiteralSpecification of the element, and kept.
 */
public class LiteralSpecificationImpl extends ValueSpecificationImpl implements LiteralSpecification {

	/**
	 * null means unread; if Rhapsody returns null, getValue keeps asking it on each call.
	 */
	protected String value = null;

	protected LiteralSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLiteralSpecification();
	}

	public String getValue() {
		if (value == null) {
			value = getTypedComAccessor().getValue();
		}
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	private IRPLiteralSpecification getTypedComAccessor() {
		return (IRPLiteralSpecification) super.getComAccessor();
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
			// Resets the cache, so the following getValue reads Rhapsody again instead of yielding
			// null.
			setValue((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Reported set regardless of the text, so an empty or missing literal still counts as
			// set.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
