/*
 * Holds five string attributes of an adjunct, a number plus location and size coordinates, as an
 * EMF object, each defaulting to the empty string. Typed setters store the value and, when
 * listeners are attached, send a SET notification carrying the old and new value. The reflective
 * eGet, eSet, eUnset and eIsSet switch on SaPackage feature IDs, route to those typed accessors,
 * and hand any other ID to the superclass. Because reflective writes go through the typed setters,
 * both paths raise the same notifications.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AdjunctImpl extends EncyclopediaElementImpl implements Adjunct {
	/**
	 * Every default here is the empty string, not null, so a freshly built instance reports none
	 * of its own attributes as set.
	 */
	protected static final String ADJ_NUM_EDEFAULT = "";

	protected String adjNum = ADJ_NUM_EDEFAULT;

	protected static final String ADJ_LOC_X_EDEFAULT = "";

	protected String adjLocX = ADJ_LOC_X_EDEFAULT;

	protected static final String ADJ_LOC_Y_EDEFAULT = "";

	protected String adjLocY = ADJ_LOC_Y_EDEFAULT;

	protected static final String ADJ_SIZE_X_EDEFAULT = "";

	protected String adjSizeX = ADJ_SIZE_X_EDEFAULT;

	protected static final String ADJ_SIZE_Y_EDEFAULT = "";

	protected String adjSizeY = ADJ_SIZE_Y_EDEFAULT;

	protected AdjunctImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning the package literal lets EMF reflection resolve this instance's metaclass
		// directly.
		return SaPackage.Literals.ADJUNCT;
	}

	@Override
	public String getAdjNum() {
		return adjNum;
	}

	@Override
	public void setAdjNum(String newAdjNum) {
		// The old value is captured before assignment so the notification can carry both values.
		// No equality check is made, so setting the same string again still notifies.
		String oldAdjNum = adjNum;
		adjNum = newAdjNum;
		// eNotificationRequired avoids building a notification object when no adapter is
		// listening.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ADJUNCT__ADJ_NUM, oldAdjNum, adjNum));
		}
	}

	@Override
	public String getAdjLocX() {
		return adjLocX;
	}

	@Override
	public void setAdjLocX(String newAdjLocX) {
		String oldAdjLocX = adjLocX;
		adjLocX = newAdjLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ADJUNCT__ADJ_LOC_X, oldAdjLocX, adjLocX));
		}
	}

	@Override
	public String getAdjLocY() {
		return adjLocY;
	}

	@Override
	public void setAdjLocY(String newAdjLocY) {
		String oldAdjLocY = adjLocY;
		adjLocY = newAdjLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ADJUNCT__ADJ_LOC_Y, oldAdjLocY, adjLocY));
		}
	}

	@Override
	public String getAdjSizeX() {
		return adjSizeX;
	}

	@Override
	public void setAdjSizeX(String newAdjSizeX) {
		String oldAdjSizeX = adjSizeX;
		adjSizeX = newAdjSizeX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ADJUNCT__ADJ_SIZE_X, oldAdjSizeX, adjSizeX));
		}
	}

	@Override
	public String getAdjSizeY() {
		return adjSizeY;
	}

	@Override
	public void setAdjSizeY(String newAdjSizeY) {
		String oldAdjSizeY = adjSizeY;
		adjSizeY = newAdjSizeY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ADJUNCT__ADJ_SIZE_Y, oldAdjSizeY, adjSizeY));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.ADJUNCT__ADJ_NUM:
				return getAdjNum();
			case SaPackage.ADJUNCT__ADJ_LOC_X:
				return getAdjLocX();
			case SaPackage.ADJUNCT__ADJ_LOC_Y:
				return getAdjLocY();
			case SaPackage.ADJUNCT__ADJ_SIZE_X:
				return getAdjSizeX();
			case SaPackage.ADJUNCT__ADJ_SIZE_Y:
				return getAdjSizeY();
		}
		// IDs not matched above belong to inherited features and are resolved by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.ADJUNCT__ADJ_NUM:
				// The cast assumes callers pass a String for these features; any other type raises
				// ClassCastException.
				setAdjNum((String) newValue);
				return;
			case SaPackage.ADJUNCT__ADJ_LOC_X:
				setAdjLocX((String) newValue);
				return;
			case SaPackage.ADJUNCT__ADJ_LOC_Y:
				setAdjLocY((String) newValue);
				return;
			case SaPackage.ADJUNCT__ADJ_SIZE_X:
				setAdjSizeX((String) newValue);
				return;
			case SaPackage.ADJUNCT__ADJ_SIZE_Y:
				setAdjSizeY((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.ADJUNCT__ADJ_NUM:
				// Unset writes the empty-string default back through the setter, so listeners see
				// a SET from the old value to the empty string.
				setAdjNum(ADJ_NUM_EDEFAULT);
				return;
			case SaPackage.ADJUNCT__ADJ_LOC_X:
				setAdjLocX(ADJ_LOC_X_EDEFAULT);
				return;
			case SaPackage.ADJUNCT__ADJ_LOC_Y:
				setAdjLocY(ADJ_LOC_Y_EDEFAULT);
				return;
			case SaPackage.ADJUNCT__ADJ_SIZE_X:
				setAdjSizeX(ADJ_SIZE_X_EDEFAULT);
				return;
			case SaPackage.ADJUNCT__ADJ_SIZE_Y:
				setAdjSizeY(ADJ_SIZE_Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.ADJUNCT__ADJ_NUM:
				// The default is non-null, so only the equals branch runs: the empty string gives
				// false, while any other string, or null, gives true.
				return ADJ_NUM_EDEFAULT == null ? adjNum != null : !ADJ_NUM_EDEFAULT.equals(adjNum);
			case SaPackage.ADJUNCT__ADJ_LOC_X:
				return ADJ_LOC_X_EDEFAULT == null ? adjLocX != null : !ADJ_LOC_X_EDEFAULT.equals(adjLocX);
			case SaPackage.ADJUNCT__ADJ_LOC_Y:
				return ADJ_LOC_Y_EDEFAULT == null ? adjLocY != null : !ADJ_LOC_Y_EDEFAULT.equals(adjLocY);
			case SaPackage.ADJUNCT__ADJ_SIZE_X:
				return ADJ_SIZE_X_EDEFAULT == null ? adjSizeX != null : !ADJ_SIZE_X_EDEFAULT.equals(adjSizeX);
			case SaPackage.ADJUNCT__ADJ_SIZE_Y:
				return ADJ_SIZE_Y_EDEFAULT == null ? adjSizeY != null : !ADJ_SIZE_Y_EDEFAULT.equals(adjSizeY);
		}
		return super.eIsSet(featureID);
	}

} // AdjunctImpl
