package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.IntervalType;
import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Limit</b></em>'.
 * @generated
 */
public class LimitImpl extends DefaultMDWEObject implements Limit {
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected static final IntervalType INTERVAL_TYPE_EDEFAULT = IntervalType.OPEN;

	protected IntervalType intervalType = INTERVAL_TYPE_EDEFAULT;

	protected boolean intervalTypeESet;

	protected LimitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getLimit();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIMIT__VALUE, oldValue, value));
	}

	public IntervalType getIntervalType() {
		return intervalType;
	}

	public void setIntervalType(IntervalType newIntervalType) {
		IntervalType oldIntervalType = intervalType;
		intervalType = newIntervalType == null ? INTERVAL_TYPE_EDEFAULT : newIntervalType;
		boolean oldIntervalTypeESet = intervalTypeESet;
		intervalTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIMIT__INTERVAL_TYPE, oldIntervalType, intervalType, !oldIntervalTypeESet));
	}

	public void unsetIntervalType() {
		IntervalType oldIntervalType = intervalType;
		boolean oldIntervalTypeESet = intervalTypeESet;
		intervalType = INTERVAL_TYPE_EDEFAULT;
		intervalTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.LIMIT__INTERVAL_TYPE, oldIntervalType, INTERVAL_TYPE_EDEFAULT, oldIntervalTypeESet));
	}

	public boolean isSetIntervalType() {
		return intervalTypeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.LIMIT__VALUE:
				return getValue();
			case OdxPackage.LIMIT__INTERVAL_TYPE:
				return getIntervalType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.LIMIT__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.LIMIT__INTERVAL_TYPE:
				setIntervalType((IntervalType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.LIMIT__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.LIMIT__INTERVAL_TYPE:
				unsetIntervalType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.LIMIT__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.LIMIT__INTERVAL_TYPE:
				return isSetIntervalType();
		}
		return super.eIsSet(featureID);
	}

} //LimitImpl
