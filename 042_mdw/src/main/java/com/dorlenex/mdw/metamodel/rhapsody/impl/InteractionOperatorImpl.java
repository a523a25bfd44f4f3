/*
 * Pairs an interaction type string with a lazily created list of InteractionOperand references,
 * and exposes both through EMF's reflective methods under feature IDs 35 and 36. Reflective writes
 * go through setInteractionType and the list returned by getInteractionOperands, so a reflective
 * change notifies the same way a typed one does. IDs not matched here are handed to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class InteractionOperatorImpl extends ModelElementImpl implements InteractionOperator {
	/**
	 * The empty string is the default that eUnset restores and eIsSet compares against, so null
	 * counts as a set value.
	 */
	protected static final String INTERACTION_TYPE_EDEFAULT = "";
	protected String interactionType = INTERACTION_TYPE_EDEFAULT;
	protected MDWEList interactionOperands;

	protected InteractionOperatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperator();
	}

	@Override
	public String getInteractionType() {
		return interactionType;
	}

	@Override
	public void setInteractionType(String newInteractionType) {
		String oldInteractionType = interactionType;
		interactionType = newInteractionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldInteractionType, interactionType));
	}

	@Override
	public MDWEList getInteractionOperands() {
		if (interactionOperands == null) {
			// Created on first access and reused afterwards, so callers always get the same list
			// instance.
			interactionOperands = new MDWEObjectResolvingEList(InteractionOperand.class, this, 36);
		}
		return interactionOperands;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getInteractionType();
			case 36:
				return getInteractionOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setInteractionType((String) newValue);
				return;
			case 36:
				// Clearing first makes eSet replace the whole contents instead of appending to
				// them.
				getInteractionOperands().clear();
				getInteractionOperands().addAll((Collection<? extends InteractionOperand>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Restores the empty string rather than null, so eIsSet(35) returns false
				// afterwards.
				setInteractionType(INTERACTION_TYPE_EDEFAULT);
				return;
			case 36:
				getInteractionOperands().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				return INTERACTION_TYPE_EDEFAULT == null ? interactionType != null : !INTERACTION_TYPE_EDEFAULT.equals(interactionType);
			case 36:
				// Reads the field rather than calling getInteractionOperands, so the check never
				// allocates the list; a created but empty list also counts as unset.
				return interactionOperands != null && !interactionOperands.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
//InteractionOperatorImpl
