/*
 * Adds a serializable flag to a classifier and handles it in the reflective switches, passing
 * every other feature ID to ClassifierImpl. Unlike the other flags in this metamodel, its default
 * is true, which turns around what "set" means.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Type</b></em>'. Serializable is feature 5
 * and defaults to true.
 */
public class DataTypeImpl extends ClassifierImpl implements DataType {

	/**
	 * The default value of the '{@link #isSerializable() <em>Serializable</em>}' attribute.
	 */
	protected static final boolean SERIALIZABLE_EDEFAULT = true;


	/**
	 * The cached value of the '{@link #isSerializable() <em>Serializable</em>}' attribute.
	 */
	protected boolean serializable = SERIALIZABLE_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.DATA_TYPE;
	}

	@Override
	public boolean isSerializable() {
		return serializable;
	}

	@Override
	public void setSerializable(boolean newSerializable) {
		// The SET notification is sent whenever listeners are attached, even if the value did not
		// change.
		boolean oldSerializable = serializable;
		serializable = newSerializable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.DATA_TYPE__SERIALIZABLE, oldSerializable, serializable));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.DATA_TYPE__SERIALIZABLE:
				return isSerializable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.DATA_TYPE__SERIALIZABLE:
				// A null or non-Boolean newValue fails when it is cast and unboxed.
				setSerializable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.DATA_TYPE__SERIALIZABLE:
				setSerializable(SERIALIZABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.DATA_TYPE__SERIALIZABLE:
				// The default is true, so the flag counts as set only when it is false. For
				// example, after setSerializable(false) this returns true, and after eUnset it
				// returns false again.
				return serializable != SERIALIZABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

}
