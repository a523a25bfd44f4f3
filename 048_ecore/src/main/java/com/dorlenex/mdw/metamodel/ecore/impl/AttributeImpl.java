/*
 * Holds one boolean flag on an attribute and handles it in the reflective get, set, unset and
 * is-set switches, passing every other feature ID up the superclass chain. The reflective paths
 * all go through setID, which stores the value first and then notifies listeners with the old and
 * new values.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'. Its only own feature, iD,
 * is feature 17, after the 17 StructuralFeature features.
 */
public class AttributeImpl extends StructuralFeatureImpl implements Attribute {

	/**
	 * The default value of the '{@link #isID() <em>ID</em>}' attribute.
	 */
	protected static final boolean ID_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isID() <em>ID</em>}' attribute.
	 */
	protected boolean iD = ID_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.ATTRIBUTE;
	}

	@Override
	public boolean isID() {
		return iD;
	}

	@Override
	public void setID(boolean newID) {
		// The old value is kept so the SET notification can carry both values; it is sent whenever
		// listeners are attached, even if the flag did not change.
		boolean oldID = iD;
		iD = newID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ATTRIBUTE__ID, oldID, iD));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.ATTRIBUTE__ID:
				return isID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.ATTRIBUTE__ID:
				// Unboxing throws NullPointerException for a null newValue and ClassCastException
				// for a non-Boolean.
				setID((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.ATTRIBUTE__ID:
				setID(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.ATTRIBUTE__ID:
				// The default is false, so the flag counts as set only while it is true, and
				// eUnset makes this false again.
				return iD != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

}
