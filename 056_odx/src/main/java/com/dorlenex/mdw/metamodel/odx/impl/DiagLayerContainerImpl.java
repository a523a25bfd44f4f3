/*
 * Holds a diagnostic-layer container's five child lists (protocols, functional groups, ECU shared
 * data, base variants and ECU variants), each created on first use by its getter. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove map a feature ID to the matching list and
 * hand any other ID to ODXCategoryImpl. Every feature ID therefore needs a branch in each of those
 * switches, or the superclass would receive an ID it does not know.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.EcuSharedData;
import com.dorlenex.mdw.metamodel.odx.EcuVariant;
import com.dorlenex.mdw.metamodel.odx.FunctionalGroup;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Protocol;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class DiagLayerContainerImpl extends ODXCategoryImpl implements DiagLayerContainer {
	
	/**
	 * Each list field stays null until its getter first runs. eIsSet relies on this, treating null
	 * the same as an empty list.
	 */
	protected MDWEList<Protocol> protocols;
	protected MDWEList<FunctionalGroup> functionalGroups;
	protected MDWEList<EcuSharedData> ecuSharedDatas;
	protected MDWEList<BaseVariant> baseVariants;
	protected MDWEList<EcuVariant> ecuVariants;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected DiagLayerContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used in the switches below are positions within the EClass returned
		// here.
		return OdxPackage.eINSTANCE.getDiagLayerContainer();
	}

	@Override
	public MDWEList<Protocol> getProtocols() {
		if (protocols == null) {
			// DIAG_LAYER_CONTAINER__PROTOCOLS must match the branches for it in eGet, eSet, eUnset,
			// eIsSet and eInverseRemove; IDs 10 to 13 below pair the same way. The list is created
			// on first access.
			protocols = (MDWEList<Protocol>)new MDWEObjectContainmentEList(Protocol.class, this, OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS);
		}
		return protocols;
	}

	@Override
	public MDWEList<FunctionalGroup> getFunctionalGroups() {
		// Same lazy creation as protocols, with a feature ID that eInverseRemove uses to route
		// removals back to this list.
		if (functionalGroups == null) {
			functionalGroups = (MDWEList<FunctionalGroup>)new MDWEObjectContainmentEList(FunctionalGroup.class, this, OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS);
		}
		return functionalGroups;
	}

	@Override
	public MDWEList<EcuSharedData> getEcuSharedDatas() {
		if (ecuSharedDatas == null) {
			ecuSharedDatas = (MDWEList<EcuSharedData>)new MDWEObjectContainmentEList(EcuSharedData.class, this, OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS);
		}
		return ecuSharedDatas;
	}

	@Override
	public MDWEList<BaseVariant> getBaseVariants() {
		if (baseVariants == null) {
			baseVariants = (MDWEList<BaseVariant>)new MDWEObjectContainmentEList(BaseVariant.class, this, OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS);
		}
		return baseVariants;
	}

	@Override
	public MDWEList<EcuVariant> getEcuVariants() {
		if (ecuVariants == null) {
			ecuVariants = (MDWEList<EcuVariant>)new MDWEObjectContainmentEList(EcuVariant.class, this, OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS);
		}
		return ecuVariants;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a child is detached from this container from the other end. basicRemove drops
		// it from the list and adds any notification to msgs, rather than starting a second
		// inverse update. Calling the getter can create an empty list if none existed yet.
		switch (featureID) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
				return ((InternalEList<?>)getProtocols()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
				return ((InternalEList<?>)getFunctionalGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
				return ((InternalEList<?>)getEcuSharedDatas()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
				return ((InternalEList<?>)getBaseVariants()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				return ((InternalEList<?>)getEcuVariants()).basicRemove(otherEnd, msgs);
		}
		// Any ID not matched above belongs to a feature inherited from ODXCategoryImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType are ignored for these features. The caller always gets the live
		// list, created if needed, so changes made through it change this object.
		switch (featureID) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
				return getProtocols();
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
				return getFunctionalGroups();
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
				return getEcuSharedDatas();
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
				return getBaseVariants();
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				return getEcuVariants();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Replaces the whole content: clear, then addAll. For example, setting [a, b] on a list
		// holding [c] leaves [a, b]. newValue must be a Collection, otherwise the cast throws
		// ClassCastException.
		switch (featureID) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
				getProtocols().clear();
				getProtocols().addAll((Collection<? extends Protocol>)newValue);
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
				getFunctionalGroups().clear();
				getFunctionalGroups().addAll((Collection<? extends FunctionalGroup>)newValue);
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
				getEcuSharedDatas().clear();
				getEcuSharedDatas().addAll((Collection<? extends EcuSharedData>)newValue);
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
				getBaseVariants().clear();
				getBaseVariants().addAll((Collection<? extends BaseVariant>)newValue);
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				getEcuVariants().clear();
				getEcuVariants().addAll((Collection<? extends EcuVariant>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Clears the list but keeps the instance in its field, so a later eIsSet returns false
		// because the list is empty, not because it is null.
		switch (featureID) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
				getProtocols().clear();
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
				getFunctionalGroups().clear();
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
				getEcuSharedDatas().clear();
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
				getBaseVariants().clear();
				return;
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				getEcuVariants().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads the fields directly instead of calling the getters, so checking a feature never
		// allocates a list. A list that exists but is empty reports false, the same as one never
		// created.
		switch (featureID) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
				return protocols != null && !protocols.isEmpty();
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
				return functionalGroups != null && !functionalGroups.isEmpty();
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
				return ecuSharedDatas != null && !ecuSharedDatas.isEmpty();
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
				return baseVariants != null && !baseVariants.isEmpty();
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				return ecuVariants != null && !ecuVariants.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
