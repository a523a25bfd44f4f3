/*
 * Reads a pin's isParameter flag and pinType classifier from the Rhapsody pin behind it and caches
 * each in a field. EMF's reflective get, set, unset and isSet for those two features go to the
 * same accessors, and any other feature ID goes to ConnectorImpl. A setter only overwrites the
 * cache and never writes to Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPPin;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Pin</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPPin of the element, and kept.
 */
public class PinImpl extends ConnectorImpl implements Pin {

	/**
	 * Null until the first read; after that it holds the cached flag, so null means not yet
	 * loaded.
	 */
	protected Boolean isParameter = null;

	/**
	 * Null means not yet resolved; the NULL marker means resolved to no classifier, which
	 * getPinType turns into null without asking Rhapsody again.
	 */
	protected Object pinType = null;

	protected PinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getPin();
	}

	public boolean isParameter() {
		if (isParameter == null) {
			// Rhapsody reports the flag as an int: 1 gives true, and 0 or any other value gives
			// false.
			isParameter = getTypedComAccessor().getIsParameter() == 1;
		}
		return isParameter;
	}

	public void setIsParameter(boolean newIsParameter) {
		isParameter = newIsParameter;
	}

	public Classifier getPinType() {
		if (pinType == null) {
			pinType = resolve(getTypedComAccessor().getPinType());
		}
		return pinType != NULL ? (Classifier) pinType : null;
	}

	public void setPinType(Classifier newPinType) {
		pinType = newPinType;
	}

	private IRPPin getTypedComAccessor() {
		return (IRPPin) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 43:
			return isParameter() ? Boolean.TRUE : Boolean.FALSE;
		case 44:
			return getPinType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 43:
			setIsParameter((Boolean) newValue);
			return;
		case 44:
			setPinType((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 43:
			setIsParameter(false);
			return;
		case 44:
			setPinType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 43:
			return true;
		case 44:
			return getPinType() != null;
		}
		return super.eIsSet(featureID);
	}

}
