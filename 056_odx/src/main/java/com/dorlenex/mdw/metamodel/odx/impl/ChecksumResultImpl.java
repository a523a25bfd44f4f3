/*
 * Stores a checksum result as a string value plus a SessionSubElemType. The type has an explicit
 * set flag, so the default AUINT32 can be told apart from an assigned AUINT32. The typed setters
 * notify listeners, and the reflective eGet, eSet, eUnset and eIsSet map the two feature ids onto
 * them, passing any other id to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.ChecksumResult;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChecksumResultImpl extends DefaultMDWEObject implements ChecksumResult {
	/**
	 * eIsSet compares against this empty string, so "" reads as unset while null reads as set.
	 */
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;
	protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;

	protected SessionSubElemType type = TYPE_EDEFAULT;

	/**
	 * True after any setType call, including setType(null); false initially and after unsetType.
	 */
	protected boolean typeESet;

	protected ChecksumResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getChecksumResult();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM_RESULT__VALUE, oldValue, value));
	}

	public SessionSubElemType getType() {
		return type;
	}

	/**
	 * A null type falls back to AUINT32 but still marks the feature as set, so setType(null)
	 * leaves type AUINT32 and isSetType() true. The notification's last argument is true only when
	 * the call moves the feature from unset to set.
	 */
	public void setType(SessionSubElemType newType) {
		SessionSubElemType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM_RESULT__TYPE, oldType, type,
					!oldTypeESet));
	}

	/**
	 * Restores AUINT32 and clears the flag. The UNSET notification's last argument reports whether
	 * the type was set before the call.
	 */
	public void unsetType() {
		SessionSubElemType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					OdxPackage.CHECKSUM_RESULT__TYPE, oldType, TYPE_EDEFAULT,
					oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.CHECKSUM_RESULT__VALUE:
			return getValue();
		case OdxPackage.CHECKSUM_RESULT__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.CHECKSUM_RESULT__VALUE:
			setValue((String) newValue);
			return;
		case OdxPackage.CHECKSUM_RESULT__TYPE:
			setType((SessionSubElemType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing the value assigns "" rather than null, so eIsSet reports it unset afterwards; the
	 * type is cleared through unsetType so its flag drops too.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.CHECKSUM_RESULT__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case OdxPackage.CHECKSUM_RESULT__TYPE:
			unsetType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.CHECKSUM_RESULT__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case OdxPackage.CHECKSUM_RESULT__TYPE:
			return isSetType();
		}
		return super.eIsSet(featureID);
	}

}
