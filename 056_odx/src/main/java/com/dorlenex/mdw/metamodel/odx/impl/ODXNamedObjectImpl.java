/*
 * Base for objects that carry one short-name string, which defaults to "". The setter notifies
 * listeners, the reflective methods route the short-name feature id to it, and toString shows the
 * name.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.ODXNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ODX Named Object</b></em>'.
 */
public abstract class ODXNamedObjectImpl extends DefaultMDWEObject implements ODXNamedObject {
	/**
	 * The default value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 */
	protected static final String SHORT_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 */
	protected String shortName = SHORT_NAME_EDEFAULT;

	/**
	 * Constructor.
	 */
	protected ODXNamedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getODXNamedObject();
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String newShortName) {
		String oldShortName = shortName;
		// Stored as given, null included; unlike the doctype attribute in ODXLinkImpl, nothing
		// substitutes a default.
		shortName = newShortName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_NAMED_OBJECT__SHORT_NAME, oldShortName, shortName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ODX_NAMED_OBJECT__SHORT_NAME:
				return getShortName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ODX_NAMED_OBJECT__SHORT_NAME:
				setShortName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_NAMED_OBJECT__SHORT_NAME:
				// Unset writes "" back through the setter, so listeners receive a SET
				// notification.
				setShortName(SHORT_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_NAMED_OBJECT__SHORT_NAME:
				// Set means different from "": a null name reports set, and an empty one reports
				// unset.
				return SHORT_NAME_EDEFAULT == null ? shortName != null : !SHORT_NAME_EDEFAULT.equals(shortName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Returns whatever is stored, including null if setShortName(null) was called.
		return getShortName();
	}
}
