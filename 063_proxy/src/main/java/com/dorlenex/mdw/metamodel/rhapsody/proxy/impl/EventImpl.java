/*
 * Adds a base event and a super event to the interface-item features. Each is a reference fetched
 * lazily from the typed COM accessor and cached in a field. The reflective calls route feature IDs
 * 65 and 66 to these references and defer the rest to InterfaceItemImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEvent;

import org.eclipse.emf.ecore.EClass;

public class EventImpl extends InterfaceItemImpl implements Event {

	/**
	 * Null means not loaded; after loading, the NULL marker stands for an absent event, and both
	 * getters report it as null.
	 */
	protected Object baseEvent = null;
	protected Object superEvent = null;
	
	protected EventImpl() {
		super();
	}
	
	/**
	 * Reads only the cached field and never calls the accessor; eGet uses it when resolve is
	 * false.
	 */
	public Event basicGetBaseEvent() {
		return baseEvent != NULL ? (Event) baseEvent : null;
	}

	public Event basicGetSuperEvent() {
		return superEvent != NULL ? (Event) superEvent : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 65:
				if (resolve) return getSuperEvent();
				return basicGetSuperEvent();
			case 66:
				if (resolve) return getBaseEvent();
				return basicGetBaseEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 65:
				// Calls the getter, so checking whether the feature is set may first load it from
				// the accessor.
				return getSuperEvent() != null;
			case 66:
				return getBaseEvent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 65:
				setSuperEvent((Event)newValue);
				return;
			case 66:
				setBaseEvent((Event)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getEvent();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 65:
				setSuperEvent((Event)null);
				return;
			case 66:
				setBaseEvent((Event)null);
				return;
		}
		super.eUnset(featureID);
	}

	public Event getBaseEvent() {
		if (baseEvent == null) {
			// The fetch runs only while the field is null, so an absent event cached as NULL is
			// not fetched again. setBaseEvent(null) clears the cache and forces a new fetch.
			baseEvent = resolve(getTypedComAccessor().getBaseEvent ());
		}
		return baseEvent != NULL ? (Event) baseEvent : null;
	}

	public Event getSuperEvent() {
		if (superEvent == null) {
			superEvent = resolve(getTypedComAccessor().getSuperEvent ());
		}
		return superEvent != NULL ? (Event) superEvent : null;
	}
	
	private IRPEvent getTypedComAccessor() {
		return (IRPEvent)super.getComAccessor();
	}
	
	public void setBaseEvent(Event newBaseEvent) {
		baseEvent = newBaseEvent;		
	}

	public void setSuperEvent(Event newSuperEvent) {
		superEvent = newSuperEvent;		
	}

} // EventImpl
