/*
 * Wraps a Rhapsody event reception as an EMF object with one own reference, the event, which is
 * read from the typed IRPEventReception accessor on first use and then cached. The reflective
 * eGet, eIsSet, eSet and eUnset methods route feature 65 to that reference and pass every other ID
 * to InterfaceItemImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEventReception;

import org.eclipse.emf.ecore.EClass;

public class EventReceptionImpl extends InterfaceItemImpl implements EventReception {

	/**
	 * Null means the event has not been read from the accessor yet; both getters map the NULL
	 * marker to a null result.
	 */
	protected Object event = null;

	protected EventReceptionImpl() {
	}

	public Event basicGetEvent() {
		return event != NULL ? (Event) event : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 65:
				if (resolve) return getEvent();
				return basicGetEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 65:
				// This calls getEvent, so asking whether the feature is set triggers the first
				// read from the accessor.
				return getEvent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 65:
				setEvent((Event)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getEventReception();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 65:
				// Storing null clears the cache, so the next getEvent reads from the accessor
				// again instead of staying unset.
				setEvent((Event)null);
				return;
		}
		super.eUnset(featureID);
	}

	public Event getEvent() {
		if (event == null) {
			event = resolve(getTypedComAccessor().getEvent());
		}
		return event != NULL ? (Event) event : null;
	}

	private IRPEventReception getTypedComAccessor() {
	    return (IRPEventReception) super.getComAccessor();
	}

	public void setEvent(Event newEvent) {
		this.event = newEvent;	
	}

}
