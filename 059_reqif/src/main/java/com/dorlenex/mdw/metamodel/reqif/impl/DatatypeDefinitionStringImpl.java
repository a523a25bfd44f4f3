/*
 * String datatype definition that adds a single int maxLength, which starts at 0. The setter
 * notifies listeners with the old and new values, and the reflective methods map the maxLength
 * feature ID onto these accessors while passing every other ID to DatatypeDefinitionSimpleImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionString</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionStringImpl#getMaxLength <em>maxLength</em>}</li>
 * </ul>
 */
public class DatatypeDefinitionStringImpl extends DatatypeDefinitionSimpleImpl implements DatatypeDefinitionString {
	/**
	 * The default value of the '{@link #getMaxLength() <em>maxLength</em>}' attribute.
	 *
	 * @see #getMaxLength()
	 */
	protected static final int MAX_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxLength() <em>maxLength</em>}' attribute.
	 *
	 * @see #getMaxLength()
	 */
	protected int maxLength = MAX_LENGTH_EDEFAULT;

	protected DatatypeDefinitionStringImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_STRING;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int newMaxLength) {
		// The value is stored without a range check, so a negative length is accepted.
		int oldMaxLength = maxLength;
		maxLength = newMaxLength;
		// The notification is built only when listeners exist, which avoids creating objects for
		// unobserved instances.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH, oldMaxLength, maxLength));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH:
				return getMaxLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH:
				// The value must be an Integer; null fails when it is unboxed.
				setMaxLength((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH:
				// Unsetting restores the default through the setter, so the change is still
				// notified.
				setMaxLength(MAX_LENGTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH:
				// Only the value counts: setMaxLength(0) reports unset, and setMaxLength(255)
				// reports set.
				return maxLength != MAX_LENGTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //DatatypeDefinitionStringImpl
