/*
 * Holds an attribute-value pair without any Rhapsody access. The text value and the Attribute it
 * belongs to are only stored through the setters. The reflective methods map feature ID 1 to the
 * value and 2 to the attribute before deferring to ProxyObject.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>AttributeValue</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class AttributeValueImpl extends ProxyObject implements AttributeValue {

	protected String value = null;

	/**
	 * Typed as Object so it can hold either an Attribute or the NULL value that getAttribute
	 * compares against.
	 */
	protected Object attribute = null;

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
		value = newValue;
	}

	public Attribute getAttribute() {
		// Both a Java null and NULL yield null here, so callers never receive NULL itself.
		return attribute != NULL ? (Attribute) attribute : null;
	}

	public void setAttribute(Attribute newAttribute) {
		attribute = newAttribute;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getValue();
		case 2:
			return getAttribute();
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
			setValue((String) null);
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
			// The value is always reported set, even when it is null. The attribute counts as set
			// only when getAttribute returns non-null.
			return true;
		case 2:
			return getAttribute() != null;
		}
		return super.eIsSet(featureID);
	}

}
