package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Reserved;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reserved</b></em>'.
 * @generated
 */
public class ReservedImpl extends PositionableParamImpl implements Reserved {
	protected static final long BIT_LENGTH_EDEFAULT = 0L;

	protected long bitLength = BIT_LENGTH_EDEFAULT;

	protected boolean bitLengthESet;

	protected ReservedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getReserved();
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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.RESERVED__BIT_LENGTH, oldBitLength, bitLength, !oldBitLengthESet));
	}

	public void unsetBitLength() {
		long oldBitLength = bitLength;
		boolean oldBitLengthESet = bitLengthESet;
		bitLength = BIT_LENGTH_EDEFAULT;
		bitLengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.RESERVED__BIT_LENGTH, oldBitLength, BIT_LENGTH_EDEFAULT, oldBitLengthESet));
	}

	public boolean isSetBitLength() {
		return bitLengthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.RESERVED__BIT_LENGTH:
				return getBitLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.RESERVED__BIT_LENGTH:
				setBitLength((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.RESERVED__BIT_LENGTH:
				unsetBitLength();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.RESERVED__BIT_LENGTH:
				return isSetBitLength();
		}
		return super.eIsSet(featureID);
	}

} //ReservedImpl
