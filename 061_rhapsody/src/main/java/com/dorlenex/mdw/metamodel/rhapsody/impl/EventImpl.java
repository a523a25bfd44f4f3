/*
 * Adds two single event references, a super event and a base event, to an interface item, each
 * read with lazy proxy resolution, written with a change notice, and reachable reflectively under
 * the literal feature IDs 65 and 66. The same literal appears in the getter's and setter's notices
 * and in every reflective switch, and nothing ties it to a package constant, so all of them must
 * change together.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.EventImpl#getSuperEvent <em>Super Event</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.EventImpl#getBaseEvent <em>Base Event</em>}</li>
 * </ul>
 * </p>
 */
public class EventImpl extends InterfaceItemImpl implements Event {
	/**
	 * The cached value of the '{@link #getSuperEvent() <em>Super Event</em>}' reference.
	 * @see #getSuperEvent()
	 */
    protected Event superEvent;

	/**
	 * The cached value of the '{@link #getBaseEvent() <em>Base Event</em>}' reference.
	 * @see #getBaseEvent()
	 */
    protected Event baseEvent;

    protected EventImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getEvent();
	}

    /**
     * A proxy in the field is replaced by what eResolveProxy returns; a RESOLVE notice is sent
     * only if that differs from the proxy, so a failed resolution is silent and the proxy is
     * returned again.
     */
    @Override
    public Event getSuperEvent() {
		if (superEvent != null && superEvent.eIsProxy()) {
			InternalEObject oldSuperEvent = (InternalEObject)superEvent;
			superEvent = (Event)eResolveProxy(oldSuperEvent);
			if (superEvent != oldSuperEvent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 65, oldSuperEvent, superEvent));
			}
		}
		return superEvent;
	}

    /**
     * Raw field read without loading, used by eGet when resolve is false.
     */
    public Event basicGetSuperEvent() {
		return superEvent;
	}

    /**
     * Notifies on every call, even if the new event equals the old one; null clears the reference
     * and is what eUnset passes.
     */
    @Override
    public void setSuperEvent(Event newSuperEvent) {
		Event oldSuperEvent = superEvent;
		superEvent = newSuperEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldSuperEvent, superEvent));
	}

    /**
     * Same resolution and notice pattern as getSuperEvent, under feature ID 66.
     */
    @Override
    public Event getBaseEvent() {
		if (baseEvent != null && baseEvent.eIsProxy()) {
			InternalEObject oldBaseEvent = (InternalEObject)baseEvent;
			baseEvent = (Event)eResolveProxy(oldBaseEvent);
			if (baseEvent != oldBaseEvent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 66, oldBaseEvent, baseEvent));
			}
		}
		return baseEvent;
	}

    public Event basicGetBaseEvent() {
		return baseEvent;
	}

    @Override
    public void setBaseEvent(Event newBaseEvent) {
		Event oldBaseEvent = baseEvent;
		baseEvent = newBaseEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66, oldBaseEvent, baseEvent));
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

    /**
     * A proxy counts as set, since only the field's null state is checked and nothing is resolved.
     */
    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 65:
				return superEvent != null;
			case 66:
				return baseEvent != null;
		}
		return super.eIsSet(featureID);
	}

} // EventImpl
