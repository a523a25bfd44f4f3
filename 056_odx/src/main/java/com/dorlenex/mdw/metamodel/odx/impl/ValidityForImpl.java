/*
 * Holds a string value and a SessionSubElemType type and gives them typed and reflective accessors
 * that notify listeners. The type is unsettable: typeESet records whether it was explicitly set,
 * apart from its value. As a result, a type equal to its default can still count as set. The value
 * has no such flag, so whether it is set is judged by comparing it with its default.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;
import com.dorlenex.mdw.metamodel.odx.ValidityFor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ValidityForImpl extends DefaultMDWEObject implements ValidityFor {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected SessionSubElemType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 */
	protected boolean typeESet;

	protected ValidityForImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getValidityFor();
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#getValue()
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#setValue(String)
	 */
	public void setValue(String newValue) {
		// There is no equality check, so assigning the same string still notifies. Null is stored
		// as given.
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALIDITY_FOR__VALUE, oldValue, value));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#getType()
	 */
	public SessionSubElemType getType() {
		return type;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#setType(SessionSubElemType)
	 */
	public void setType(SessionSubElemType newType) {
		SessionSubElemType oldType = type;
		// Null is replaced by TYPE_EDEFAULT, but typeESet still becomes true. After setType(null),
		// getType() returns AUINT32 and isSetType() returns true, unlike after unsetType().
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			// The last argument flags a change of set-state. It is true only for the first set
			// after construction or after unsetType.
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALIDITY_FOR__TYPE, oldType, type, !oldTypeESet));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#unsetType()
	 */
	public void unsetType() {
		SessionSubElemType oldType = type;
		boolean oldTypeESet = typeESet;
		// Both the value and the flag are reset. Passing oldTypeESet means unsetting a type that
		// was never set reports no set-state change.
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.VALIDITY_FOR__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor#isSetType()
	 */
	public boolean isSetType() {
		return typeESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VALIDITY_FOR__VALUE:
				return getValue();
			case OdxPackage.VALIDITY_FOR__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VALIDITY_FOR__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.VALIDITY_FOR__TYPE:
				setType((SessionSubElemType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VALIDITY_FOR__VALUE:
				// The value has no set flag, so unsetting it means storing the default.
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.VALIDITY_FOR__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VALIDITY_FOR__VALUE:
				// Set means not equal to VALUE_EDEFAULT, so a null value counts as set while the
				// default itself does not.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.VALIDITY_FOR__TYPE:
				// Reads the flag, not the value, so an explicitly set default type reports true.
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

} //ValidityForImpl
