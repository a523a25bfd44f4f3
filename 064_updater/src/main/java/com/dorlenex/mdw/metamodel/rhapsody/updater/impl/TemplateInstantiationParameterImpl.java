/*
 * Mirrors a Rhapsody template instantiation parameter, with its argument text and its classifier
 * type, as an EMF object. Each value is loaded from the COM interface on first read and then
 * cached. A field holds null when it has not been loaded, and the inherited NULL marker when
 * Rhapsody reported no value, so an empty answer is not fetched again. Setters write through the
 * protected api methods, clear the cache and read the value back so the field matches Rhapsody,
 * and report write and reread failures together. In this class the api writers throw
 * UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class TemplateInstantiationParameterImpl extends ModelElementImpl implements TemplateInstantiationParameter {

	/**
	 * Null means not loaded yet; basicSetArgValue turns a missing answer into an empty string so
	 * that it stays cached.
	 */
	protected String argValue = null;

	/**
	 * Declared as Object so it can hold the NULL marker as well as a real classifier.
	 */
	protected Object type = null;

	protected TemplateInstantiationParameterImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			return getArgValue();
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// Always true: the argument value is never reported as unset, even before it has been
			// loaded.
			return true;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			// Triggers a load from Rhapsody if the type has not been read yet.
			return getType() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			setArgValue((String) newValue);
			return;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			setType((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiationParameter();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// Clearing to null, not to NULL, forces the next getter call to read from Rhapsody
			// again.
			this.argValue = null;
			return;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			this.type = null;
			return;
		}
		super.eUnset(featureID);
	}

	/* --- Methods on TemplateInstantiationParameter ---------------------- */

	@Override
	IRPTemplateInstantiationParameter getTypedComAccessor() {
		return super.getComAccessor(IRPTemplateInstantiationParameter.class);
	}

	public String getArgValue() {
		if (argValue == null) {
			try {
				basicSetArgValue(apiGetArgValue());
			} catch (RhapsodyRuntimeException ex) {
				// The COM exception is replaced by one that carries the application's last error
				// text.
				throw new RuntimeException("Cannot get argValue: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetArgValue();
	}

	public Classifier getType() {
		if (type == null) {
			try {
				basicSetType(apiGetType());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get type: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetType();
	}

	public String basicGetArgValue() {
		// Falls back to an empty string for the marker, so once a value has been loaded, callers
		// never receive null.
		return argValue != NULL ? argValue : "";
	}

	public Classifier basicGetType() {
		return type != NULL ? (Classifier) type : null;
	}

	public void basicSetArgValue(String newArgValue) {
		this.argValue = newArgValue;
		if (this.argValue == null) {
			// A null answer from Rhapsody becomes "", so the field is non-null after a load and
			// getArgValue does not fetch again.
			this.argValue = "";
		}
	}

	public void basicSetType(Classifier newType) {
		if (newType == null) {
			// Stores the marker instead of null so a missing type counts as loaded; for example,
			// apiGetType returning null leaves type == NULL, and later getType calls skip the COM
			// call.
			type = NULL;
		} else {
			this.type = newType;
		}
	}

	protected String apiGetArgValue() {
		return this.getTypedComAccessor().getArgValue();
	}

	protected void apiSetArgValue_refreshSelf() {
	}

	protected void apiSetArgValue(String newArgValue) {
		throw new UnsupportedOperationException();
	}

	protected Classifier apiGetType() {
		// resolve maps the raw COM object to its model wrapper; the cast requires that wrapper to
		// be a Classifier.
		return (Classifier) resolve(this.getTypedComAccessor().getType());
	}

	protected void apiSetType_refreshSelf() {
	}

	protected void apiSetType_refreshTarget(ClassifierImpl type) {
	}

	protected void apiSetType(ClassifierImpl newType) {
		throw new UnsupportedOperationException();
	}

	public void setArgValue(String newArgValue) {
		// An error from the write is held back so the reread below still runs and the cache
		// matches whatever Rhapsody now holds.
		String errorMessage = null;
		try {
			apiSetArgValue(newArgValue);
		} catch (RhapsodyRuntimeException ex) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetArgValue_refreshSelf();
			// Reset to null and reload at once, so a failed or partial write is not hidden by a
			// stale cached value.
			this.argValue = null;
			getArgValue();
		} catch (RhapsodyRuntimeException ex) {
			// Both the write and the reread failed, so one exception names both messages.
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		// Reached only when the reread succeeded; the write error is thrown now, with the cache
		// already refreshed.
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}

	public void setType(Classifier newType) {
		String errorMessage = null;
		// Read before the write so the previous classifier can be sent a refresh call afterwards.
		Classifier oldType = getType();
		try {
			// newType must be a ClassifierImpl or null; any other Classifier fails this cast
			// before Rhapsody is called.
			apiSetType((ClassifierImpl) newType);
		} catch (RhapsodyRuntimeException ex) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetType_refreshSelf();
			this.type = null;
			getType();
			// Both the old and the new classifier get a refresh call because the link changed on
			// each side; a null end is skipped.
			if (oldType != null)
				apiSetType_refreshTarget((ClassifierImpl) oldType);
			if (newType != null)
				apiSetType_refreshTarget((ClassifierImpl) newType);
		} catch (RhapsodyRuntimeException ex) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}
}
