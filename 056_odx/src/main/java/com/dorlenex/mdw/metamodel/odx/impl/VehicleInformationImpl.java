package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EcuGroup;
import com.dorlenex.mdw.metamodel.odx.LogicalLink;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink;
import com.dorlenex.mdw.metamodel.odx.VehicleConnector;
import com.dorlenex.mdw.metamodel.odx.VehicleInformation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Vehicle Information</b></em>'.
 * @generated
 */
public class VehicleInformationImpl extends ODXInvariantIdentifiedObjectImpl implements VehicleInformation {
	protected Description desc;

	protected LongName longName;

	protected MDWEList<ODXLink> infoComponentRefs;

	protected MDWEList<VehicleConnector> vehicleConnectors;

	protected MDWEList<LogicalLink> logicalLinks;

	protected MDWEList<EcuGroup> ecuGroups;

	protected MDWEList<PhysicalVehicleLink> physicalVehicleLinks;

	protected VehicleInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVehicleInformation();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_INFORMATION__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_INFORMATION__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_INFORMATION__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_INFORMATION__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_INFORMATION__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_INFORMATION__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VEHICLE_INFORMATION__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VEHICLE_INFORMATION__LONG_NAME, newLongName, newLongName));
	}

	public MDWEList<ODXLink> getInfoComponentRefs() {
		if (infoComponentRefs == null) {
			infoComponentRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS);
		}
		return infoComponentRefs;
	}

	public MDWEList<VehicleConnector> getVehicleConnectors() {
		if (vehicleConnectors == null) {
			vehicleConnectors = new MDWEObjectContainmentEList<VehicleConnector>(VehicleConnector.class, this, OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS);
		}
		return vehicleConnectors;
	}

	public MDWEList<LogicalLink> getLogicalLinks() {
		if (logicalLinks == null) {
			logicalLinks = new MDWEObjectContainmentEList<LogicalLink>(LogicalLink.class, this, OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS);
		}
		return logicalLinks;
	}

	public MDWEList<EcuGroup> getEcuGroups() {
		if (ecuGroups == null) {
			ecuGroups = new MDWEObjectContainmentEList<EcuGroup>(EcuGroup.class, this, OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS);
		}
		return ecuGroups;
	}

	public MDWEList<PhysicalVehicleLink> getPhysicalVehicleLinks() {
		if (physicalVehicleLinks == null) {
			physicalVehicleLinks = new MDWEObjectContainmentEList<PhysicalVehicleLink>(PhysicalVehicleLink.class, this, OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS);
		}
		return physicalVehicleLinks;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
				return ((InternalEList<?>)getInfoComponentRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
				return ((InternalEList<?>)getVehicleConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
				return ((InternalEList<?>)getLogicalLinks()).basicRemove(otherEnd, msgs);
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
				return ((InternalEList<?>)getEcuGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				return ((InternalEList<?>)getPhysicalVehicleLinks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
				return getDesc();
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
				return getLongName();
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
				return getInfoComponentRefs();
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
				return getVehicleConnectors();
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
				return getLogicalLinks();
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
				return getEcuGroups();
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				return getPhysicalVehicleLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
				getInfoComponentRefs().clear();
				getInfoComponentRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
				getVehicleConnectors().clear();
				getVehicleConnectors().addAll((Collection<? extends VehicleConnector>)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
				getLogicalLinks().clear();
				getLogicalLinks().addAll((Collection<? extends LogicalLink>)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
				getEcuGroups().clear();
				getEcuGroups().addAll((Collection<? extends EcuGroup>)newValue);
				return;
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				getPhysicalVehicleLinks().clear();
				getPhysicalVehicleLinks().addAll((Collection<? extends PhysicalVehicleLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
				getInfoComponentRefs().clear();
				return;
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
				getVehicleConnectors().clear();
				return;
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
				getLogicalLinks().clear();
				return;
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
				getEcuGroups().clear();
				return;
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				getPhysicalVehicleLinks().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
				return desc != null;
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
				return longName != null;
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
				return infoComponentRefs != null && !infoComponentRefs.isEmpty();
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
				return vehicleConnectors != null && !vehicleConnectors.isEmpty();
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
				return logicalLinks != null && !logicalLinks.isEmpty();
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
				return ecuGroups != null && !ecuGroups.isEmpty();
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				return physicalVehicleLinks != null && !physicalVehicleLinks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VEHICLE_INFORMATION__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VEHICLE_INFORMATION__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.VEHICLE_INFORMATION__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.VEHICLE_INFORMATION__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //VehicleInformationImpl
