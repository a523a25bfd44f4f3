package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.NegOffset;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Neg Offset</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.NegOffsetImpl#getNegativeOffset <em>Negative Offset</em>}</li>
 * </ul>
 * </p>
 */
public class NegOffsetImpl extends TargetAddrOffsetImpl implements NegOffset {
	/**
	 * The default value of the '{@link #getNegativeOffset() <em>Negative Offset</em>}' attribute.
	 * @see #getNegativeOffset()
	 */
	protected static final byte[] NEGATIVE_OFFSET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNegativeOffset() <em>Negative Offset</em>}' attribute.
	 * @see #getNegativeOffset()
	 */
	protected byte[] negativeOffset = NEGATIVE_OFFSET_EDEFAULT;

	protected NegOffsetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNegOffset();
	}

	public byte[] getNegativeOffset() {
		return negativeOffset;
	}

	/**
	 * The array is stored as passed, with no copy, and there is no set flag, so null is the only
	 * unset state. A SET notification is sent even when the same array is passed again.
	 */
	public void setNegativeOffset(byte[] newNegativeOffset) {
		byte[] oldNegativeOffset = negativeOffset;
		negativeOffset = newNegativeOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET, oldNegativeOffset, negativeOffset));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET:
			return getNegativeOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET:
			setNegativeOffset((byte[]) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET:
			// Unsetting is the same as setting the null default.
			setNegativeOffset(NEGATIVE_OFFSET_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET:
			// Because the default is null, only the first branch applies. Any non-null array
			// counts as set, including a zero-length one.
			return NEGATIVE_OFFSET_EDEFAULT == null ? negativeOffset != null : !NEGATIVE_OFFSET_EDEFAULT.equals(negativeOffset);
		}
		return super.eIsSet(featureID);
	}

} //NegOffsetImpl
