/*
 * Holds a port's reversed flag, its direction string and a reference to a Classifier type. It
 * exposes them both through typed accessors and through EMF's reflective eGet, eSet, eUnset and
 * eIsSet, which switch on the feature ID and pass any other ID up. Each setter stores the new
 * value and then, only when listeners are attached, sends a SET notification that carries the old
 * and new values.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SysMLPort</b></em>'. Its own features take the IDs
 * 67 to 69; any other feature ID goes to InstanceImpl.
 */
public class SysMLPortImpl extends InstanceImpl implements SysMLPort {
	protected static final boolean IS_REVERSED_EDEFAULT = false;

	protected boolean isReversed = IS_REVERSED_EDEFAULT;

	protected static final String PORT_DIRECTION_EDEFAULT = "";

	protected String portDirection = PORT_DIRECTION_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getType resolves it; basicGetType returns it as stored.
	 */
	protected Classifier type;

	protected SysMLPortImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSysMLPort();
	}

	public boolean isReversed() {
		return isReversed;
	}

	/**
	 * The notification goes out even when the new value equals the old one.
	 */
	public void setIsReversed(boolean newIsReversed) {
		boolean oldIsReversed = isReversed;
		isReversed = newIsReversed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 67, oldIsReversed, isReversed));
	}

	public String getPortDirection() {
		return portDirection;
	}

	public void setPortDirection(String newPortDirection) {
		String oldPortDirection = portDirection;
		portDirection = newPortDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 68, oldPortDirection, portDirection));
	}

	public Classifier getType() {
		// An unresolved proxy is swapped for the loaded object and the field is overwritten, so
		// later calls skip resolution. If loading fails, eResolveProxy hands back the proxy and
		// nothing is sent.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject) type;
			type = (Classifier) eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 69, oldType, type));
			}
		}
		return type;
	}

	public Classifier basicGetType() {
		return type;
	}

	public void setType(Classifier newType) {
		Classifier oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 69, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 67:
			return Boolean.valueOf(isReversed());
		case 68:
			return getPortDirection();
		// With resolve false, the stored reference comes back as it is, so a proxy is not loaded.
		case 69:
			if (resolve)
				return getType();
			return basicGetType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 67:
			// The cast unboxes, so newValue must be a non-null Boolean.
			setIsReversed((Boolean) newValue);
			return;
		case 68:
			setPortDirection((String) newValue);
			return;
		case 69:
			setType((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 67:
			setIsReversed(IS_REVERSED_EDEFAULT);
			return;
		case 68:
			setPortDirection(PORT_DIRECTION_EDEFAULT);
			return;
		// Unsetting clears the reference to null, which eIsSet then reports as unset.
		case 69:
			setType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 67:
			return isReversed != IS_REVERSED_EDEFAULT;
		case 68:
			// Compares with equals against the default, so only a value equal to it counts as
			// unset, and a null direction counts as set.
			return PORT_DIRECTION_EDEFAULT == null ? portDirection != null : !PORT_DIRECTION_EDEFAULT.equals(portDirection);
		case 69:
			return type != null;
		}
		return super.eIsSet(featureID);
	}

} //SysMLPortImpl
