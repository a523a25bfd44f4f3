package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.User;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>User</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.UserImpl#getFullName <em>Full Name</em>}</li>
 * </ul>
 * </p>
 */

public class UserImpl extends PrincipalImpl implements User {
	/**
	 * The default value of the '{@link #getFullName() <em>Full Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFullName()
	 */
	protected static final String FULL_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFullName() <em>Full Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFullName()
	 */
	protected String fullName = FULL_NAME_EDEFAULT;

	protected UserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.USER;
	}

	@Override
	public String getFullName() {
		return fullName;
	}

	@Override
	public void setFullName(String newFullName) {
		String oldFullName = fullName;
		// Null is accepted here, unlike the non-null default. A SET notification is sent even when
		// the value is unchanged.
		fullName = newFullName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.USER__FULL_NAME, oldFullName, fullName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.USER__FULL_NAME:
			return getFullName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.USER__FULL_NAME:
			setFullName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.USER__FULL_NAME:
			// Unsetting restores the default rather than null.
			setFullName(FULL_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.USER__FULL_NAME:
			// The default is non-null, so only the equals branch runs. A null full name counts as
			// set, and only a value equal to the default counts as unset.
			return FULL_NAME_EDEFAULT == null ? fullName != null : !FULL_NAME_EDEFAULT.equals(fullName);
		}
		return super.eIsSet(featureID);
	}

} // UserImpl
