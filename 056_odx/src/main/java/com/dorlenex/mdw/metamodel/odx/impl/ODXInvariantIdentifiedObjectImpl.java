package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXInvariantIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ODX Invariant Identified Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXInvariantIdentifiedObjectImpl#getOid <em>Oid</em>}</li>
 * </ul>
 */
public abstract class ODXInvariantIdentifiedObjectImpl extends ODXNamedObjectImpl implements ODXInvariantIdentifiedObject {
	/**
	 * The default value of the '{@link #getOid() <em>Oid</em>}' attribute.
	 * @see #getOid()
	 */
	protected static final String OID_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getOid() <em>Oid</em>}' attribute.
	 * @see #getOid()
	 */
	protected String oid = OID_EDEFAULT;

	protected ODXInvariantIdentifiedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getODXInvariantIdentifiedObject();
	}

	public String getOid() {
		return oid;
	}

	/**
	 * There is no equality check, so every call notifies listeners even when the value is
	 * unchanged.
	 */
	public void setOid(final String newOid) {
		final String oldOid = oid;
		oid = newOid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT__OID, oldOid, oid));
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		// Only feature 2 is handled here; other IDs fall through to the superclass.
		switch (featureID) {
			case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT__OID:
				return getOid();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT__OID:
				setOid((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT__OID:
				// Unset assigns the default through setOid, so listeners receive a SET
				// notification, not an UNSET.
				setOid(OID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT__OID:
				// The comparison is by value, so an oid equal to "" reads as not set, while null
				// reads as set.
				return OID_EDEFAULT == null ? oid != null : !OID_EDEFAULT.equals(oid);
		}
		return super.eIsSet(featureID);
	}

} //ODXInvariantIdentifiedObjectImpl
