/*
 * Implements Actor by adding one boolean feature, isBehaviorOverriden, to ClassifierImpl. The flag
 * is stored in a field and exposed both through a typed getter and setter and through EMF's
 * reflective eGet, eSet, eUnset and eIsSet. Each reflective method matches only
 * RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN and hands every other ID to ClassifierImpl, so
 * inherited features keep working.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ActorImpl extends ClassifierImpl implements Actor {
	protected static final boolean IS_BEHAVIOR_OVERRIDEN_EDEFAULT = false;
	protected boolean isBehaviorOverriden = false;

	protected ActorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getActor();
	}

	public boolean isBehaviorOverriden() {
		return isBehaviorOverriden;
	}

	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		boolean oldIsBehaviorOverriden = isBehaviorOverriden;
		isBehaviorOverriden = newIsBehaviorOverriden;
		// The field is written before notifying, so listeners see the new value, and a SET event
		// goes out even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN, oldIsBehaviorOverriden, isBehaviorOverriden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
			return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
			setIsBehaviorOverriden((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
			// Restores false through the typed setter, so listeners get a SET event rather than an
			// UNSET one.
			setIsBehaviorOverriden(IS_BEHAVIOR_OVERRIDEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
			// Counts as set only when true, so an explicit false looks the same as never set.
			return isBehaviorOverriden != IS_BEHAVIOR_OVERRIDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
