/*
 * Adds a duration string to a StateImpl-based AcceptTimeEvent under feature ID 59. Typed accessors
 * hold the value, and the reflective eGet, eSet, eUnset and eIsSet route that ID to them and pass
 * all other IDs to StateImpl. Every write, including eUnset, goes through setDurationTime and so
 * notifies listeners.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AcceptTimeEvent</b></em>'. Its own features take the IDs
 * 59 to 59; any other feature ID goes to StateImpl.
 */
public class AcceptTimeEventImpl extends StateImpl implements AcceptTimeEvent {
	protected static final String DURATION_TIME_EDEFAULT = "";

	protected String durationTime = DURATION_TIME_EDEFAULT;

	protected AcceptTimeEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAcceptTimeEvent();
	}

	public String getDurationTime() {
		return durationTime;
	}

	public void setDurationTime(String newDurationTime) {
		String oldDurationTime = durationTime;
		durationTime = newDurationTime;
		// Listeners get the old and new duration, but only when notification is required.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 59, oldDurationTime, durationTime));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 59:
			return getDurationTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 59:
			setDurationTime((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 59:
			setDurationTime(DURATION_TIME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 59:
			// The comparison is by value, so writing the default through setDurationTime makes the
			// feature read as unset, just as eUnset does. A null duration reads as set.
			return DURATION_TIME_EDEFAULT == null ? durationTime != null : !DURATION_TIME_EDEFAULT.equals(durationTime);
		}
		return super.eIsSet(featureID);
	}

} //AcceptTimeEventImpl
