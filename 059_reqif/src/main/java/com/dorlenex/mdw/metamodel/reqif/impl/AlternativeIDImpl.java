/*
 * Stores a single identifier string for a model element and follows the same layout as the other
 * model classes: a typed getter and setter plus reflective switches keyed by feature ID. It
 * extends DefaultMDWEObject directly, so any ID other than the identifier falls through to that
 * base class. Changing the identifier notifies listeners with its old and new values.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AlternativeID</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AlternativeIDImpl#getIdentifier <em>identifier</em>}</li>
 * </ul>
 */
public class AlternativeIDImpl extends DefaultMDWEObject implements AlternativeID {
	/**
	 * The default value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	protected AlternativeIDImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ALTERNATIVE_ID;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Accepts any value, including null; nothing is validated or trimmed here.
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ALTERNATIVE_ID__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ALTERNATIVE_ID__IDENTIFIER:
				return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ALTERNATIVE_ID__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ALTERNATIVE_ID__IDENTIFIER:
				// Unsetting routes through setIdentifier, so listeners see an ordinary SET
				// notification carrying the default as the new value.
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ALTERNATIVE_ID__IDENTIFIER:
				// The comparison uses equals, not identity. A different String object with the
				// same content as the default therefore counts as unset.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

} //AlternativeIDImpl
