package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SupportedDynId;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Supported Dyn Id</b></em>'.
 * @generated
 */
public class SupportedDynIdImpl extends DefaultMDWEObject implements SupportedDynId {
	protected static final byte[] VALUE_EDEFAULT = null;

	protected byte[] value = VALUE_EDEFAULT;

	protected SupportedDynIdImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSupportedDynId();
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] newValue) {
		byte[] oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUPPORTED_DYN_ID__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SUPPORTED_DYN_ID__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SUPPORTED_DYN_ID__VALUE:
				setValue((byte[])newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SUPPORTED_DYN_ID__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SUPPORTED_DYN_ID__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !Arrays.equals(VALUE_EDEFAULT, value);
		}
		return super.eIsSet(featureID);
	}

} //SupportedDynIdImpl
