/*
 * Presents a Rhapsody send action as an EMF SendAction whose argument values, target and event are
 * fetched through IRPSendAction the first time they are read and then held in fields. The
 * reflective eGet, eSet, eUnset and eIsSet calls route feature IDs 36 to 38 to these getters and
 * setters, and pass every other ID to ActionImpl. Setters change only the held field, never the
 * Rhapsody element. A field put back to null is fetched again on the next read.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPSendAction;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>SendAction</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPSendAction of the element, and kept.
 */
public class SendActionImpl extends ActionImpl implements SendAction {

	protected MDWEList argumentValues = null;

	/**
	 * Typed as Object so it can also hold NULL, which getTarget reports as null; null itself means
	 * not fetched yet.
	 */
	protected Object target = null;

	protected Object event = null;

	protected SendActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSendAction();
	}

	public MDWEList getArgumentValues() {
		if (argumentValues == null) {
			argumentValues = resolve(getTypedComAccessor().getArgVals());
		}
		return argumentValues;
	}

	public ModelElement getTarget() {
		if (target == null) {
			target = resolve(getTypedComAccessor().getTarget());
		}
		// A held NULL is given to callers as null, so eIsSet reports the target as not set.
		return target != NULL ? (ModelElement) target : null;
	}

	public void setTarget(ModelElement newTarget) {
		target = newTarget;
	}

	public Event getEvent() {
		if (event == null) {
			event = resolve(getTypedComAccessor().getEvent());
		}
		return event != NULL ? (Event) event : null;
	}

	public void setEvent(Event newEvent) {
		event = newEvent;
	}

	/**
	 * The cast fails with ClassCastException unless the accessor behind this element is an
	 * IRPSendAction.
	 */
	private IRPSendAction getTypedComAccessor() {
		return (IRPSendAction) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 36:
			return getArgumentValues();
		case 37:
			return getTarget();
		case 38:
			return getEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 36:
			// The clear goes through the getter, so the list is first fetched from Rhapsody; the
			// same held list is then refilled in place, and earlier references to it see the new
			// content.
			getArgumentValues().clear();
			getArgumentValues().addAll((Collection) newValue);
			return;
		case 37:
			setTarget((ModelElement) newValue);
			return;
		case 38:
			setEvent((Event) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 36:
			getArgumentValues().clear();
			return;
		case 37:
			// Resetting the field to null does not stick: the next getTarget or eIsSet fetches the
			// target from Rhapsody again.
			setTarget((ModelElement) null);
			return;
		case 38:
			setEvent((Event) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 36:
			return !getArgumentValues().isEmpty();
		case 37:
			return getTarget() != null;
		case 38:
			return getEvent() != null;
		}
		return super.eIsSet(featureID);
	}

}
