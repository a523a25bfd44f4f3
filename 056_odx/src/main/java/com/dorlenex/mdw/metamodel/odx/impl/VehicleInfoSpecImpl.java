package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.InfoComponent;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec;
import com.dorlenex.mdw.metamodel.odx.VehicleInformation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Vehicle Info Spec</b></em>'.
 * @generated
 */
public class VehicleInfoSpecImpl extends ODXCategoryImpl implements VehicleInfoSpec {
	protected MDWEList<InfoComponent> infoComponents;

	protected MDWEList<VehicleInformation> vehicleInformations;

	protected VehicleInfoSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVehicleInfoSpec();
	}

	public MDWEList<InfoComponent> getInfoComponents() {
		if (infoComponents == null) {
			infoComponents = new MDWEObjectContainmentEList<InfoComponent>(InfoComponent.class, this, OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS);
		}
		return infoComponents;
	}

	public MDWEList<VehicleInformation> getVehicleInformations() {
		if (vehicleInformations == null) {
			vehicleInformations = new MDWEObjectContainmentEList<VehicleInformation>(VehicleInformation.class, this, OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS);
		}
		return vehicleInformations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
				return ((InternalEList<?>)getInfoComponents()).basicRemove(otherEnd, msgs);
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				return ((InternalEList<?>)getVehicleInformations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
				return getInfoComponents();
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				return getVehicleInformations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
				getInfoComponents().clear();
				getInfoComponents().addAll((Collection<? extends InfoComponent>)newValue);
				return;
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				getVehicleInformations().clear();
				getVehicleInformations().addAll((Collection<? extends VehicleInformation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
				getInfoComponents().clear();
				return;
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				getVehicleInformations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
				return infoComponents != null && !infoComponents.isEmpty();
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				return vehicleInformations != null && !vehicleInformations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //VehicleInfoSpecImpl
