/*
 * Gives a class element five boolean flags on top of the classifier features. Each flag is read
 * from the typed COM accessor on first use and cached in a Boolean field. The reflective calls
 * handle feature IDs 63 to 67 and forward the rest to ClassifierImpl, and AssociationClassImpl
 * extends this class with further IDs.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPClass;

import org.eclipse.emf.ecore.EClass;

public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.rhapsody.Class {

	/**
	 * Each field is null until first read or set; a non-null value is returned as is, without
	 * another accessor call.
	 */
	protected Boolean isAbstract = null;
	protected Boolean isActive = null;
	protected Boolean isBehaviorOverriden = null;
	protected Boolean isComposite = null;
	protected Boolean isReactive = null;

	protected ClassImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 63:
				return isBehaviorOverriden () ? Boolean.TRUE : Boolean.FALSE;
			case 64:
				return isActive () ? Boolean.TRUE : Boolean.FALSE;
			case 65:
				return isComposite () ? Boolean.TRUE : Boolean.FALSE;
			case 66:
				return isReactive () ? Boolean.TRUE : Boolean.FALSE;
			case 67:
				return isAbstract () ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// All five flags always report as set, because each getter can produce a value whether
			// or not it was cached.
			case 63: return true;
			case 64: return true;
			case 65: return true;
			case 66: return true;
			case 67: return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 63:
				// Each cast value is unboxed into a primitive setter parameter, so passing null
				// for any of these IDs throws NullPointerException.
				setIsBehaviorOverriden((Boolean)newValue);
				return;
			case 64:
				setIsActive((Boolean)newValue);
				return;
			case 65:
				setIsComposite((Boolean)newValue);
				return;
			case 66:
				setIsReactive((Boolean)newValue);
				return;
			case 67:
				setIsAbstract((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClass_();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 63:
				// Unsetting stores false instead of clearing the cache, so the accessor's value is
				// not read again afterwards.
				setIsBehaviorOverriden(false);
				return;
			case 64:
				setIsActive(false);
				return;
			case 65:
				setIsComposite(false);
				return;
			case 66:
				setIsReactive(false);
				return;
			case 67:
				setIsAbstract(false);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean isAbstract() {
		if (isAbstract == null) {
			// The accessor returns an int. Only 1 maps to true, so 0, or any other value such as
			// 2, caches false.
			isAbstract = getTypedComAccessor().getIsAbstract() == 1;
		}
		return isAbstract;
	}

	public boolean isActive() {
		if (isActive == null) {
			isActive = getTypedComAccessor().getIsActive() == 1;
		}
		return isActive;
	}

	public boolean isBehaviorOverriden() {
		if (isBehaviorOverriden == null) {
			isBehaviorOverriden = getTypedComAccessor().getIsBehaviorOverriden() == 1;
		}
		return isBehaviorOverriden;
	}

	public boolean isComposite() {
		if (isComposite == null) {
			isComposite = getTypedComAccessor().getIsComposite() == 1;
		}
		return isComposite;
	}

	public boolean isReactive() {
		if (isReactive == null) {
			isReactive = getTypedComAccessor().getIsReactive() == 1;
		}
		return isReactive;
	}
	
	/**
	 * Casts the untyped accessor from the superclass; this throws ClassCastException if that
	 * object is not an IRPClass.
	 */
	private IRPClass getTypedComAccessor() {
		return (IRPClass)super.getComAccessor();
	}

	public void setIsAbstract(boolean newIsAbstract) {
		isAbstract = newIsAbstract;		
	}

	public void setIsActive(boolean newIsActive) {
		isActive = newIsActive;		
	}

	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		isBehaviorOverriden = newIsBehaviorOverriden;		
	}

	public void setIsComposite(boolean newIsComposite) {
		isComposite = newIsComposite;		
	}

	public void setIsReactive(boolean newIsReactive) {
		isReactive = newIsReactive;		
	}

} // ClassImpl
