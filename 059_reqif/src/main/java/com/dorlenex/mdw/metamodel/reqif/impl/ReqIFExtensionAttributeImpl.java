/*
 * Stores a name and a value string as an EMF model object, both starting at their declared
 * defaults. Each setter keeps the new string and then, only when listeners are attached, sends a
 * SET notification carrying the old and the new string. The reflective eGet, eSet, eUnset and
 * eIsSet methods route the package's feature IDs to these accessors and hand any other ID to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ReqIFExtensionAttribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionAttributeImpl#getName <em>name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionAttributeImpl#getValue <em>value</em>}</li>
 * </ul>
 */
public class ReqIFExtensionAttributeImpl extends DefaultMDWEObject implements ReqIFExtensionAttribute {
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>value</em>}' attribute.
	 *
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>value</em>}' attribute.
	 *
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Protected, so only code in this package or a subclass can call it directly.
	 */
	protected ReqIFExtensionAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.REQ_IF_EXTENSION_ATTRIBUTE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		// The field changes before the listener check, so the new string is kept even when no one
		// is notified; null is stored as given.
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME:
				return getName();
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE:
				return getValue();
		}
		// Any feature ID not matched above is delegated, so inherited features still resolve.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME:
				// A non-String argument fails this cast with a ClassCastException before anything
				// changes.
				setName((String)newValue);
				return;
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME:
				// Unsetting goes through the setter, so listeners get a normal SET notification
				// back to the default.
				setName(NAME_EDEFAULT);
				return;
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME:
				// The default is a non-null constant, so the null branch never runs here; any name
				// not equal to the default counts as set, null included.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

} //ReqIFExtensionAttributeImpl
