/*
 * Holds a position as three strings (X, Y and a type), each defaulting to the empty string and
 * reported to listeners through EMF SET notifications. eGet, eSet, eUnset and eIsSet map the three
 * SaPackage feature ids onto these accessors and pass any other id to EncyclopediaElementImpl.
 * getPoint hands out a WaypointImpl built around this object.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.impl.WaypointImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class LocationImpl extends EncyclopediaElementImpl implements Location {
	protected LocationImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.LOCATION;
	}

	/**
	 * Coordinates are text, not numbers; nothing in this class parses them or checks their range.
	 */
	protected static final String LOC_X_EDEFAULT = "";
	protected String locX = LOC_X_EDEFAULT;
	protected static final String LOC_Y_EDEFAULT = "";
	protected String locY = LOC_Y_EDEFAULT;
	protected static final String LOC_TYPE_EDEFAULT = "";
	protected String locType = LOC_TYPE_EDEFAULT;

	@Override
	public String getLocX() {
		return locX;
	}

	@Override
	public void setLocX(String newLocX) {
		// There is no equality check before notifying, so setting the same X again still sends a
		// SET event when listeners are attached; setLocY and setLocType behave the same way.
		String oldLocX = locX;
		locX = newLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.LOCATION__LOC_X, oldLocX, locX));
		}
	}

	@Override
	public String getLocY() {
		return locY;
	}

	@Override
	public void setLocY(String newLocY) {
		String oldLocY = locY;
		locY = newLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.LOCATION__LOC_Y, oldLocY, locY));
		}
	}

	@Override
	public String getLocType() {
		return locType;
	}

	@Override
	public void setLocType(String newLocType) {
		String oldLocType = locType;
		locType = newLocType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.LOCATION__LOC_TYPE, oldLocType, locType));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType are ignored here; each matching id returns the current string as
		// stored, which may be null.
		switch (featureID) {
		case SaPackage.LOCATION__LOC_X:
			return getLocX();
		case SaPackage.LOCATION__LOC_Y:
			return getLocY();
		case SaPackage.LOCATION__LOC_TYPE:
			return getLocType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaPackage.LOCATION__LOC_X:
			setLocX((String) newValue);
			return;
		case SaPackage.LOCATION__LOC_Y:
			setLocY((String) newValue);
			return;
		case SaPackage.LOCATION__LOC_TYPE:
			setLocType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SaPackage.LOCATION__LOC_X:
			// Unset writes "" back through the setter, so it notifies as a SET, and afterwards
			// eIsSet reports false for that feature.
			setLocX(LOC_X_EDEFAULT);
			return;
		case SaPackage.LOCATION__LOC_Y:
			setLocY(LOC_Y_EDEFAULT);
			return;
		case SaPackage.LOCATION__LOC_TYPE:
			setLocType(LOC_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SaPackage.LOCATION__LOC_X:
			// With the "" default, "" counts as unset, while "12" or null count as set.
			return LOC_X_EDEFAULT == null ? locX != null : !LOC_X_EDEFAULT.equals(locX);
		case SaPackage.LOCATION__LOC_Y:
			return LOC_Y_EDEFAULT == null ? locY != null : !LOC_Y_EDEFAULT.equals(locY);
		case SaPackage.LOCATION__LOC_TYPE:
			return LOC_TYPE_EDEFAULT == null ? locType != null : !LOC_TYPE_EDEFAULT.equals(locType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Point getPoint() {
		// A new WaypointImpl is created on each call and given this location, so two calls return
		// different objects and no instance is cached here.
		return new WaypointImpl(this);
	}
}
