/*
 * Adds a name attribute on top of the annotations of ModelElementImpl, with change notification
 * and reflective access by feature ID. EnumLiteralImpl extends these switches with its own
 * features and falls back here for the name and everything above it.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An abstract implementation of the model object '<em><b>Named Element</b></em>'. The name is
 * feature 2 in every subclass.
 */
public abstract class NamedElementImpl extends ModelElementImpl implements NamedElement {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected NamedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.NAMED_ELEMENT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The write happens even when the name is unchanged; old and new name are only sent when
		// listeners are attached.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.NAMED_ELEMENT__NAME, oldName, name));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.NAMED_ELEMENT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.NAMED_ELEMENT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.NAMED_ELEMENT__NAME:
				// Unsetting restores the default through setName, so listeners see the change.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.NAMED_ELEMENT__NAME:
				// Set means not equal to the default; because the default is non-null, a null name
				// counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

}
