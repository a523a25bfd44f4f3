/*
 * Pairs a value string, feature ID 1, with a reference to the Attribute it belongs to, feature ID
 * 2, on a DefaultMDWEObject base. Other feature IDs go to the superclass. The attribute reference
 * may be a proxy, which getAttribute resolves and caches while basicGetAttribute does not. All
 * reflective writes go through the two setters, so listeners are notified either way.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AttributeValue</b></em>'. Its own features take the IDs
 * 1 to 2; any other feature ID goes to DefaultMDWEObject.
 */
public class AttributeValueImpl extends DefaultMDWEObject implements AttributeValue {
	/**
	 * The default value. eUnset writes it back, and eIsSet treats any value equal to it as unset.
	 */
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected Attribute attribute;

	protected AttributeValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAttributeValue();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Only built when notification is required; it carries the old and new value for feature
		// 1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public Attribute getAttribute() {
		// Resolves a proxy attribute in place. The RESOLVE notification fires only if resolution
		// produced a different object.
		if (attribute != null && attribute.eIsProxy()) {
			InternalEObject oldAttribute = (InternalEObject) attribute;
			attribute = (Attribute) eResolveProxy(oldAttribute);
			if (attribute != oldAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldAttribute, attribute));
			}
		}
		return attribute;
	}

	public Attribute basicGetAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute newAttribute) {
		Attribute oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAttribute, attribute));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getValue();
		case 2:
			// The resolve flag chooses between resolving the proxy and returning the raw field.
			if (resolve)
				return getAttribute();
			return basicGetAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setValue((String) newValue);
			return;
		case 2:
			setAttribute((Attribute) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setValue(VALUE_EDEFAULT);
			return;
		case 2:
			setAttribute((Attribute) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// The comparison is by value, so a null value differs from the default and reads as
			// set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case 2:
			return attribute != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueImpl
