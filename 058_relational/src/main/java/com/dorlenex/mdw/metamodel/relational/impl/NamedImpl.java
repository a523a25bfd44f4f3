/*
 * Holds the name shared by every relational class as a plain field that starts empty. The name is
 * exposed through the typed getter and setter and through the reflective switches on feature ID 0;
 * IDs this class does not handle go to the superclass.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.relational.Named;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of {@link Named} model object: the name, feature 0 of every class of the
 * relational model.
 */
public class NamedImpl extends DefaultMDWEObject implements Named {

	///////////////////////////////////////////////////////////////////////////
	// Private constants
	///////////////////////////////////////////////////////////////////////////

	private static final int NAME = 0;

	///////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////

	protected String name = "";

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	protected NamedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalPackage.eINSTANCE.getNamed();
	}

	///////////////////////////////////////////////////////////////////////////
	// Getters and Setters
	///////////////////////////////////////////////////////////////////////////

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		// The setter neither compares values nor rejects null, so setting the same name again
		// still notifies listeners when any are attached.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, NAME, oldName, this.name));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// EMF Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case NAME:
			return getName();
		}
		// IDs other than 0 are passed to the superclass unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case NAME:
			// The cast fails with ClassCastException when newValue is not a String.
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case NAME:
			// Unsetting restores the default empty name.
			setName("");
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case NAME:
			// The name counts as set whenever it differs from the empty default; a null name also
			// counts as set, because equals returns false for null.
			return "" == null ? name != null : !"".equals(name);
		}
		return super.eIsSet(featureID);
	}

}
