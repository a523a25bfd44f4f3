/*
 * SysMLPort proxy that adds a reversed flag, a port direction string and a classifier type to
 * InstanceImpl. Each is fetched from the IRPSysMLPort accessor on first access and then cached.
 * Feature IDs 67, 68 and 69 are dispatched reflectively to these members, and other IDs fall
 * through to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPSysMLPort;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>SysMLPort</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPSysMLPort of the element, and kept.
 */
public class SysMLPortImpl extends InstanceImpl implements SysMLPort {

	/**
	 * Boxed so that null can mean not read yet. Once it holds true or false, Rhapsody is not asked
	 * again.
	 */
	protected Boolean isReversed = null;

	protected String portDirection = null;

	protected Object type = null;

	protected SysMLPortImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSysMLPort();
	}

	public boolean isReversed() {
		if (isReversed == null) {
			// The accessor returns an int flag and only 1 maps to true, so 0, or any other value
			// such as 2, caches false.
			isReversed = getTypedComAccessor().getIsReversed() == 1;
		}
		return isReversed;
	}

	public void setIsReversed(boolean newIsReversed) {
		isReversed = newIsReversed;
	}

	public String getPortDirection() {
		if (portDirection == null) {
			portDirection = getTypedComAccessor().getPortDirection();
		}
		return portDirection;
	}

	public void setPortDirection(String newPortDirection) {
		portDirection = newPortDirection;
	}

	public Classifier getType() {
		if (type == null) {
			type = resolve(getTypedComAccessor().getType());
		}
		return type != NULL ? (Classifier) type : null;
	}

	public void setType(Classifier newType) {
		type = newType;
	}

	private IRPSysMLPort getTypedComAccessor() {
		return (IRPSysMLPort) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 67:
			return isReversed() ? Boolean.TRUE : Boolean.FALSE;
		case 68:
			return getPortDirection();
		case 69:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 67:
			// setIsReversed takes a primitive, so unboxing a null newValue here throws
			// NullPointerException.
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
			// Unset caches false rather than null, so after this the flag is never read from
			// Rhapsody again.
			setIsReversed(false);
			return;
		case 68:
			setPortDirection((String) null);
			return;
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
			// The flag and the direction always count as set, whatever their values.
			return true;
		case 68:
			return true;
		case 69:
			return getType() != null;
		}
		return super.eIsSet(featureID);
	}

}
