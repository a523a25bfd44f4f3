package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.IdentValue;
import com.dorlenex.mdw.metamodel.odx.IdentValueType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ident Value</b></em>'.
 * @generated
 */
public class IdentValueImpl extends DefaultMDWEObject implements IdentValue {
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected static final IdentValueType TYPE_EDEFAULT = IdentValueType.AUINT32;

	protected IdentValueType type = TYPE_EDEFAULT;

	protected boolean typeESet;

	protected IdentValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getIdentValue();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_VALUE__VALUE, oldValue, value));
	}

	public IdentValueType getType() {
		return type;
	}

	public void setType(IdentValueType newType) {
		IdentValueType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_VALUE__TYPE, oldType, type, !oldTypeESet));
	}

	public void unsetType() {
		IdentValueType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.IDENT_VALUE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.IDENT_VALUE__VALUE:
				return getValue();
			case OdxPackage.IDENT_VALUE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.IDENT_VALUE__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.IDENT_VALUE__TYPE:
				setType((IdentValueType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.IDENT_VALUE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.IDENT_VALUE__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.IDENT_VALUE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.IDENT_VALUE__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

} //IdentValueImpl
