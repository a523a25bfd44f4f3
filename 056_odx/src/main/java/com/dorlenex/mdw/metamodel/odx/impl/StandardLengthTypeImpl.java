package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.StandardLengthType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Standard Length Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StandardLengthTypeImpl#getBitLength <em>Bit Length</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StandardLengthTypeImpl#getBitMask <em>Bit Mask</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StandardLengthTypeImpl#isCondensed <em>Condensed</em>}</li>
 * </ul>
 */
public class StandardLengthTypeImpl extends DiagCodedTypeImpl implements StandardLengthType {
	/**
	 * The default value of the '{@link #getBitLength() <em>Bit Length</em>}' attribute.
	 * @see #getBitLength()
	 */
	protected static final long BIT_LENGTH_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBitLength() <em>Bit Length</em>}' attribute.
	 * @see #getBitLength()
	 */
	protected long bitLength = BIT_LENGTH_EDEFAULT;

	/**
	 * This is true if the Bit Length attribute has been set.
	 */
	protected boolean bitLengthESet;

	/**
	 * The default value of the '{@link #getBitMask() <em>Bit Mask</em>}' attribute.
	 * @see #getBitMask()
	 */
	protected static final byte[] BIT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBitMask() <em>Bit Mask</em>}' attribute.
	 * @see #getBitMask()
	 */
	protected byte[] bitMask = BIT_MASK_EDEFAULT;

	/**
	 * The default value of the '{@link #isCondensed() <em>Condensed</em>}' attribute.
	 * @see #isCondensed()
	 */
	protected static final boolean CONDENSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCondensed() <em>Condensed</em>}' attribute.
	 * @see #isCondensed()
	 */
	protected boolean condensed = CONDENSED_EDEFAULT;

	/**
	 * This is true if the Condensed attribute has been set.
	 */
	protected boolean condensedESet;

	protected StandardLengthTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getStandardLengthType();
	}

	public long getBitLength() {
		return bitLength;
	}

	/**
	 * The ESet flag records an explicit assignment, so a bit length of 0 set on purpose differs
	 * from the untouched default. The notification's last argument is true only for the first
	 * assignment since construction or the last unset.
	 */
	public void setBitLength(long newBitLength) {
		long oldBitLength = bitLength;
		bitLength = newBitLength;
		boolean oldBitLengthESet = bitLengthESet;
		bitLengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH, oldBitLength, bitLength, !oldBitLengthESet));
	}

	/**
	 * Resets to 0 and clears the flag. The notification reports whether a value had been set
	 * before, so a second unset in a row reports false.
	 */
	public void unsetBitLength() {
		long oldBitLength = bitLength;
		boolean oldBitLengthESet = bitLengthESet;
		bitLength = BIT_LENGTH_EDEFAULT;
		bitLengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH, oldBitLength, BIT_LENGTH_EDEFAULT, oldBitLengthESet));
	}

	public boolean isSetBitLength() {
		return bitLengthESet;
	}

	public byte[] getBitMask() {
		return bitMask;
	}

	/**
	 * Bit Mask has no ESet flag: null means unset, and any array, even an empty one, means set.
	 * The array is stored as given.
	 */
	public void setBitMask(byte[] newBitMask) {
		byte[] oldBitMask = bitMask;
		bitMask = newBitMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STANDARD_LENGTH_TYPE__BIT_MASK, oldBitMask, bitMask));
	}

	public boolean isCondensed() {
		return condensed;
	}

	/**
	 * Uses the same set-flag pattern as setBitLength, so an explicit false is distinguished from
	 * the default false.
	 */
	public void setCondensed(boolean newCondensed) {
		boolean oldCondensed = condensed;
		condensed = newCondensed;
		boolean oldCondensedESet = condensedESet;
		condensedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED, oldCondensed, condensed, !oldCondensedESet));
	}

	public void unsetCondensed() {
		boolean oldCondensed = condensed;
		boolean oldCondensedESet = condensedESet;
		condensed = CONDENSED_EDEFAULT;
		condensedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED, oldCondensed, CONDENSED_EDEFAULT, oldCondensedESet));
	}

	public boolean isSetCondensed() {
		return condensedESet;
	}

	/**
	 * IDs 4 to 6 are this class's features, and any other ID goes to DiagCodedTypeImpl. The long
	 * and boolean are returned boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH:
				return getBitLength();
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_MASK:
				return getBitMask();
			case OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED:
				return isCondensed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Unboxing the Long or Boolean throws NullPointerException when newValue is null. Use eUnset
	 * to clear these two features.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH:
				setBitLength((Long)newValue);
				return;
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_MASK:
				setBitMask((byte[])newValue);
				return;
			case OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED:
				setCondensed((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH:
				unsetBitLength();
				return;
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_MASK:
				setBitMask(BIT_MASK_EDEFAULT);
				return;
			case OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED:
				unsetCondensed();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Features 4 and 6 report their ESet flags, not whether the value differs from the default, so
	 * an explicit 0 or false counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_LENGTH:
				return isSetBitLength();
			case OdxPackage.STANDARD_LENGTH_TYPE__BIT_MASK:
				return BIT_MASK_EDEFAULT == null ? bitMask != null : !BIT_MASK_EDEFAULT.equals(bitMask);
			case OdxPackage.STANDARD_LENGTH_TYPE__CONDENSED:
				return isSetCondensed();
		}
		return super.eIsSet(featureID);
	}

} //StandardLengthTypeImpl
