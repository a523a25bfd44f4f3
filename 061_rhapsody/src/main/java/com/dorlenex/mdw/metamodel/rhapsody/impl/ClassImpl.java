/*
 * Extends ClassifierImpl with five boolean flags, each held in a field that starts false and has a
 * matching static EDEFAULT constant. Typed setters send a SET notification carrying a literal
 * feature ID from 63 to 67. The reflective eGet, eSet, eUnset and eIsSet switch on those same IDs
 * and delegate any other ID to ClassifierImpl. AssociationClassImpl continues the numbering at 68.
 * Because a subclass switch is checked first, any overlap would hide one of these flags.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.rhapsody.Class {

	protected static final boolean IS_BEHAVIOR_OVERRIDEN_EDEFAULT = false;
	protected boolean isBehaviorOverriden = false;
	protected static final boolean IS_ACTIVE_EDEFAULT = false;
	protected boolean isActive = false;
	protected static final boolean IS_COMPOSITE_EDEFAULT = false;
	protected boolean isComposite = false;
	protected static final boolean IS_REACTIVE_EDEFAULT = false;
	protected boolean isReactive = false;
	protected static final boolean IS_ABSTRACT_EDEFAULT = false;
	protected boolean isAbstract = false;

	protected ClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClass_();
	}

	public boolean isBehaviorOverriden() {
		return isBehaviorOverriden;
	}

	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		boolean oldIsBehaviorOverriden = isBehaviorOverriden;
		isBehaviorOverriden = newIsBehaviorOverriden;
		// The field is written before the event is built, so listeners reading the object during
		// notification already see the new value. An event fires even when the value did not
		// change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63, oldIsBehaviorOverriden,
					isBehaviorOverriden));
	}

	public boolean isActive() {
		return isActive;
	}

	public void setIsActive(boolean newIsActive) {
		boolean oldIsActive = isActive;
		isActive = newIsActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 64, oldIsActive, isActive));
	}

	public boolean isComposite() {
		return isComposite;
	}

	public void setIsComposite(boolean newIsComposite) {
		boolean oldIsComposite = isComposite;
		isComposite = newIsComposite;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldIsComposite, isComposite));
	}

	public boolean isReactive() {
		return isReactive;
	}

	public void setIsReactive(boolean newIsReactive) {
		boolean oldIsReactive = isReactive;
		isReactive = newIsReactive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66, oldIsReactive, isReactive));
	}

	public boolean isAbstract() {
		return isAbstract;
	}

	public void setIsAbstract(boolean newIsAbstract) {
		boolean oldIsAbstract = isAbstract;
		isAbstract = newIsAbstract;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 67, oldIsAbstract, isAbstract));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 63:
			// eGet returns Object, so each flag is boxed as the shared Boolean.TRUE or
			// Boolean.FALSE constant.
			return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
		case 64:
			return isActive() ? Boolean.TRUE : Boolean.FALSE;
		case 65:
			return isComposite() ? Boolean.TRUE : Boolean.FALSE;
		case 66:
			return isReactive() ? Boolean.TRUE : Boolean.FALSE;
		case 67:
			return isAbstract() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 63:
			// The cast unboxes the argument, so passing null throws NullPointerException; eUnset
			// is how a flag goes back to false.
			setIsBehaviorOverriden((Boolean) newValue);
			return;
		case 64:
			setIsActive((Boolean) newValue);
			return;
		case 65:
			setIsComposite((Boolean) newValue);
			return;
		case 66:
			setIsReactive((Boolean) newValue);
			return;
		case 67:
			setIsAbstract((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 63:
			// Unsetting writes the default through the typed setter, so listeners receive a SET
			// event, not an UNSET one.
			setIsBehaviorOverriden(IS_BEHAVIOR_OVERRIDEN_EDEFAULT);
			return;
		case 64:
			setIsActive(IS_ACTIVE_EDEFAULT);
			return;
		case 65:
			setIsComposite(IS_COMPOSITE_EDEFAULT);
			return;
		case 66:
			setIsReactive(IS_REACTIVE_EDEFAULT);
			return;
		case 67:
			setIsAbstract(IS_ABSTRACT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// Example: after setIsActive(true), eIsSet(64) returns true. After eUnset(64) or
		// setIsActive(false) it returns false, since "set" means differing from the false default.
		case 63:
			return isBehaviorOverriden != IS_BEHAVIOR_OVERRIDEN_EDEFAULT;
		case 64:
			return isActive != IS_ACTIVE_EDEFAULT;
		case 65:
			return isComposite != IS_COMPOSITE_EDEFAULT;
		case 66:
			return isReactive != IS_REACTIVE_EDEFAULT;
		case 67:
			return isAbstract != IS_ABSTRACT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
