/*
 * Implements a folder that owns a list of baseline set definitions and exposes that list through
 * EMF's reflective get, set, unset and is-set calls. The list is created on first access and is
 * paired with each definition's owner feature, so both ends of the containment stay in step.
 * Inverse add and remove calls coming from a definition's side are routed into the same list. The
 * unique ID is not stored here; it is computed by a static helper on ItemImpl.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The implementation class of '<em><b>Folder</b></em>'.
 * </p>
 */
public class FolderImpl extends AggregatedElementImpl implements Folder {

	/**
	 * The cached value of the '{@link #getBaselineSetDefinitions() <em>Baseline Set Definitions</em>}' containment reference list.
	 * 
	 * @see #getBaselineSetDefinitions()
	 */
	@SuppressWarnings("unchecked")
	protected MDWEList<BaselineSetDefinition> baselineSetDefinitions;

	/**
	 * <p>
	 * Constructs a new Folder object.
	 * </p>
	 */
	protected FolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.FOLDER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<BaselineSetDefinition> getBaselineSetDefinitions() {
		// The list is built lazily, and load runs only once, on first access, right after the list
		// is created.
		if (baselineSetDefinitions == null) {
			// This list pairs with the inverse owner feature on each BaselineSetDefinition,
			// so adding or removing an element also updates its container reference.
			baselineSetDefinitions = (MDWEList<BaselineSetDefinition>) new MDWEObjectContainmentWithInverseEList<BaselineSetDefinition>(BaselineSetDefinition.class, this,
					DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS, DoorsPackage.BASELINE_SET_DEFINITION__OWNER);
			load(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions());
		}
		return baselineSetDefinitions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				// basicAdd is used because the definition's side starts this call; it inserts
				// without sending the inverse update back again.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getBaselineSetDefinitions()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				return ((InternalEList<?>) getBaselineSetDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				return getBaselineSetDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				// Setting the feature replaces the whole contents: the list is cleared, then
				// refilled from newValue, which must be a Collection or the cast throws.
				getBaselineSetDefinitions().clear();
				getBaselineSetDefinitions().addAll((Collection<? extends BaselineSetDefinition>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				getBaselineSetDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				// The feature counts as initialized once the list exists, or always for a folder
				// with no container, even before the list is created.
				return baselineSetDefinitions != null || eContainer() == null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				// A list that exists but is empty reports unset, for example after eUnset has
				// cleared it.
				return baselineSetDefinitions != null && !baselineSetDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.doors.Folder#getUniqueID()
	 */
	@Override
	public String getUniqueID() {
		return ItemImpl.getUniqueID(this);
	}
}
