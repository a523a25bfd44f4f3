/*
 * Adds one string attribute, an interaction constraint, to what CollaborationImpl provides, and
 * exposes it through EMF's reflective methods under feature ID 45. Reflective set and unset both
 * go through setInteractionConstraint, so listeners are told of each change either way. All other
 * IDs are passed to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class InteractionOperandImpl extends CollaborationImpl implements InteractionOperand {
	/**
	 * The default is the empty string: unsetting writes it back, and eIsSet is false only while
	 * the value equals it, so null reads as set.
	 */
	protected static final String INTERACTION_CONSTRAINT_EDEFAULT = "";
	protected String interactionConstraint = INTERACTION_CONSTRAINT_EDEFAULT;

	protected InteractionOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperand();
	}

	@Override
	public String getInteractionConstraint() {
		return interactionConstraint;
	}

	@Override
	public void setInteractionConstraint(String newInteractionConstraint) {
		String oldInteractionConstraint = interactionConstraint;
		interactionConstraint = newInteractionConstraint;
		// The old and new values are sent whenever a listener is present, even if they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldInteractionConstraint, interactionConstraint));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 45:
				return getInteractionConstraint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 45:
				setInteractionConstraint((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 45:
				setInteractionConstraint(INTERACTION_CONSTRAINT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 45:
				// Example: after eUnset(45) the field is "" and this returns false; after
				// setInteractionConstraint(null) it returns true, because "".equals(null) is
				// false.
				return INTERACTION_CONSTRAINT_EDEFAULT == null ? interactionConstraint != null : !INTERACTION_CONSTRAINT_EDEFAULT.equals(interactionConstraint);
		}
		return super.eIsSet(featureID);
	}
}
//InteractionOperandImpl
