package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;
import com.dorlenex.mdw.metamodel.odx.Unit;
import com.dorlenex.mdw.metamodel.odx.UnitGroup;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Unit Spec</b></em>'.
 * @generated
 */
public class UnitSpecImpl extends ODXExtensibleObjectImpl implements UnitSpec {
	protected AdminData adminData;

	protected MDWEList<UnitGroup> unitGroups;

	protected MDWEList<Unit> units;

	protected MDWEList<PhysicalDimension> physicalDimensions;

	protected UnitSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getUnitSpec();
	}

	public AdminData getAdminData() {
		return adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT_SPEC__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT_SPEC__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.UNIT_SPEC__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.UNIT_SPEC__ADMIN_DATA, newAdminData, newAdminData));
	}

	public MDWEList<UnitGroup> getUnitGroups() {
		if (unitGroups == null) {
			unitGroups = new MDWEObjectContainmentEList<UnitGroup>(UnitGroup.class, this, OdxPackage.UNIT_SPEC__UNIT_GROUPS);
		}
		return unitGroups;
	}

	public MDWEList<Unit> getUnits() {
		if (units == null) {
			units = new MDWEObjectContainmentEList<Unit>(Unit.class, this, OdxPackage.UNIT_SPEC__UNITS);
		}
		return units;
	}

	public MDWEList<PhysicalDimension> getPhysicalDimensions() {
		if (physicalDimensions == null) {
			physicalDimensions = new MDWEObjectContainmentEList<PhysicalDimension>(PhysicalDimension.class, this, OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS);
		}
		return physicalDimensions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
				return ((InternalEList<?>)getUnitGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.UNIT_SPEC__UNITS:
				return ((InternalEList<?>)getUnits()).basicRemove(otherEnd, msgs);
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
				return ((InternalEList<?>)getPhysicalDimensions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
				return getUnitGroups();
			case OdxPackage.UNIT_SPEC__UNITS:
				return getUnits();
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
				return getPhysicalDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
				getUnitGroups().clear();
				getUnitGroups().addAll((Collection<? extends UnitGroup>)newValue);
				return;
			case OdxPackage.UNIT_SPEC__UNITS:
				getUnits().clear();
				getUnits().addAll((Collection<? extends Unit>)newValue);
				return;
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
				getPhysicalDimensions().clear();
				getPhysicalDimensions().addAll((Collection<? extends PhysicalDimension>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
				getUnitGroups().clear();
				return;
			case OdxPackage.UNIT_SPEC__UNITS:
				getUnits().clear();
				return;
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
				getPhysicalDimensions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
				return unitGroups != null && !unitGroups.isEmpty();
			case OdxPackage.UNIT_SPEC__UNITS:
				return units != null && !units.isEmpty();
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
				return physicalDimensions != null && !physicalDimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.UNIT_SPEC__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.UNIT_SPEC__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //UnitSpecImpl
