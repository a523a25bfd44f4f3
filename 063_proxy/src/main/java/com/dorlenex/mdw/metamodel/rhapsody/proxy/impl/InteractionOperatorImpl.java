/*
 * Gives an interaction operator its type text and its list of operands, both read from the
 * IRPInteractionOperator on first use and kept. The type is a plain string cache, while the
 * operand list is resolved once and then edited in place by reflective set and unset; the
 * remaining feature IDs fall through to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPInteractionOperator;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InteractionOperator</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInteractionOperator of the element, and kept.
 */
public class InteractionOperatorImpl extends ModelElementImpl implements InteractionOperator {

	/**
	 * Type text; null both before the first read and when Rhapsody returns none, so in the latter
	 * case every call goes back to Rhapsody.
	 */
	protected String interactionType = null;

	protected MDWEList interactionOperands = null;

	protected InteractionOperatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperator();
	}

	public String getInteractionType() {
		if (interactionType == null) {
			interactionType = getTypedComAccessor().getInteractionType();
		}
		return interactionType;
	}

	public void setInteractionType(String newInteractionType) {
		interactionType = newInteractionType;
	}

	public MDWEList getInteractionOperands() {
		if (interactionOperands == null) {
			interactionOperands = resolve(getTypedComAccessor().getInteractionOperands());
		}
		return interactionOperands;
	}

	private IRPInteractionOperator getTypedComAccessor() {
		return (IRPInteractionOperator) super.getComAccessor();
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

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setInteractionType((String) newValue);
			return;
		case 36:
			// Empties and refills the cached list instead of swapping it, keeping one list per
			// element for all holders.
			getInteractionOperands().clear();
			getInteractionOperands().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setInteractionType((String) null);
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
			// The type is always reported set; the operands only when the list has entries.
			return true;
		case 36:
			return !getInteractionOperands().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
