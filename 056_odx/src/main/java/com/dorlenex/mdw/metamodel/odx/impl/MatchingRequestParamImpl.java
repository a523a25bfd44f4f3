/*
 * Adds two unsettable numeric attributes to a positionable parameter: an int request byte position
 * and a long byte length. Each value has a companion ESet flag, so a value explicitly set to its
 * default can be told apart from one that was never set. The reflective methods read and clear
 * that flag through the isSet and unset methods.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.MatchingRequestParam;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Matching Request Param</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingRequestParamImpl#getRequestBytePos
 * <em>Request Byte Pos</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingRequestParamImpl#getByteLength
 * <em>Byte Length</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class MatchingRequestParamImpl extends PositionableParamImpl implements MatchingRequestParam {

	protected static final int REQUEST_BYTE_POS_EDEFAULT = 0;

	protected int requestBytePos = REQUEST_BYTE_POS_EDEFAULT;

	/**
	 * True after any call to setRequestBytePos, and false at creation and after unset; eIsSet
	 * reads this flag, not the value.
	 */
	protected boolean requestBytePosESet;

	protected static final long BYTE_LENGTH_EDEFAULT = 0L;

	protected long byteLength = BYTE_LENGTH_EDEFAULT;

	protected boolean byteLengthESet;

	protected MatchingRequestParamImpl() {}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMatchingRequestParam();
	}

	public int getRequestBytePos() {
		return requestBytePos;
	}

	/**
	 * The last notification argument says whether this call moved the feature from unset to set.
	 * Example: on a new object, setRequestBytePos(0) keeps the value 0 but turns the flag on, and
	 * the notification carries true for that change.
	 */
	public void setRequestBytePos(int newRequestBytePos) {
		int oldRequestBytePos = requestBytePos;
		requestBytePos = newRequestBytePos;
		boolean oldRequestBytePosESet = requestBytePosESet;
		requestBytePosESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS, oldRequestBytePos, requestBytePos, !oldRequestBytePosESet));
		}
	}

	/**
	 * Restores the default and clears the flag. Example: with value 7 set, unset sends old 7, new
	 * 0 and true. A second unset sends old 0, new 0 and false, because nothing was set.
	 */
	public void unsetRequestBytePos() {
		int oldRequestBytePos = requestBytePos;
		boolean oldRequestBytePosESet = requestBytePosESet;
		requestBytePos = REQUEST_BYTE_POS_EDEFAULT;
		requestBytePosESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS, oldRequestBytePos, REQUEST_BYTE_POS_EDEFAULT,
					oldRequestBytePosESet));
		}
	}

	public boolean isSetRequestBytePos() {
		return requestBytePosESet;
	}

	public long getByteLength() {
		return byteLength;
	}

	/**
	 * Sets the flag in the same way as setRequestBytePos, for the long byte length.
	 */
	public void setByteLength(long newByteLength) {
		long oldByteLength = byteLength;
		byteLength = newByteLength;
		boolean oldByteLengthESet = byteLengthESet;
		byteLengthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH, oldByteLength, byteLength, !oldByteLengthESet));
		}
	}

	/**
	 * Mirrors unsetRequestBytePos for the byte length.
	 */
	public void unsetByteLength() {
		long oldByteLength = byteLength;
		boolean oldByteLengthESet = byteLengthESet;
		byteLength = BYTE_LENGTH_EDEFAULT;
		byteLengthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH, oldByteLength, BYTE_LENGTH_EDEFAULT, oldByteLengthESet));
		}
	}

	public boolean isSetByteLength() {
		return byteLengthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS:
			return getRequestBytePos();
		case OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH:
			return getByteLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS:
			// The Integer and Long casts unbox, so a null newValue throws NullPointerException and
			// a boxed value of the other numeric type throws ClassCastException.
			setRequestBytePos((Integer) newValue);
			return;
		case OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH:
			setByteLength((Long) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS:
			// Goes through the unset methods, not the setter with the default value, because the
			// setter would leave the feature marked as set.
			unsetRequestBytePos();
			return;
		case OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH:
			unsetByteLength();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS:
			return isSetRequestBytePos();
		case OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH:
			return isSetByteLength();
		}
		return super.eIsSet(featureID);
	}

}
