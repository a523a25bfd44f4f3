package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.LeadingLengthInfoType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Leading Length Info Type</b></em>'.
 * @generated
 */
public class LeadingLengthInfoTypeImpl extends DiagCodedTypeImpl implements LeadingLengthInfoType {
	protected static final long BIT_LENGTH_EDEFAULT = 0L;

	protected long bitLength = BIT_LENGTH_EDEFAULT;

	protected boolean bitLengthESet;

	protected LeadingLengthInfoTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getLeadingLengthInfoType();
	}

	public long getBitLength() {
		return bitLength;
	}

	public void setBitLength(long newBitLength) {
		long oldBitLength = bitLength;
		bitLength = newBitLength;
		boolean oldBitLengthESet = bitLengthESet;
		bitLengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH, oldBitLength, bitLength, !oldBitLengthESet));
	}

	public void unsetBitLength() {
		long oldBitLength = bitLength;
		boolean oldBitLengthESet = bitLengthESet;
		bitLength = BIT_LENGTH_EDEFAULT;
		bitLengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH, oldBitLength, BIT_LENGTH_EDEFAULT, oldBitLengthESet));
	}

	public boolean isSetBitLength() {
		return bitLengthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH:
				return getBitLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH:
				setBitLength((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH:
				unsetBitLength();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.LEADING_LENGTH_INFO_TYPE__BIT_LENGTH:
				return isSetBitLength();
		}
		return super.eIsSet(featureID);
	}

} //LeadingLengthInfoTypeImpl
