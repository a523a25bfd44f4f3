package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PinType;
import com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Vehicle Connector Pin</b></em>'.
 * @generated
 */
public class VehicleConnectorPinImpl extends ODXIdentifiedObjectImpl implements VehicleConnectorPin {
	protected Description desc;

	protected LongName longName;

	protected static final long PIN_NUMBER_EDEFAULT = 0L;

	protected long pinNumber = PIN_NUMBER_EDEFAULT;

	protected boolean pinNumberESet;

	protected static final PinType TYPE_EDEFAULT = PinType.HI;

	protected PinType type = TYPE_EDEFAULT;

	protected boolean typeESet;

	protected VehicleConnectorPinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVehicleConnectorPin();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_CONNECTOR_PIN__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_CONNECTOR_PIN__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME, newLongName, newLongName));
	}

	public long getPinNumber() {
		return pinNumber;
	}

	public void setPinNumber(long newPinNumber) {
		long oldPinNumber = pinNumber;
		pinNumber = newPinNumber;
		boolean oldPinNumberESet = pinNumberESet;
		pinNumberESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER, oldPinNumber, pinNumber, !oldPinNumberESet));
	}

	public void unsetPinNumber() {
		long oldPinNumber = pinNumber;
		boolean oldPinNumberESet = pinNumberESet;
		pinNumber = PIN_NUMBER_EDEFAULT;
		pinNumberESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER, oldPinNumber, PIN_NUMBER_EDEFAULT, oldPinNumberESet));
	}

	public boolean isSetPinNumber() {
		return pinNumberESet;
	}

	public PinType getType() {
		return type;
	}

	public void setType(PinType newType) {
		PinType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE, oldType, type, !oldTypeESet));
	}

	public void unsetType() {
		PinType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC:
				return getDesc();
			case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME:
				return getLongName();
			case OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER:
				return getPinNumber();
			case OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER:
				setPinNumber((Long)newValue);
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE:
				setType((PinType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER:
				unsetPinNumber();
				return;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC:
				return desc != null;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME:
				return longName != null;
			case OdxPackage.VEHICLE_CONNECTOR_PIN__PIN_NUMBER:
				return isSetPinNumber();
			case OdxPackage.VEHICLE_CONNECTOR_PIN__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VEHICLE_CONNECTOR_PIN__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.VEHICLE_CONNECTOR_PIN__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.VEHICLE_CONNECTOR_PIN__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //VehicleConnectorPinImpl
