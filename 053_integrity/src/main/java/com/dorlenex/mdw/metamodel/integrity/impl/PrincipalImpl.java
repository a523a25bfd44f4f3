package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Principal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Principal</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.PrincipalImpl#isActive <em>Is Active</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.PrincipalImpl#getEmail <em>Email</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class PrincipalImpl extends NamedElementImpl implements Principal {
	/**
   * The default value of the '{@link #isActive() <em>Is Active</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isActive()
   */
	protected static final boolean IS_ACTIVE_EDEFAULT = false;

	/**
   * The cached value of the '{@link #isActive() <em>Is Active</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isActive()
   */
	protected boolean isActive = IS_ACTIVE_EDEFAULT;

	/**
   * The default value of the '{@link #getEmail() <em>Email</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEmail()
   */
	protected static final String EMAIL_EDEFAULT = "";

	/**
   * The cached value of the '{@link #getEmail() <em>Email</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEmail()
   */
	protected String email = EMAIL_EDEFAULT;

	protected PrincipalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.PRINCIPAL;
	}

	@Override
    public boolean isActive() {
		return isActive;
	}

	@Override
    public void setIsActive(boolean newIsActive) {
		// Fires a SET notification to listeners even when the flag does not change.
		boolean oldIsActive = isActive;
		isActive = newIsActive;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.PRINCIPAL__IS_ACTIVE, oldIsActive, isActive));
		}
	}

	@Override
    public String getEmail() {
		return email;
	}

	@Override
    public void setEmail(String newEmail) {
		String oldEmail = email;
		email = newEmail;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.PRINCIPAL__EMAIL, oldEmail, email));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.PRINCIPAL__IS_ACTIVE:
				return isActive();
			case IntegrityPackage.PRINCIPAL__EMAIL:
				return getEmail();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.PRINCIPAL__IS_ACTIVE:
				// Unboxed from Boolean, so passing null throws NullPointerException instead of
				// clearing the flag.
				setIsActive((Boolean)newValue);
				return;
			case IntegrityPackage.PRINCIPAL__EMAIL:
				setEmail((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override

	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.PRINCIPAL__IS_ACTIVE:
				// Resets to false, so an inactive principal reads the same as one never set.
				setIsActive(IS_ACTIVE_EDEFAULT);
				return;
			case IntegrityPackage.PRINCIPAL__EMAIL:
				// Restores the empty string, not null.
				setEmail(EMAIL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.PRINCIPAL__IS_ACTIVE:
				// Only true counts as set, since false is the default.
				return isActive != IS_ACTIVE_EDEFAULT;
			case IntegrityPackage.PRINCIPAL__EMAIL:
				// A null email counts as set, because only the empty-string default compares
				// equal.
				return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
		}
		return super.eIsSet(featureID);
	}

} //PrincipalImpl
