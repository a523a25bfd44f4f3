/*
 * Adds the interaction constraint text to what CollaborationImpl already offers, reading it from
 * the IRPInteractionOperand when first asked and keeping it in a field. Reflective access handles
 * only its own feature ID and leaves all others to the collaboration superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInteractionOperand;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InteractionOperand</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInteractionOperand of the element, and kept.
 */
public class InteractionOperandImpl extends CollaborationImpl implements InteractionOperand {

	/**
	 * Cached constraint; null means unread, so if Rhapsody gives null the read repeats on every
	 * call.
	 */
	protected String interactionConstraint = null;

	protected InteractionOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperand();
	}

	public String getInteractionConstraint() {
		if (interactionConstraint == null) {
			interactionConstraint = getTypedComAccessor().getInteractionConstraint();
		}
		return interactionConstraint;
	}

	public void setInteractionConstraint(String newInteractionConstraint) {
		interactionConstraint = newInteractionConstraint;
	}

	private IRPInteractionOperand getTypedComAccessor() {
		return (IRPInteractionOperand) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 45:
			return getInteractionConstraint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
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
			// Clearing the cache means the next getter call reads the constraint from Rhapsody
			// again rather than returning null.
			setInteractionConstraint((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 45:
			// The constraint is always reported set, even when its text is null or empty.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
