/*
 * Exposes a Rhapsody stereotype as an EMF object whose three extra features (icon, ofMetaClass,
 * isNewTerm) are read lazily from the wrapped COM stereotype and kept in nullable fields. The
 * reflective eGet, eSet, eIsSet and eUnset methods route the stereotype feature IDs to the typed
 * getters and setters and pass every other ID to ClassifierImpl. A null field means the value has
 * not been read yet; the first getter call fills it from the COM accessor. Setters only replace
 * the cached value and write nothing back to COM.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.telelogic.rhapsody.core.IRPStereotype;

import org.eclipse.emf.ecore.EClass;

public class StereotypeImpl extends ClassifierImpl implements Stereotype {

	/**
	 * Null means not yet read. Setting it back to null, as eUnset does, makes the next getIcon
	 * call ask COM again.
	 */
	protected String icon = null;
	/**
	 * Boxed so that null can mark the flag as unread; once read or set it holds true or false.
	 */
	protected Boolean isNewTerm = null;
	protected String ofMetaClass = null;

	protected StereotypeImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			return getIcon();
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			return getOfMetaClass();
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			return isNewTerm() ? Boolean.TRUE : Boolean.FALSE;
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			// All three features report set without touching COM or looking at the cache.
			return true;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			return true;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			return true;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			setIcon((String)newValue);
			return;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			setOfMetaClass((String)newValue);
			return;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			setIsNewTerm((Boolean)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStereotype();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			setIcon((String)null);
			return;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			setOfMetaClass((String)null);
			return;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			// Unlike the two string features, which return to null and are re-read, this caches
			// false. Later isNewTerm calls then return false without asking COM.
			setIsNewTerm(false);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	public String getIcon() {
		if (icon == null) {
			icon = getTypedComAccessor().getIcon();
		}
		return icon;
	}

	public String getOfMetaClass() {
		if (ofMetaClass == null) {
			// If COM returns null the cache stays null, so every later call queries COM again.
			ofMetaClass = getTypedComAccessor().getOfMetaClass();
		}
		return ofMetaClass;
	}

	public boolean isNewTerm() {
		if (isNewTerm == null) {
			// COM reports the flag as an int; only 1 gives true and any other value gives false.
			// The result is cached even when false.
			isNewTerm = getTypedComAccessor().getIsNewTerm() == 1;
		}
		return isNewTerm;
	}

	/**
	 * @return the COM accessor cast to its Rhapsody type
	 */
	private IRPStereotype getTypedComAccessor() {
		return (IRPStereotype) super.getComAccessor();
	}

	public void setIcon(String newIcon) {
		icon = newIcon;
	}

	public void setIsNewTerm(boolean newIsNewTerm) {
		// The given value becomes the cached answer, and COM is no longer consulted for this flag.
		isNewTerm = new Boolean(newIsNewTerm);
	}

	public void setOfMetaClass(String newOfMetaClass) {
		ofMetaClass = newOfMetaClass;
	}

}
