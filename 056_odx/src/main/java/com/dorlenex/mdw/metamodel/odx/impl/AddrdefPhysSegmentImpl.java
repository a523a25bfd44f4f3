package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Addrdef Phys Segment</b></em>'.
 * @generated
 */
public class AddrdefPhysSegmentImpl extends PhysSegmentImpl implements AddrdefPhysSegment {
	protected static final byte[] END_ADDRESS_EDEFAULT = null;

	protected byte[] endAddress = END_ADDRESS_EDEFAULT;

	protected AddrdefPhysSegmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getAddrdefPhysSegment();
	}

	public byte[] getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(byte[] newEndAddress) {
		byte[] oldEndAddress = endAddress;
		endAddress = newEndAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ADDRDEF_PHYS_SEGMENT__END_ADDRESS, oldEndAddress, endAddress));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_PHYS_SEGMENT__END_ADDRESS:
				return getEndAddress();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_PHYS_SEGMENT__END_ADDRESS:
				setEndAddress((byte[])newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_PHYS_SEGMENT__END_ADDRESS:
				setEndAddress(END_ADDRESS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ADDRDEF_PHYS_SEGMENT__END_ADDRESS:
				return END_ADDRESS_EDEFAULT == null ? endAddress != null : !Arrays.equals(END_ADDRESS_EDEFAULT, endAddress);
		}
		return super.eIsSet(featureID);
	}

} //AddrdefPhysSegmentImpl
