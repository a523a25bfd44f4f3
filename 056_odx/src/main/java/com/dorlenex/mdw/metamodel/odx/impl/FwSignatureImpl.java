/*
 * Stores a string value and a SessionSubElemType type, each starting at a default. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet work together, with the reflective
 * ones routing by OdxPackage feature ID and passing any unknown ID to DefaultMDWEObject. value is
 * judged set by comparing it with its default, while type relies on its own flag, so an explicitly
 * chosen default type still counts as set.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.FwSignature;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FwSignatureImpl extends DefaultMDWEObject implements FwSignature {
	
	protected static final String VALUE_EDEFAULT = "";
	protected String value = VALUE_EDEFAULT;
	protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;
	protected SessionSubElemType type = TYPE_EDEFAULT;
	/**
	 * Tracks whether type was explicitly set. setType always makes it true and unsetType makes it
	 * false, independent of the stored value.
	 */
	protected boolean typeESet;
	
	protected FwSignatureImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFwSignature();
	}

	@Override
	public String getValue() {
		return value;
	}
	/**
	 * Accepts null and fires a SET notification even when the new string equals the old one.
	 */
	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FW_SIGNATURE__VALUE, oldValue, value));
	}
	@Override
	public SessionSubElemType getType() {
		return type;
	}
	@Override
	public void setType(SessionSubElemType newType) {
		SessionSubElemType oldType = type;
		// null falls back to TYPE_EDEFAULT, yet the flag below still becomes true; for example
		// setType(null) followed by isSetType returns true.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		// The final flag is true only when this call changes type from unset to set, so listeners
		// can tell a first set from a later change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FW_SIGNATURE__TYPE, oldType, type, !oldTypeESet));
	}
	@Override
	public void unsetType() {
		SessionSubElemType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		// Reports the previous flag, so listeners learn whether the unset actually changed the set
		// state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.FW_SIGNATURE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}
	@Override
	public boolean isSetType() {
		return typeESet;
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FW_SIGNATURE__VALUE:
				return getValue();
			case OdxPackage.FW_SIGNATURE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FW_SIGNATURE__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.FW_SIGNATURE__TYPE:
				setType((SessionSubElemType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FW_SIGNATURE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.FW_SIGNATURE__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FW_SIGNATURE__VALUE:
				// VALUE_EDEFAULT is not null, so this reduces to comparing value with it; a null
				// value therefore counts as set, while the default itself does not.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.FW_SIGNATURE__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

}
