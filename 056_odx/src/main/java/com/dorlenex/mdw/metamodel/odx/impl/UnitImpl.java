package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Unit;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Unit</b></em>'.
 * @generated
 */
public class UnitImpl extends ODXIdentifiedObjectImpl implements Unit {
	protected Description desc;

	protected LongName longName;

	protected static final String DISPLAY_NAME_EDEFAULT = "";

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected static final double FACTOR_SI_TO_UNIT_EDEFAULT = 0.0;

	protected double factorSiToUnit = FACTOR_SI_TO_UNIT_EDEFAULT;

	protected boolean factorSiToUnitESet;

	protected static final double OFFSET_SI_TO_UNIT_EDEFAULT = 0.0;

	protected double offsetSiToUnit = OFFSET_SI_TO_UNIT_EDEFAULT;

	protected boolean offsetSiToUnitESet;

	protected ODXLink physicalDimensionRef;

	protected UnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getUnit();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDisplayName, displayName));
	}

	public double getFactorSiToUnit() {
		return factorSiToUnit;
	}

	public void setFactorSiToUnit(double newFactorSiToUnit) {
		double oldFactorSiToUnit = factorSiToUnit;
		factorSiToUnit = newFactorSiToUnit;
		boolean oldFactorSiToUnitESet = factorSiToUnitESet;
		factorSiToUnitESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFactorSiToUnit, factorSiToUnit, !oldFactorSiToUnitESet));
	}

	public void unsetFactorSiToUnit() {
		double oldFactorSiToUnit = factorSiToUnit;
		boolean oldFactorSiToUnitESet = factorSiToUnitESet;
		factorSiToUnit = FACTOR_SI_TO_UNIT_EDEFAULT;
		factorSiToUnitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldFactorSiToUnit, FACTOR_SI_TO_UNIT_EDEFAULT, oldFactorSiToUnitESet));
	}

	public boolean isSetFactorSiToUnit() {
		return factorSiToUnitESet;
	}

	public double getOffsetSiToUnit() {
		return offsetSiToUnit;
	}

	public void setOffsetSiToUnit(double newOffsetSiToUnit) {
		double oldOffsetSiToUnit = offsetSiToUnit;
		offsetSiToUnit = newOffsetSiToUnit;
		boolean oldOffsetSiToUnitESet = offsetSiToUnitESet;
		offsetSiToUnitESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOffsetSiToUnit, offsetSiToUnit, !oldOffsetSiToUnitESet));
	}

	public void unsetOffsetSiToUnit() {
		double oldOffsetSiToUnit = offsetSiToUnit;
		boolean oldOffsetSiToUnitESet = offsetSiToUnitESet;
		offsetSiToUnit = OFFSET_SI_TO_UNIT_EDEFAULT;
		offsetSiToUnitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldOffsetSiToUnit, OFFSET_SI_TO_UNIT_EDEFAULT, oldOffsetSiToUnitESet));
	}

	public boolean isSetOffsetSiToUnit() {
		return offsetSiToUnitESet;
	}

	public ODXLink getPhysicalDimensionRef() {
		return physicalDimensionRef;
	}

	public NotificationChain basicSetPhysicalDimensionRef(ODXLink newPhysicalDimensionRef, NotificationChain msgs) {
		ODXLink oldPhysicalDimensionRef = physicalDimensionRef;
		physicalDimensionRef = newPhysicalDimensionRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldPhysicalDimensionRef, newPhysicalDimensionRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalDimensionRef(ODXLink newPhysicalDimensionRef) {
		if (newPhysicalDimensionRef != physicalDimensionRef) {
			NotificationChain msgs = null;
			if (physicalDimensionRef != null)
				msgs = ((InternalEObject)physicalDimensionRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newPhysicalDimensionRef != null)
				msgs = ((InternalEObject)newPhysicalDimensionRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetPhysicalDimensionRef(newPhysicalDimensionRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newPhysicalDimensionRef, newPhysicalDimensionRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 9:
				return basicSetPhysicalDimensionRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getDisplayName();
			case 7:
				return getFactorSiToUnit();
			case 8:
				return getOffsetSiToUnit();
			case 9:
				return getPhysicalDimensionRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				setDisplayName((String)newValue);
				return;
			case 7:
				setFactorSiToUnit((Double)newValue);
				return;
			case 8:
				setOffsetSiToUnit((Double)newValue);
				return;
			case 9:
				setPhysicalDimensionRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 7:
				unsetFactorSiToUnit();
				return;
			case 8:
				unsetOffsetSiToUnit();
				return;
			case 9:
				setPhysicalDimensionRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 7:
				return isSetFactorSiToUnit();
			case 8:
				return isSetOffsetSiToUnit();
			case 9:
				return physicalDimensionRef != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //UnitImpl
