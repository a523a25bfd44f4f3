/*
 * Adds one string attribute, argumentDirection, to VariableImpl and wires it into the reflective
 * accessors under feature ID 38. Every other feature ID is passed to VariableImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ArgumentImpl extends VariableImpl implements Argument {

	protected static final String ARGUMENT_DIRECTION_EDEFAULT = "";

	protected String argumentDirection = ARGUMENT_DIRECTION_EDEFAULT;

	protected ArgumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getArgument();
	}

	public String getArgumentDirection() {
		return this.argumentDirection;
	}

	/**
	 * Stores the value as given, including null. A SET notification with the old and new values is
	 * sent only when adapters are listening.
	 */
	public void setArgumentDirection(String newArgumentDirection) {
		String oldArgumentDirection = this.argumentDirection;
		this.argumentDirection = newArgumentDirection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					38, oldArgumentDirection, this.argumentDirection));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 38:
				return getArgumentDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 38:
				setArgumentDirection((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 38:
				setArgumentDirection(ARGUMENT_DIRECTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 38:
				// The attribute counts as set when it is not equal to the default constant by
				// equals. Null therefore counts as set, and eUnset restores the default rather
				// than null.
				return ARGUMENT_DIRECTION_EDEFAULT == null ? this.argumentDirection != null : !ARGUMENT_DIRECTION_EDEFAULT.equals(this.argumentDirection);
		}
		return super.eIsSet(featureID);
	}

}
