/*
 * Extends ParamImpl with two optional long positions, a byte position and a bit position, each
 * paired with a flag recording whether it was explicitly set, so an explicit 0 can be told apart
 * from the default 0. Each setter stores the value and raises its flag, and each unset method
 * restores 0 and lowers the flag; both send a notification when listeners exist. The reflective
 * eGet, eSet, eUnset and eIsSet map the two POSITIONABLE_PARAM feature IDs onto these methods and
 * defer all other IDs to ParamImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PositionableParam;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Positionable Param</b></em>'.
 */
public abstract class PositionableParamImpl extends ParamImpl implements PositionableParam {
	/**
	 * The default value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 */
	protected static final long BYTE_POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 */
	protected long bytePosition = BYTE_POSITION_EDEFAULT;

	/**
	 * This is true if the Byte Position attribute has been set.
	 */
	protected boolean bytePositionESet;

	/**
	 * The default value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
	 */
	protected static final long BIT_POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
	 */
	protected long bitPosition = BIT_POSITION_EDEFAULT;

	/**
	 * This is true if the Bit Position attribute has been set.
	 */
	protected boolean bitPositionESet;

	/**
	 * Constructor for {@link PositionableParamImpl}.
	 */
	protected PositionableParamImpl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getPositionableParam();
	}

	/**
	 * {@inheritDoc}
	 */
	public long getBytePosition() {
		return bytePosition;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBytePosition(long newBytePosition) {
		long oldBytePosition = bytePosition;
		bytePosition = newBytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		bytePositionESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether the set state changed. It is true on the
			// first set, for example going from unset 0 to 4, and false when an already set 4
			// becomes 7.
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION, oldBytePosition, bytePosition, !oldBytePositionESet));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void unsetBytePosition() {
		long oldBytePosition = bytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		// Sends UNSET even if the value was never set; the last argument is true only when it had
		// been set, for example 4 going back to the default 0.
		bytePosition = BYTE_POSITION_EDEFAULT;
		bytePositionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION, oldBytePosition, BYTE_POSITION_EDEFAULT, oldBytePositionESet));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isSetBytePosition() {
		// Reads the flag, not the value, so after setBytePosition(0) this returns true even though
		// the value equals the default.
		return bytePositionESet;
	}

	/**
	 * {@inheritDoc}
	 */
	public long getBitPosition() {
		return bitPosition;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBitPosition(long newBitPosition) {
		long oldBitPosition = bitPosition;
		bitPosition = newBitPosition;
		boolean oldBitPositionESet = bitPositionESet;
		bitPositionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POSITIONABLE_PARAM__BIT_POSITION, oldBitPosition, bitPosition, !oldBitPositionESet));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void unsetBitPosition() {
		long oldBitPosition = bitPosition;
		boolean oldBitPositionESet = bitPositionESet;
		// Same reset as unsetBytePosition: the value returns to 0 and the flag is lowered.
		bitPosition = BIT_POSITION_EDEFAULT;
		bitPositionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.POSITIONABLE_PARAM__BIT_POSITION, oldBitPosition, BIT_POSITION_EDEFAULT, oldBitPositionESet));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isSetBitPosition() {
		return bitPositionESet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION:
				// The long is autoboxed to Long for the reflective API.
				return getBytePosition();
			case OdxPackage.POSITIONABLE_PARAM__BIT_POSITION:
				return getBitPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION:
				// The Long is unboxed, so a null newValue throws NullPointerException instead of
				// unsetting; eUnset is the way to clear a position.
				setBytePosition((Long)newValue);
				return;
			case OdxPackage.POSITIONABLE_PARAM__BIT_POSITION:
				setBitPosition((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION:
				unsetBytePosition();
				return;
			case OdxPackage.POSITIONABLE_PARAM__BIT_POSITION:
				unsetBitPosition();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION:
				// Uses the flags rather than comparing the values with 0, matching
				// isSetBytePosition and isSetBitPosition.
				return isSetBytePosition();
			case OdxPackage.POSITIONABLE_PARAM__BIT_POSITION:
				return isSetBitPosition();
		}
		return super.eIsSet(featureID);
	}

}
