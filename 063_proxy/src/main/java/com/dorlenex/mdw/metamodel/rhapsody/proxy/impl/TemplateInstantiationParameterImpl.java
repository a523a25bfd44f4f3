/*
 * Template instantiation parameter proxy with an argument value string and a classifier type. Each
 * is read from the IRPTemplateInstantiationParameter accessor on first use and cached in its
 * field. The reflective methods send the two RhapsodyPackage feature IDs to the getters and
 * setters, and any other ID to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>TemplateInstantiationParameter</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTemplateInstantiationParameter of the element, and kept.
 */
public class TemplateInstantiationParameterImpl extends ModelElementImpl implements TemplateInstantiationParameter {

	/**
	 * Null means not read yet. A null from the accessor is also cached as null, so it is fetched
	 * again on each call.
	 */
	protected String argValue = null;

	/**
	 * Holds null, the resolved classifier, or the NULL marker, which getType turns into null
	 * without fetching again.
	 */
	protected Object type = null;

	protected TemplateInstantiationParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiationParameter();
	}

	public String getArgValue() {
		if (argValue == null) {
			argValue = getTypedComAccessor().getArgValue();
		}
		return argValue;
	}

	public void setArgValue(String newArgValue) {
		argValue = newArgValue;
	}

	public Classifier getType() {
		if (type == null) {
			type = resolve(getTypedComAccessor().getType());
		}
		return type != NULL ? (Classifier) type : null;
	}

	public void setType(Classifier newType) {
		type = newType;
	}

	private IRPTemplateInstantiationParameter getTypedComAccessor() {
		return (IRPTemplateInstantiationParameter) super.getComAccessor();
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

	@SuppressWarnings("unchecked")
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
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// Clearing to null does not hide the feature: the next getArgValue call reads the
			// value from Rhapsody again.
			setArgValue((String) null);
			return;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			setType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// The argument value always reports set, even if it is null. The type counts as set
			// only when getType, fetching if needed, returns non-null.
			return true;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			return getType() != null;
		}
		return super.eIsSet(featureID);
	}

}
