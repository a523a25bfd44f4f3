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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__LONG_NAME, newLongName, newLongName));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__DISPLAY_NAME, oldDisplayName, displayName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__FACTOR_SI_TO_UNIT, oldFactorSiToUnit, factorSiToUnit, !oldFactorSiToUnitESet));
	}

	public void unsetFactorSiToUnit() {
		double oldFactorSiToUnit = factorSiToUnit;
		boolean oldFactorSiToUnitESet = factorSiToUnitESet;
		factorSiToUnit = FACTOR_SI_TO_UNIT_EDEFAULT;
		factorSiToUnitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.UNIT__FACTOR_SI_TO_UNIT, oldFactorSiToUnit, FACTOR_SI_TO_UNIT_EDEFAULT, oldFactorSiToUnitESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__OFFSET_SI_TO_UNIT, oldOffsetSiToUnit, offsetSiToUnit, !oldOffsetSiToUnitESet));
	}

	public void unsetOffsetSiToUnit() {
		double oldOffsetSiToUnit = offsetSiToUnit;
		boolean oldOffsetSiToUnitESet = offsetSiToUnitESet;
		offsetSiToUnit = OFFSET_SI_TO_UNIT_EDEFAULT;
		offsetSiToUnitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.UNIT__OFFSET_SI_TO_UNIT, oldOffsetSiToUnit, OFFSET_SI_TO_UNIT_EDEFAULT, oldOffsetSiToUnitESet));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__PHYSICAL_DIMENSION_REF, oldPhysicalDimensionRef, newPhysicalDimensionRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalDimensionRef(ODXLink newPhysicalDimensionRef) {
		if (newPhysicalDimensionRef != physicalDimensionRef) {
			NotificationChain msgs = null;
			if (physicalDimensionRef != null)
				msgs = ((InternalEObject)physicalDimensionRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__PHYSICAL_DIMENSION_REF, null, msgs);
			if (newPhysicalDimensionRef != null)
				msgs = ((InternalEObject)newPhysicalDimensionRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT__PHYSICAL_DIMENSION_REF, null, msgs);
			msgs = basicSetPhysicalDimensionRef(newPhysicalDimensionRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT__PHYSICAL_DIMENSION_REF, newPhysicalDimensionRef, newPhysicalDimensionRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.UNIT__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.UNIT__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
				return basicSetPhysicalDimensionRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.UNIT__DESC:
				return getDesc();
			case OdxPackage.UNIT__LONG_NAME:
				return getLongName();
			case OdxPackage.UNIT__DISPLAY_NAME:
				return getDisplayName();
			case OdxPackage.UNIT__FACTOR_SI_TO_UNIT:
				return getFactorSiToUnit();
			case OdxPackage.UNIT__OFFSET_SI_TO_UNIT:
				return getOffsetSiToUnit();
			case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
				return getPhysicalDimensionRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.UNIT__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.UNIT__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.UNIT__DISPLAY_NAME:
				setDisplayName((String)newValue);
				return;
			case OdxPackage.UNIT__FACTOR_SI_TO_UNIT:
				setFactorSiToUnit((Double)newValue);
				return;
			case OdxPackage.UNIT__OFFSET_SI_TO_UNIT:
				setOffsetSiToUnit((Double)newValue);
				return;
			case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
				setPhysicalDimensionRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.UNIT__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.UNIT__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.UNIT__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case OdxPackage.UNIT__FACTOR_SI_TO_UNIT:
				unsetFactorSiToUnit();
				return;
			case OdxPackage.UNIT__OFFSET_SI_TO_UNIT:
				unsetOffsetSiToUnit();
				return;
			case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
				setPhysicalDimensionRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.UNIT__DESC:
				return desc != null;
			case OdxPackage.UNIT__LONG_NAME:
				return longName != null;
			case OdxPackage.UNIT__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case OdxPackage.UNIT__FACTOR_SI_TO_UNIT:
				return isSetFactorSiToUnit();
			case OdxPackage.UNIT__OFFSET_SI_TO_UNIT:
				return isSetOffsetSiToUnit();
			case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
				return physicalDimensionRef != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.UNIT__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.UNIT__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.UNIT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.UNIT__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //UnitImpl
