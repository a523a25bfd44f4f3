/*
 * Exposes the event an accept event action waits on. The event is read once through the
 * IRPAcceptEventAction accessor, passed through resolve, and cached in the event field. The
 * reflective methods route feature ID 59 to that getter and setter and send every other ID to
 * StateImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAcceptEventAction;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>AcceptEventAction</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAcceptEventAction of the element, and kept.
 */
public class AcceptEventActionImpl extends StateImpl implements AcceptEventAction {

	protected Object event = null;

	protected AcceptEventActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAcceptEventAction();
	}

	/**
	 * Only a null field triggers the read. A cached value equal to NULL is returned as null
	 * without reading again; any other value is cast to Event.
	 */
	public Event getEvent() {
		if (event == null) {
			event = resolve(getTypedComAccessor().getEvent());
		}
		return event != NULL ? (Event) event : null;
	}

	/**
	 * A set value replaces the cache, so later gets return it instead of the Rhapsody value.
	 * Setting null makes the next get read from Rhapsody again.
	 */
	public void setEvent(Event newEvent) {
		event = newEvent;
	}

	private IRPAcceptEventAction getTypedComAccessor() {
		return (IRPAcceptEventAction) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 59:
			return getEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 59:
			setEvent((Event) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 59:
			setEvent((Event) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 59:
			// This check goes through getEvent, so it can trigger the first read from Rhapsody.
			return getEvent() != null;
		}
		return super.eIsSet(featureID);
	}

}
