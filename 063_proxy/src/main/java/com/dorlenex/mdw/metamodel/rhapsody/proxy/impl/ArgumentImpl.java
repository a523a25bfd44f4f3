/*
 * Adds a Rhapsody argument's direction, as an EMF feature, on top of the variable proxy.
 * getArgumentDirection reads the text once through the typed COM accessor and keeps it. The
 * reflective eGet, eSet, eUnset and eIsSet route feature 38 to that field and pass every other ID
 * up to VariableImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPArgument;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Argument</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPArgument of the element, and kept.
 */
public class ArgumentImpl extends VariableImpl implements Argument {

	/**
	 * Null means not yet read. Any non-null string, including one given through
	 * setArgumentDirection, is returned without asking Rhapsody.
	 */
	protected String argumentDirection = null;

	protected ArgumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getArgument();
	}

	public String getArgumentDirection() {
		if (argumentDirection == null) {
			argumentDirection = getTypedComAccessor().getArgumentDirection();
		}
		return argumentDirection;
	}

	public void setArgumentDirection(String newArgumentDirection) {
		argumentDirection = newArgumentDirection;
	}

	/**
	 * Narrows the accessor held by the superclass. If the underlying COM element is of another
	 * type, the first read fails with ClassCastException.
	 */
	private IRPArgument getTypedComAccessor() {
		return (IRPArgument) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 38:
			return getArgumentDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 38:
			setArgumentDirection((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 38:
			// Storing null clears the cache, so the next getArgumentDirection call reads the value
			// from Rhapsody again.
			setArgumentDirection((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 38:
			// The direction is reported as set in every case, even right after eUnset.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
