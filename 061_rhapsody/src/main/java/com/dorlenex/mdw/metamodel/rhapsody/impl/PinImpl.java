/*
 * Adds two features to ConnectorImpl: an isParameter flag and a single Classifier reference for
 * the pin type. The setters save the old value, assign the new one, and fire a SET notification
 * only when listeners exist. The pin type may be a proxy that getPinType resolves and writes back.
 * The reflective switches map 43 to the flag and 44 to the type, and pass any other number to
 * ConnectorImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Pin</b></em>'. Its own features take the IDs
 * 43 to 44; any other feature ID goes to ConnectorImpl.
 */
public class PinImpl extends ConnectorImpl implements Pin {
	protected static final boolean IS_PARAMETER_EDEFAULT = false;

	/**
	 * Starts false; eIsSet reports it as set only while it is true.
	 */
	protected boolean isParameter = IS_PARAMETER_EDEFAULT;

	protected Classifier pinType;

	protected PinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getPin();
	}

	public boolean isParameter() {
		return isParameter;
	}

	public void setIsParameter(boolean newIsParameter) {
		boolean oldIsParameter = isParameter;
		isParameter = newIsParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldIsParameter, isParameter));
	}

	public Classifier getPinType() {
		// A proxy is resolved once and the result replaces the field; listeners hear a RESOLVE
		// notification only if a different object came back.
		if (pinType != null && pinType.eIsProxy()) {
			InternalEObject oldPinType = (InternalEObject) pinType;
			pinType = (Classifier) eResolveProxy(oldPinType);
			if (pinType != oldPinType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 44, oldPinType, pinType));
			}
		}
		return pinType;
	}

	/**
	 * Returns the stored reference without resolving it, so it may be a proxy.
	 */
	public Classifier basicGetPinType() {
		return pinType;
	}

	public void setPinType(Classifier newPinType) {
		Classifier oldPinType = pinType;
		pinType = newPinType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldPinType, pinType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 43:
			// Boxed because eGet returns Object; case 43 in eSet unboxes it again.
			return Boolean.valueOf(isParameter());
		case 44:
			if (resolve)
				return getPinType();
			return basicGetPinType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 43:
			// The cast unboxes, so a null value throws NullPointerException and a non-Boolean
			// throws ClassCastException before the flag changes.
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
			// Unset goes through the setters, so a SET notification restores false or null.
			setIsParameter(IS_PARAMETER_EDEFAULT);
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
			// Compares against the default false, so an explicit setIsParameter(false) still reads
			// as unset.
			return isParameter != IS_PARAMETER_EDEFAULT;
		case 44:
			return pinType != null;
		}
		return super.eIsSet(featureID);
	}

} //PinImpl
