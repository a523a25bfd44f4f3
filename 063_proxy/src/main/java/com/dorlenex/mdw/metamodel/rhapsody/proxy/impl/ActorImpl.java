/*
 * Presents an actor held behind a COM accessor as an EMF object, adding one boolean flag to the
 * classifier features inherited from ClassifierImpl. The reflective get, set, isSet and unset
 * calls send that feature ID to the typed getter and setter and pass every other ID up to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPActor;

import org.eclipse.emf.ecore.EClass;

public class ActorImpl extends ClassifierImpl implements Actor {

	/**
	 * Null means not fetched yet; once fetched or set, the value is returned without asking the
	 * accessor again.
	 */
	protected Boolean isBehaviorOverriden = null;
	
	protected ActorImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
				return isBehaviorOverriden () ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN: return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
				// The cast value is unboxed into a primitive parameter, so a null newValue throws
				// NullPointerException.
				setIsBehaviorOverriden((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getActor();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
				// Stores false rather than null, so later reads return false without going back to
				// the accessor.
				setIsBehaviorOverriden(false);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean isBehaviorOverriden() {
		if (isBehaviorOverriden == null) {
			// Only an accessor result of 1 becomes true; 0 or any other int caches false.
			isBehaviorOverriden = getTypedComAccessor().getIsBehaviorOverriden() == 1;
		}
		return isBehaviorOverriden;
	}
	
	private IRPActor getTypedComAccessor() {
		return (IRPActor)super.getComAccessor();
	}

	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		isBehaviorOverriden = newIsBehaviorOverriden;		
	}

} // ActorImpl
