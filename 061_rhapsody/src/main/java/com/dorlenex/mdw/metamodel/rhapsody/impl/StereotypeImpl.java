/*
 * Implements the stereotype model object on top of ClassifierImpl, adding two string attributes,
 * icon and ofMetaClass, and a boolean isNewTerm. Each setter stores the new value and sends a SET
 * notification when listeners need one. Reflective eGet, eSet, eUnset and eIsSet map the
 * RhapsodyPackage feature constants to these accessors and pass other IDs to the superclass.
 * eUnset restores each default, and eIsSet reports a feature as set only when its value differs
 * from that default.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class StereotypeImpl extends ClassifierImpl implements Stereotype {

	/**
	 * Shared default for icon; eUnset writes it back through setIcon and eIsSet compares against
	 * it.
	 */
	protected static final String ICON_EDEFAULT = "";
	protected String icon = ICON_EDEFAULT;

	protected static final String OF_META_CLASS_EDEFAULT = "";
	protected String ofMetaClass = OF_META_CLASS_EDEFAULT;

	protected static final boolean IS_NEW_TERM_EDEFAULT = false;
	protected boolean isNewTerm = IS_NEW_TERM_EDEFAULT;

	protected StereotypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStereotype();
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * No null or equality check: any value, including null, is stored, and a notification is sent
	 * even when nothing changed.
	 */
	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.STEREOTYPE__ICON, oldIcon, icon));
	}

	public String getOfMetaClass() {
		return ofMetaClass;
	}

	public void setOfMetaClass(String newOfMetaClass) {
		String oldOfMetaClass = ofMetaClass;
		ofMetaClass = newOfMetaClass;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.STEREOTYPE__OF_META_CLASS, oldOfMetaClass, ofMetaClass));
	}

	public boolean isNewTerm() {
		return isNewTerm;
	}

	public void setIsNewTerm(boolean newIsNewTerm) {
		boolean oldIsNewTerm = isNewTerm;
		isNewTerm = newIsNewTerm;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.STEREOTYPE__IS_NEW_TERM, oldIsNewTerm, isNewTerm));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.STEREOTYPE__ICON:
				return getIcon();
			case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
				return getOfMetaClass();
			case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
				// Boxed as Boolean.TRUE or Boolean.FALSE for reflective callers; eSet expects a
				// Boolean and unboxes it.
				return isNewTerm() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.STEREOTYPE__ICON:
				setIcon((String) newValue);
				return;
			case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
				setOfMetaClass((String) newValue);
				return;
			case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
				setIsNewTerm((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.STEREOTYPE__ICON:
				// Restoring the default goes through the setter, so listeners see the reset as a
				// SET notification.
				setIcon(ICON_EDEFAULT);
				return;
			case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
				setOfMetaClass(OF_META_CLASS_EDEFAULT);
				return;
			case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
				setIsNewTerm(IS_NEW_TERM_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.STEREOTYPE__ICON:
				// The null test on the default chooses between a null check and equals; when the
				// default is non-null, a null icon differs from it and counts as set.
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
			case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
				return OF_META_CLASS_EDEFAULT == null ? ofMetaClass != null : !OF_META_CLASS_EDEFAULT.equals(ofMetaClass);
			case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
				return isNewTerm != IS_NEW_TERM_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
