package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Guard</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GuardImpl#getBody <em>Body</em>}</li>
 * </ul>
 */
public class GuardImpl extends ModelElementImpl implements Guard {
	/**
	 * The default value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * @see #getBody()
	 */
	protected static final String BODY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * @see #getBody()
	 */
	protected String body = BODY_EDEFAULT;

	/**
	 * Single feature, body, with ID 35. GeneralizationImpl uses 35 for visibility, so an ID has
	 * meaning only within its own class.
	 */
	protected GuardImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGuard();
	}

	@Override
	public String getBody() {
		return body;
	}

	@Override
	public void setBody(String newBody) {
		String oldBody = body;
		// Null is accepted and stored without interning.
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldBody, body));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getBody();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setBody((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				setBody(BODY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Any value other than "" counts as set, including null.
				return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
		}
		return super.eIsSet(featureID);
	}

} //GuardImpl
