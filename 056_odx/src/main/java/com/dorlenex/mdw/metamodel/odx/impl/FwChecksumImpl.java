package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.FwChecksum;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Stores a checksum string and its SessionSubElemType. The type is unsettable, so typeESet records
 * an explicit set separately from the value itself.
 */
public class FwChecksumImpl extends DefaultMDWEObject implements FwChecksum {
	
	protected static final String VALUE_EDEFAULT = "";
	protected String value = VALUE_EDEFAULT;
	protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;
	protected SessionSubElemType type = TYPE_EDEFAULT;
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
	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}
	@Override
	public SessionSubElemType getType() {
		return type;
	}
	@Override
	public void setType(SessionSubElemType newType) {
		SessionSubElemType oldType = type;
		// null is stored as the AUINT32 default, but the type still counts as explicitly set.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type, !oldTypeESet));
	}
	@Override
	public void unsetType() {
		SessionSubElemType oldType = type;
		boolean oldTypeESet = typeESet;
		// This restores AUINT32 and clears the flag. isSetType is then false even though getType
		// returns the same value an explicit set could give.
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldType, TYPE_EDEFAULT, oldTypeESet));
	}
	@Override
	public boolean isSetType() {
		return typeESet;
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getValue();
			case 2:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setValue((String)newValue);
				return;
			case 2:
				setType((SessionSubElemType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// The value is not unsettable: unsetting stores the empty default, which eIsSet
				// then reports as not set.
				setValue(VALUE_EDEFAULT);
				return;
			case 2:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Only a value other than "" counts as set. A null value counts as set, because
				// "".equals(null) is false.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 2:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

}
