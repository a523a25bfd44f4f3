/*
 * Template parameter proxy that adds typeName and representative references to VariableImpl.
 * representative is read lazily from the IRPTemplateParameter accessor through resolve and cached.
 * typeName holds only what setTypeName or eSet stored, because its getter reads no accessor. The
 * reflective methods map the two RhapsodyPackage feature IDs onto these members and pass other IDs
 * up.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.telelogic.rhapsody.core.IRPTemplateParameter;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>TemplateParameter</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTemplateParameter of the element, and kept.
 */
public class TemplateParameterImpl extends VariableImpl implements TemplateParameter {

	/**
	 * Null until a value is stored. getTypeName maps both null and the NULL marker to null.
	 */
	protected Object typeName = null;

	protected Object representative = null;

	protected TemplateParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateParameter();
	}

	public Type getTypeName() {
		// There is no lazy read here, so a newly built parameter reports null, and eIsSet reports
		// false, until a value is stored.
		return typeName != NULL ? (Type) typeName : null;
	}

	public void setTypeName(Type newTypeName) {
		typeName = newTypeName;
	}

	public ModelElement getRepresentative() {
		if (representative == null) {
			// Fetched only while the field is null. A resolved NULL marker stops further fetches
			// and is returned as null.
			representative = resolve(getTypedComAccessor().getRepresentative());
		}
		return representative != NULL ? (ModelElement) representative : null;
	}

	public void setRepresentative(ModelElement newRepresentative) {
		representative = newRepresentative;
	}

	private IRPTemplateParameter getTypedComAccessor() {
		return (IRPTemplateParameter) super.getComAccessor();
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

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			setTypeName((Type) newValue);
			return;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			setRepresentative((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// After unset, typeName stays null until it is set again, while representative is read
			// again from Rhapsody on its next access.
			setTypeName((Type) null);
			return;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			setRepresentative((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			return getTypeName() != null;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			return getRepresentative() != null;
		}
		return super.eIsSet(featureID);
	}

}
