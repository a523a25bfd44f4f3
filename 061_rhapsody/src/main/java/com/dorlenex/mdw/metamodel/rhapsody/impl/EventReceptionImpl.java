/*
 * Links an interface item to one event through a single reference that is resolved from a proxy
 * when read and announces every set to listeners. The feature is keyed by the literal 65 in both
 * the notices and the reflective switches, so all of them must change together.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.EventReceptionImpl#getEvent <em>Event</em>}</li>
 * </ul>
 * </p>
 */
public class EventReceptionImpl extends InterfaceItemImpl implements EventReception {
	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' reference.
	 * @see #getEvent()
	 */
    protected Event event;

    protected EventReceptionImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getEventReception();
	}

    /**
     * If the stored event is a proxy, it is swapped for the resolved object, and a RESOLVE notice
     * goes out only when the swap changed the field; an unresolvable proxy is returned as is.
     */
    @Override
    public Event getEvent() {
		if (event != null && event.eIsProxy()) {
			InternalEObject oldEvent = (InternalEObject)event;
			event = (Event)eResolveProxy(oldEvent);
			if (event != oldEvent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 65, oldEvent, event));
			}
		}
		return event;
	}

    public Event basicGetEvent() {
		return event;
	}

    /**
     * Stores without comparing, so setting the same event again still notifies; null, which eUnset
     * passes, clears it.
     */
    @Override
    public void setEvent(Event newEvent) {
		Event oldEvent = event;
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldEvent, event));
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
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 65:
				setEvent((Event)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case 65:
				setEvent((Event)null);
				return;
		}
		super.eUnset(featureID);
	}

    /**
     * Non-null means set, proxy or not, since nothing is resolved here.
     */
    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 65:
				return event != null;
		}
		return super.eIsSet(featureID);
	}

} // EventReceptionImpl
