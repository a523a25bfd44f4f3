/*
 * Holds a value specification whose value is a reference to a single ModelElement, layered on
 * ValueSpecificationImpl. getValue resolves a proxy and stores the result, while basicGetValue
 * returns the field untouched. The reflective methods route 35 to these accessors and defer all
 * other numbers to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InstanceValue</b></em>'. Its own features take the IDs
 * 35 to 35; any other feature ID goes to ValueSpecificationImpl.
 */
public class InstanceValueImpl extends ValueSpecificationImpl implements InstanceValue {
	protected ModelElement value;

	protected InstanceValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceValue();
	}

	public ModelElement getValue() {
		// Resolves a proxy once and caches the result; a RESOLVE notification is sent only if the
		// resolved object differs from the proxy.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			value = (ModelElement) eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldValue, value));
			}
		}
		return value;
	}

	public ModelElement basicGetValue() {
		return value;
	}

	public void setValue(ModelElement newValue) {
		ModelElement oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			if (resolve)
				return getValue();
			// With resolve false the reference is returned without resolution, so it may still be
			// a proxy.
			return basicGetValue();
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
			// Unset stores null via setValue, which notifies listeners like any other SET.
			setValue((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// A proxy that has not been resolved still counts as set.
			return value != null;
		}
		return super.eIsSet(featureID);
	}

} //InstanceValueImpl
