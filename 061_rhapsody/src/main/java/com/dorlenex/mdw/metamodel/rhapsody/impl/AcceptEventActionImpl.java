/*
 * Gives an AcceptEventAction state a single reference to an Event under feature ID 59, and leaves
 * all other feature IDs to StateImpl. The stored reference may be an unresolved proxy. getEvent
 * resolves it on access and caches the result in the field, while basicGetEvent, and eGet with
 * resolve false, return the field as it is. eSet and eUnset both go through setEvent, so every
 * change notifies listeners.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AcceptEventAction</b></em>'. Its own features take the IDs
 * 59 to 59; any other feature ID goes to StateImpl.
 */
public class AcceptEventActionImpl extends StateImpl implements AcceptEventAction {
	protected Event event;

	protected AcceptEventActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAcceptEventAction();
	}

	public Event getEvent() {
		// A proxy in the field is replaced by whatever eResolveProxy returns. A RESOLVE
		// notification goes out only when that is a different object, so a proxy that cannot be
		// resolved stays in place with no notification.
		if (event != null && event.eIsProxy()) {
			InternalEObject oldEvent = (InternalEObject) event;
			event = (Event) eResolveProxy(oldEvent);
			if (event != oldEvent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59, oldEvent, event));
			}
		}
		return event;
	}

	public Event basicGetEvent() {
		return event;
	}

	public void setEvent(Event newEvent) {
		Event oldEvent = event;
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 59, oldEvent, event));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 59:
			if (resolve)
				return getEvent();
			return basicGetEvent();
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
			// Set simply means non-null, since this reference has no other default.
			return event != null;
		}
		return super.eIsSet(featureID);
	}

} //AcceptEventActionImpl
