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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newAdminData, newAdminData));
	}

	public MDWEList<UnitGroup> getUnitGroups() {
		if (unitGroups == null) {
			unitGroups = new MDWEObjectContainmentEList<UnitGroup>(UnitGroup.class, this, 3);
		}
		return unitGroups;
	}

	public MDWEList<Unit> getUnits() {
		if (units == null) {
			units = new MDWEObjectContainmentEList<Unit>(Unit.class, this, 4);
		}
		return units;
	}

	public MDWEList<PhysicalDimension> getPhysicalDimensions() {
		if (physicalDimensions == null) {
			physicalDimensions = new MDWEObjectContainmentEList<PhysicalDimension>(PhysicalDimension.class, this, 5);
		}
		return physicalDimensions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetAdminData(null, msgs);
			case 3:
				return ((InternalEList<?>)getUnitGroups()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getUnits()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getPhysicalDimensions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getAdminData();
			case 3:
				return getUnitGroups();
			case 4:
				return getUnits();
			case 5:
				return getPhysicalDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setAdminData((AdminData)newValue);
				return;
			case 3:
				getUnitGroups().clear();
				getUnitGroups().addAll((Collection<? extends UnitGroup>)newValue);
				return;
			case 4:
				getUnits().clear();
				getUnits().addAll((Collection<? extends Unit>)newValue);
				return;
			case 5:
				getPhysicalDimensions().clear();
				getPhysicalDimensions().addAll((Collection<? extends PhysicalDimension>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setAdminData((AdminData)null);
				return;
			case 3:
				getUnitGroups().clear();
				return;
			case 4:
				getUnits().clear();
				return;
			case 5:
				getPhysicalDimensions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return adminData != null;
			case 3:
				return unitGroups != null && !unitGroups.isEmpty();
			case 4:
				return units != null && !units.isEmpty();
			case 5:
				return physicalDimensions != null && !physicalDimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //UnitSpecImpl
