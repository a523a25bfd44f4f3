/*
 * Holds one string attribute for an EMF model object, with a typed getter and setter and
 * reflective eGet, eSet, eUnset and eIsSet keyed on DATA__VALUE, passing other IDs to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Data;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataImpl extends DefaultMDWEObject implements Data {

	/**
	 * Shared by the field initializer, eUnset and the eIsSet comparison.
	 */
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected DataImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getData();
	}

	@Override
	public String getValue() {
		return this.value;
	}

	/**
	 * Stores without comparing, so listeners get a SET even for an unchanged value; null is
	 * accepted.
	 */
	@Override
	public void setValue(String newValue) {
		String oldValue = this.value;
		this.value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA__VALUE, oldValue, this.value));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.DATA__VALUE:
			return getValue();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.DATA__VALUE:
			setValue((String) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.DATA__VALUE:
			// Unset restores the default, not null, through setValue, so a notification still
			// fires.
			setValue(VALUE_EDEFAULT);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.DATA__VALUE:
			// Compares with equals against the non-null default, so null counts as set.
			return VALUE_EDEFAULT == null ? this.value != null : !VALUE_EDEFAULT.equals(this.value);
		default:
			return super.eIsSet(featureID);
		}
	}

} //DataImpl
