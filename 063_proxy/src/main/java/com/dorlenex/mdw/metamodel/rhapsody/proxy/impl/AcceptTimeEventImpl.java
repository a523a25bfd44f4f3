/*
 * Exposes the duration time string of an accept time event. The string is read once through
 * IRPAcceptTimeEvent and cached. The reflective methods route feature ID 59 to it and send all
 * other IDs to StateImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>AcceptTimeEvent</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAcceptTimeEvent of the element, and kept.
 */
public class AcceptTimeEventImpl extends StateImpl implements AcceptTimeEvent {

	protected String durationTime = null;

	protected AcceptTimeEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAcceptTimeEvent();
	}

	/**
	 * If Rhapsody returns null, the field stays null, so each later call reads again.
	 */
	public String getDurationTime() {
		if (durationTime == null) {
			durationTime = getTypedComAccessor().getDurationTime();
		}
		return durationTime;
	}

	public void setDurationTime(String newDurationTime) {
		durationTime = newDurationTime;
	}

	private IRPAcceptTimeEvent getTypedComAccessor() {
		return (IRPAcceptTimeEvent) super.getComAccessor();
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
		// Unsetting clears the cache, so the next getDurationTime reads from Rhapsody again rather
		// than returning null.
		switch (featureID) {
		case 59:
			setDurationTime((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The duration is reported as set without being read, whatever its value.
		switch (featureID) {
		case 59:
			return true;
		}
		return super.eIsSet(featureID);
	}

}
