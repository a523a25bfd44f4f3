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
			infoComponents = new MDWEObjectContainmentEList<InfoComponent>(InfoComponent.class, this, 9);
		}
		return infoComponents;
	}

	public MDWEList<VehicleInformation> getVehicleInformations() {
		if (vehicleInformations == null) {
			vehicleInformations = new MDWEObjectContainmentEList<VehicleInformation>(VehicleInformation.class, this, 10);
		}
		return vehicleInformations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList<?>)getInfoComponents()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getVehicleInformations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getInfoComponents();
			case 10:
				return getVehicleInformations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				getInfoComponents().clear();
				getInfoComponents().addAll((Collection<? extends InfoComponent>)newValue);
				return;
			case 10:
				getVehicleInformations().clear();
				getVehicleInformations().addAll((Collection<? extends VehicleInformation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				getInfoComponents().clear();
				return;
			case 10:
				getVehicleInformations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				return infoComponents != null && !infoComponents.isEmpty();
			case 10:
				return vehicleInformations != null && !vehicleInformations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //VehicleInfoSpecImpl
