package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.AddrdefFilter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Addrdef Filter</b></em>'.
 * @generated
 */
public class AddrdefFilterImpl extends FilterImpl implements AddrdefFilter {
	protected static final byte[] FILTER_END_EDEFAULT = null;

	protected byte[] filterEnd = FILTER_END_EDEFAULT;

	protected AddrdefFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getAddrdefFilter();
	}

	public byte[] getFilterEnd() {
		return filterEnd;
	}

	public void setFilterEnd(byte[] newFilterEnd) {
		byte[] oldFilterEnd = filterEnd;
		filterEnd = newFilterEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ADDRDEF_FILTER__FILTER_END, oldFilterEnd, filterEnd));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_FILTER__FILTER_END:
				return getFilterEnd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_FILTER__FILTER_END:
				setFilterEnd((byte[])newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_FILTER__FILTER_END:
				setFilterEnd(FILTER_END_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_FILTER__FILTER_END:
				return FILTER_END_EDEFAULT == null ? filterEnd != null : !Arrays.equals(FILTER_END_EDEFAULT, filterEnd);
		}
		return super.eIsSet(featureID);
	}

} //AddrdefFilterImpl
