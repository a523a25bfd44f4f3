/*
 * The declaration, default value and type are each fetched through an IRPVariable cast of the
 * accessor, the first time their getter runs while the field is null. Setters change only the
 * cached field. The reflective eGet, eSet, eUnset and eIsSet map the three variable feature IDs
 * onto these methods and pass every other ID to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;
import com.telelogic.rhapsody.core.IRPVariable;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Variable</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPVariable of the element, and kept.
 */
public abstract class VariableImpl extends ModelElementImpl implements Variable {

	protected String declaration = null;

	protected String defaultValue = null;

	/**
	 * The field is typed Object so it can hold the inherited NULL marker as well as a Classifier,
	 * and getType returns that marker to callers as null.
	 */
	protected Object type = null;

	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getVariable();
	}

	public String getDeclaration() {
		if (declaration == null) {
			declaration = getTypedComAccessor().getDeclaration();
		}
		return declaration;
	}

	public void setDeclaration(String newDeclaration) {
		declaration = newDeclaration;
	}

	public String getDefaultValue() {
		if (defaultValue == null) {
			defaultValue = getTypedComAccessor().getDefaultValue();
		}
		return defaultValue;
	}

	public void setDefaultValue(String newDefaultValue) {
		defaultValue = newDefaultValue;
	}

	public Classifier getType() {
		if (type == null) {
			// The IRPVariable type goes through resolve, and the result is stored even when it is
			// the NULL marker; the return converts that marker to null.
			type = resolve(getTypedComAccessor().getType());
		}
		return type != NULL ? (Classifier) type : null;
	}

	public void setType(Classifier newType) {
		type = newType;
	}

	private IRPVariable getTypedComAccessor() {
		return (IRPVariable) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.VARIABLE__DECLARATION:
			return getDeclaration();
		case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
			return getDefaultValue();
		case RhapsodyPackage.VARIABLE__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.VARIABLE__DECLARATION:
			setDeclaration((String) newValue);
			return;
		case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
			setDefaultValue((String) newValue);
			return;
		case RhapsodyPackage.VARIABLE__TYPE:
			setType((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.VARIABLE__DECLARATION:
			setDeclaration((String) null);
			return;
		case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
			setDefaultValue((String) null);
			return;
		case RhapsodyPackage.VARIABLE__TYPE:
			// Setting the field back to Java null, rather than to NULL, makes the next getType
			// resolve the type from Rhapsody again.
			setType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.VARIABLE__DECLARATION:
			return true;
		case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:
			return true;
		case RhapsodyPackage.VARIABLE__TYPE:
			// The check goes through getType, so it may perform the first read. It is false when
			// the type is missing or is the NULL marker.
			return getType() != null;
		}
		return super.eIsSet(featureID);
	}

}
