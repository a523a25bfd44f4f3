/*
 * Holds two string attributes, name and type, and exposes them both through typed getters and
 * setters and through EMF's reflective feature-ID methods. eGet, eSet, eUnset and eIsSet send each
 * known ID to the typed accessors, so a change made either way goes through the setter and raises
 * the same SET notification. Unknown IDs go to the superclass. Subclasses add their own features
 * and reach these methods through super for IDs they do not handle.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.NameElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An element with a name and a type (features 0 and 1), the base of the document, its sections,
 * subsections and table of contents.
 */
public class NameElementImpl extends DefaultMDWEObject implements NameElement {
	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = "";

	protected String type = TYPE_EDEFAULT;

	protected NameElementImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MetaDocPackage.Literals.NAME_ELEMENT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before the assignment so the notification can carry both
		// values. The notification is sent whenever listeners require it, even when the new value
		// equals the old one.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetaDocPackage.NAME_ELEMENT__NAME, oldName, name));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetaDocPackage.NAME_ELEMENT__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MetaDocPackage.NAME_ELEMENT__NAME:
			return getName();
		case MetaDocPackage.NAME_ELEMENT__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MetaDocPackage.NAME_ELEMENT__NAME:
			setName((String) newValue);
			return;
		case MetaDocPackage.NAME_ELEMENT__TYPE:
			setType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MetaDocPackage.NAME_ELEMENT__NAME:
			// Unset goes through the setter, so restoring the default notifies listeners just like
			// any other set would.
			setName(NAME_EDEFAULT);
			return;
		case MetaDocPackage.NAME_ELEMENT__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MetaDocPackage.NAME_ELEMENT__NAME:
			// The default is non-null, so only the equals branch runs. A null name therefore
			// counts as set, because equals(null) is false.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case MetaDocPackage.NAME_ELEMENT__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

}
