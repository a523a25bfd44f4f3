/*
 * Gives an instance value the model element it refers to, read from the IRPInstanceValue on first
 * request and kept; setValue overrides it locally, and reflective access routes its one feature ID
 * to these methods while leaving all others to ValueSpecificationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInstanceValue;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InstanceValue</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInstanceValue of the element, and kept.
 */
public class InstanceValueImpl extends ValueSpecificationImpl implements InstanceValue {

	/**
	 * null means unread and NULL, as tested in the getter, means read but absent; a value set here
	 * bypasses Rhapsody until it is cleared to null again.
	 */
	protected Object value = null;

	protected InstanceValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceValue();
	}

	public ModelElement getValue() {
		if (value == null) {
			value = resolve(getTypedComAccessor().getValue());
		}
		return value != NULL ? (ModelElement) value : null;
	}

	public void setValue(ModelElement newValue) {
		value = newValue;
	}

	private IRPInstanceValue getTypedComAccessor() {
		return (IRPInstanceValue) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setValue((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setValue((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Reports set only when a referenced element exists, which on the first call forces
			// the read from Rhapsody.
			return getValue() != null;
		}
		return super.eIsSet(featureID);
	}

}
