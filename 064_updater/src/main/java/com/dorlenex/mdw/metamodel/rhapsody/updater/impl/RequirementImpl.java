/*
 * Adds a lazily cached requirement ID to the annotation object; the ID is read from the typed
 * IRPRequirement accessor and exposed through EMF's reflective feature-ID methods.
 * getRequirementID fills the cache once, and stores an empty string when no ID exists.
 * setRequirementID writes through apiSetRequirementID, clears the cache and reads it back. Error
 * texts come from the application's last error message, not from the caught exception.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPRequirement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class RequirementImpl extends AnnotationImpl implements Requirement {

	protected String requirementID = null;

	protected RequirementImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 38:
			return getRequirementID();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 38:
			// Reports set whether or not the ID has been fetched yet.
			return true;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 38:
			setRequirementID((String) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getRequirement();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 38:
			this.requirementID = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	IRPRequirement getTypedComAccessor() {
		return super.getComAccessor(IRPRequirement.class);
	}

	@Override
	public String getRequirementID() {
		// Null marks an ID that has not been fetched. basicSetRequirementID stores "" for a
		// missing ID, so the API is queried only once.
		if (requirementID == null) {
			try {
				basicSetRequirementID(apiGetRequirementID());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get requirementID: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRequirementID();
	}

	public String basicGetRequirementID() {
		// Maps the shared NULL marker to an empty string. A null field, meaning not yet fetched,
		// is returned as null.
		return requirementID != NULL ? requirementID : "";
	}

	public void basicSetRequirementID(String newRequirementID) {
		requirementID = newRequirementID;
		if (requirementID == null) {
			requirementID = "";
		}
	}

	protected String apiGetRequirementID() {
		return getTypedComAccessor().getRequirementID();
	}

	protected void apiSetRequirementID_refreshSelf() {
	}

	/**
	 * Throws UnsupportedOperationException, which setRequirementID does not catch, so a set ends
	 * here before the cache is cleared.
	 */
	protected void apiSetRequirementID(String newRequirementID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setRequirementID(String newRequirementID) {
		String errorMessage = null;
		try {
			apiSetRequirementID(newRequirementID);
		} catch (RhapsodyRuntimeException e) {
			// Records the error and continues, so the cache is still refreshed from the model
			// before the write error is rethrown at the end.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetRequirementID_refreshSelf();
			this.requirementID = null;
			this.getRequirementID();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
