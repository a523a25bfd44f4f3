/*
 * Adds two single-valued references to a template parameter on top of the variable features it
 * inherits: a representative model element and a type name. Each is loaded lazily from the COM
 * interface and cached in an Object field. The field is null until loaded and holds the NULL
 * marker when no value came back. Setters read the old value, write through a protected api
 * method, drop and reload the cache, refresh both the old and new targets, and throw one exception
 * that carries any write and reload errors. Here apiGetTypeName returns null without querying
 * Rhapsody, and every api writer throws UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.telelogic.rhapsody.core.IRPTemplateParameter;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class TemplateParameterImpl extends VariableImpl implements TemplateParameter {

	/**
	 * Holds a ModelElement, the NULL marker, or null when it has not been loaded.
	 */
	protected Object representative = null;

	protected Object typeName = null;

	protected TemplateParameterImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			return getTypeName();
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			return getRepresentative();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// Loads on demand; because apiGetTypeName returns null in this class, this is false
			// here.
			return getTypeName() != null;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			return getRepresentative() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// newValue must be a Type, and setTypeName further needs it to be a TypeImpl or null.
			setTypeName((Type) newValue);
			return;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			setRepresentative((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateParameter();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// Resetting to null rather than NULL makes the next read go back to the api getter.
			this.typeName = null;
			return;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			this.representative = null;
			return;
		}
		super.eUnset(featureID);
	}

	/* --- Methods on TemplateParameter ----------------------------------- */

	@Override
	IRPTemplateParameter getTypedComAccessor() {
		return super.getComAccessor(IRPTemplateParameter.class);
	}

	public ModelElement getRepresentative() {
		if (representative == null) {
			try {
				basicSetRepresentative(apiGetRepresentative());
			} catch (RhapsodyRuntimeException ex) {
				// Replaces the COM exception with one that carries Rhapsody's last error text.
				throw new RuntimeException("Cannot get representative: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRepresentative();
	}

	public Type getTypeName() {
		if (typeName == null) {
			try {
				// apiGetTypeName yields null here, so the first call caches the NULL marker and
				// later calls return null without another lookup.
				basicSetTypeName(apiGetTypeName());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get typeName: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetTypeName();
	}

	public ModelElement basicGetRepresentative() {
		// Converts the marker back to null, so callers never see the sentinel object.
		return representative != NULL ? (ModelElement) representative : null;
	}

	public Type basicGetTypeName() {
		return typeName != NULL ? (Type) typeName : null;
	}

	public void basicSetRepresentative(ModelElement newRepresentative) {
		if (newRepresentative == null) {
			// A missing representative is stored as the marker so it counts as loaded and is not
			// fetched again.
			representative = NULL;
		} else {
			this.representative = newRepresentative;
		}
	}

	public void basicSetTypeName(Type newTypeName) {
		if (newTypeName == null) {
			typeName = NULL;
		} else {
			this.typeName = newTypeName;
		}
	}

	protected ModelElement apiGetRepresentative() {
		// resolve turns the COM representative into its model wrapper; a wrapper that is not a
		// ModelElement fails the cast.
		return (ModelElement) resolve(this.getTypedComAccessor().getRepresentative());
	}

	protected void apiSetRepresentative_refreshSelf() {
	}

	protected void apiSetRepresentative_refreshTarget(ModelElementImpl representative) {
	}

	protected void apiSetRepresentative(ModelElementImpl newRepresentative) {
		throw new UnsupportedOperationException();
	}

	protected Type apiGetTypeName() {
		// No COM lookup: the type name is reported as absent unless a subclass overrides this
		// method.
		return null;
	}

	protected void apiSetTypeName_refreshSelf() {
	}

	protected void apiSetTypeName_refreshTarget(TypeImpl typeName) {
	}

	protected void apiSetTypeName(TypeImpl newTypeName) {
		throw new UnsupportedOperationException();
	}

	public void setRepresentative(ModelElement newRepresentative) {
		String errorMessage = null;
		// Captured before the write so the old element can receive its refresh call after the link
		// moves.
		ModelElement oldRepresentative = getRepresentative();
		try {
			// newRepresentative must be a ModelElementImpl or null, otherwise the cast throws
			// ClassCastException before Rhapsody is called.
			apiSetRepresentative((ModelElementImpl) newRepresentative);
		} catch (RhapsodyRuntimeException ex) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetRepresentative_refreshSelf();
			// Cleared to null so getRepresentative reloads from Rhapsody even when the write
			// failed.
			this.representative = null;
			getRepresentative();
			// Refreshes each end of the old and new link; a null end is skipped.
			if (oldRepresentative != null)
				apiSetRepresentative_refreshTarget((ModelElementImpl) oldRepresentative);
			if (newRepresentative != null)
				apiSetRepresentative_refreshTarget((ModelElementImpl) newRepresentative);
		} catch (RhapsodyRuntimeException ex) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		// The write error is raised only after the cache has been reloaded.
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}

	public void setTypeName(Type newTypeName) {
		String errorMessage = null;
		// Also caches the NULL marker; in this class oldTypeName is always null, so only a
		// non-null newTypeName gets a refresh call.
		Type oldTypeName = getTypeName();
		try {
			// Requires a TypeImpl or null; any other Type fails the cast.
			apiSetTypeName((TypeImpl) newTypeName);
		} catch (RhapsodyRuntimeException ex) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetTypeName_refreshSelf();
			this.typeName = null;
			getTypeName();
			if (oldTypeName != null)
				apiSetTypeName_refreshTarget((TypeImpl) oldTypeName);
			if (newTypeName != null)
				apiSetTypeName_refreshTarget((TypeImpl) newTypeName);
		} catch (RhapsodyRuntimeException ex) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}
}
