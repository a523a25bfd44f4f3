/*
 * Holds two attributes, a string value and a SessionSubElemType type, each with a default. It
 * exposes them through typed getters and setters and through the reflective eGet, eSet, eUnset and
 * eIsSet, which route by OdxPackage feature ID and hand any other ID to DefaultMDWEObject. The two
 * attributes track their set state differently: value counts as set when it differs from its
 * default, while type keeps a separate flag.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.FwChecksum;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FwChecksumImpl extends DefaultMDWEObject implements FwChecksum {
	
	protected static final String VALUE_EDEFAULT = "";
	protected String value = VALUE_EDEFAULT;
	protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;
	protected SessionSubElemType type = TYPE_EDEFAULT;
	/**
	 * Becomes true after any setType call and false after unsetType, whatever value is stored;
	 * eIsSet reports this flag for type.
	 */
	protected boolean typeESet;
	
	protected FwChecksumImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFwChecksum();
	}

	@Override
	public String getValue() {
		return value;
	}
	/**
	 * Stores any string, null included, and notifies even when the value is unchanged, since no
	 * comparison is made.
	 */
	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FW_CHECKSUM__VALUE, oldValue, value));
	}
	@Override
	public SessionSubElemType getType() {
		return type;
	}
	@Override
	public void setType(SessionSubElemType newType) {
		SessionSubElemType oldType = type;
		// A null argument stores TYPE_EDEFAULT but still marks the attribute set, so setType(null)
		// and unsetType leave the same value yet give different eIsSet results.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		// The last argument tells listeners whether the set state changed. It is true only for the
		// first setType after construction or after unsetType.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FW_CHECKSUM__TYPE, oldType, type, !oldTypeESet));
	}
	@Override
	public void unsetType() {
		SessionSubElemType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.FW_CHECKSUM__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}
	@Override
	public boolean isSetType() {
		return typeESet;
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FW_CHECKSUM__VALUE:
				return getValue();
			case OdxPackage.FW_CHECKSUM__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FW_CHECKSUM__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.FW_CHECKSUM__TYPE:
				setType((SessionSubElemType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FW_CHECKSUM__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.FW_CHECKSUM__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FW_CHECKSUM__VALUE:
				// Because VALUE_EDEFAULT is not null the first branch is never taken: value counts
				// as set whenever it is not equal to the default, so a null value counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.FW_CHECKSUM__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

}
