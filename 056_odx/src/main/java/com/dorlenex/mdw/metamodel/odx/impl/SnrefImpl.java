package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Snref</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SnrefImpl#getShortName <em>Short Name</em>}</li>
 * </ul>
 */
public class SnrefImpl extends DefaultMDWEObject implements Snref {
	/**
	 * The default value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 * @see #getShortName()
	 */
	protected static final String SHORT_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 * @see #getShortName()
	 */
	protected String shortName = SHORT_NAME_EDEFAULT;

	/**
	 * Unsetting restores the empty string, not null, so Short Name only ever reads as unset when
	 * it holds "".
	 */
	protected SnrefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSnref();
	}

	public String getShortName() {
		return shortName;
	}

	/**
	 * There is no equality check, so assigning the current value still fires a SET notification
	 * with equal old and new values.
	 */
	public void setShortName(String newShortName) {
		String oldShortName = shortName;
		shortName = newShortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SNREF__SHORT_NAME, oldShortName, shortName));
	}

	/**
	 * Feature ID 1 is Short Name. Any other ID goes to DefaultMDWEObject. The ID here must match
	 * the one used in the notification from setShortName.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SNREF__SHORT_NAME:
				return getShortName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SNREF__SHORT_NAME:
				setShortName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SNREF__SHORT_NAME:
				setShortName(SHORT_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The default is the empty string, so a null name counts as set. Only "" reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SNREF__SHORT_NAME:
				return SHORT_NAME_EDEFAULT == null ? shortName != null : !SHORT_NAME_EDEFAULT.equals(shortName);
		}
		return super.eIsSet(featureID);
	}

} //SnrefImpl
