/*
 * Extends a coded diagnostic type with three unsettable attributes: a maximum length and a minimum
 * length, both longs, and a Termination value that defaults to END_OF_PDU. Each attribute pairs
 * its value with an ESet flag that the setter raises and the unset method clears. Every change
 * notifies listeners and says whether the set state changed. The reflective methods route each
 * feature ID to the matching getter, setter, unset or isSet method and pass any other ID to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.MinMaxLengthType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Termination;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Min Max Length Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MinMaxLengthTypeImpl#getMaxLength
 * <em>Max Length</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MinMaxLengthTypeImpl#getMinLength
 * <em>Min Length</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MinMaxLengthTypeImpl#getTermination
 * <em>Termination</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class MinMaxLengthTypeImpl extends DiagCodedTypeImpl implements MinMaxLengthType {

	protected static final long MAX_LENGTH_EDEFAULT = 0L;

	protected long maxLength = MAX_LENGTH_EDEFAULT;

	/**
	 * Kept apart from the value: maxLength 0 with this flag true is an explicit zero, while 0 with
	 * the flag false means the attribute was never set or has been unset since.
	 */
	protected boolean maxLengthESet;

	protected static final long MIN_LENGTH_EDEFAULT = 0L;

	protected long minLength = MIN_LENGTH_EDEFAULT;

	protected boolean minLengthESet;

	/**
	 * The field initializer, the null mapping in setTermination and unsetTermination all use this
	 * constant, so all three agree on the fallback value.
	 */
	protected static final Termination TERMINATION_EDEFAULT = Termination.END_OF_PDU;

	protected Termination termination = TERMINATION_EDEFAULT;

	protected boolean terminationESet;

	protected MinMaxLengthTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMinMaxLengthType();
	}

	public long getMaxLength() {
		return maxLength;
	}

	/**
	 * Turns the flag on even when the value stays the same. The notification's last argument is
	 * true only for the first set after creation or after an unset.
	 */
	public void setMaxLength(long newMaxLength) {
		long oldMaxLength = maxLength;
		maxLength = newMaxLength;
		boolean oldMaxLengthESet = maxLengthESet;
		maxLengthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH, oldMaxLength, maxLength, !oldMaxLengthESet));
		}
	}

	/**
	 * Resets the value to 0 and clears the flag. The UNSET notification reports a set-state change
	 * only when the attribute had been set before.
	 */
	public void unsetMaxLength() {
		long oldMaxLength = maxLength;
		boolean oldMaxLengthESet = maxLengthESet;
		maxLength = MAX_LENGTH_EDEFAULT;
		maxLengthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH, oldMaxLength, MAX_LENGTH_EDEFAULT, oldMaxLengthESet));
		}
	}

	public boolean isSetMaxLength() {
		return maxLengthESet;
	}

	public long getMinLength() {
		return minLength;
	}

	/**
	 * Works like setMaxLength, for the minimum; the two lengths are stored independently of each
	 * other.
	 */
	public void setMinLength(long newMinLength) {
		long oldMinLength = minLength;
		minLength = newMinLength;
		boolean oldMinLengthESet = minLengthESet;
		minLengthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH, oldMinLength, minLength, !oldMinLengthESet));
		}
	}

	public void unsetMinLength() {
		long oldMinLength = minLength;
		boolean oldMinLengthESet = minLengthESet;
		minLength = MIN_LENGTH_EDEFAULT;
		minLengthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH, oldMinLength, MIN_LENGTH_EDEFAULT, oldMinLengthESet));
		}
	}

	public boolean isSetMinLength() {
		return minLengthESet;
	}

	public Termination getTermination() {
		return termination;
	}

	/**
	 * Replaces null with TERMINATION_EDEFAULT but still raises the flag. Example:
	 * setTermination(null) leaves termination at END_OF_PDU with isSetTermination true, while
	 * unsetTermination gives the same value with the flag false.
	 */
	public void setTermination(Termination newTermination) {
		Termination oldTermination = termination;
		termination = newTermination == null ? TERMINATION_EDEFAULT : newTermination;
		boolean oldTerminationESet = terminationESet;
		terminationESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION, oldTermination, termination, !oldTerminationESet));
		}
	}

	public void unsetTermination() {
		Termination oldTermination = termination;
		boolean oldTerminationESet = terminationESet;
		termination = TERMINATION_EDEFAULT;
		terminationESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION, oldTermination, TERMINATION_EDEFAULT, oldTerminationESet));
		}
	}

	public boolean isSetTermination() {
		return terminationESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH:
			return getMaxLength();
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH:
			return getMinLength();
		case OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION:
			return getTermination();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH:
			// The Long cast unboxes, so a null value or an Integer throws an exception instead of
			// being converted.
			setMaxLength((Long) newValue);
			return;
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH:
			setMinLength((Long) newValue);
			return;
		case OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION:
			// Unlike the two length cases, a null here is accepted, and setTermination maps it to
			// the default.
			setTermination((Termination) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH:
			unsetMaxLength();
			return;
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH:
			unsetMinLength();
			return;
		case OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION:
			// Goes through unsetTermination so the flag is cleared; eIsSet then reports false even
			// though getTermination still returns END_OF_PDU.
			unsetTermination();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH:
			return isSetMaxLength();
		case OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH:
			return isSetMinLength();
		case OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION:
			return isSetTermination();
		}
		return super.eIsSet(featureID);
	}

}
