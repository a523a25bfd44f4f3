/*
 * Holds a plain key/value pair in the proxy model: create builds one and fills both fields. The
 * EMF reflective methods map feature 1 to the key and feature 2 to the value, passing other IDs to
 * ProxyObject. There is no Rhapsody accessor and no lazy load, so a get returns exactly what was
 * last set.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Property</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class PropertyImpl extends ProxyObject implements Property {

	protected String key = null;

	protected String value = null;

	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProperty();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		key = newKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getKey();
		case 2:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setKey((String) newValue);
			return;
		case 2:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setKey((String) null);
			return;
		case 2:
			setValue((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// Key and value always count as set, even when they hold null.
			return true;
		case 2:
			return true;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A property of the read-only model with the given key and value.
	 */
	public static PropertyImpl create(String key, String value) {
		// The constructor is protected, so outside this package and its subclasses this factory is
		// how a property is made; key and value may be null.
		PropertyImpl property = new PropertyImpl();
		property.setKey(key);
		property.setValue(value);
		return property;
	}

}
