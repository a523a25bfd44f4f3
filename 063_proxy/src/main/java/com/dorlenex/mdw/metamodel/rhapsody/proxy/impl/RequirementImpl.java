/*
 * Adds the requirement ID to the annotation proxy: getRequirementID reads it once through
 * IRPRequirement and caches it. The reflective EMF methods map feature 38 to that accessor and
 * leave all other IDs to AnnotationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPRequirement;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Requirement</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPRequirement of the element, and kept.
 */
public class RequirementImpl extends AnnotationImpl implements Requirement {

	protected String requirementID = null;

	protected RequirementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getRequirement();
	}

	public String getRequirementID() {
		// A null ID from Rhapsody is not cached, so each call asks again until a value comes back;
		// setRequirementID only changes the cache.
		if (requirementID == null) {
			requirementID = getTypedComAccessor().getRequirementID();
		}
		return requirementID;
	}

	public void setRequirementID(String newRequirementID) {
		requirementID = newRequirementID;
	}

	private IRPRequirement getTypedComAccessor() {
		// Throws ClassCastException if the element's accessor is not an IRPRequirement.
		return (IRPRequirement) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 38:
			return getRequirementID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 38:
			setRequirementID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 38:
			setRequirementID((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 38:
			// Always reported as set, even while the ID is null or not yet read.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
