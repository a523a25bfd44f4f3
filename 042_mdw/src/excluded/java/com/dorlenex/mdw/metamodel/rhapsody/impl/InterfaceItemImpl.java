/*
 * Holds a signature string and a lazily built list of Argument references for an abstract
 * classifier kind. Both are exposed through EMF's reflective eGet, eSet, eUnset and eIsSet under
 * feature IDs 62 and 63. Each reflective method goes through the typed accessors, so
 * setSignature's change notification fires for reflective sets and unsets too. IDs not handled
 * here fall through to ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class InterfaceItemImpl extends ClassifierImpl implements InterfaceItem {
	/**
	 * The default is the empty string, not null: eUnset writes it back and eIsSet measures against
	 * it, so a null signature counts as set while an empty one does not.
	 */
	protected static final String SIGNATURE_EDEFAULT = "";
	protected String signature = SIGNATURE_EDEFAULT;
	/**
	 * Stays null until getArguments first runs, which lets eIsSet test the field without creating
	 * the list.
	 */
	protected MDWEList arguments;

	protected InterfaceItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInterfaceItem();
	}

	@Override
	public String getSignature() {
		return signature;
	}

	@Override
	public void setSignature(String newSignature) {
		String oldSignature = signature;
		signature = newSignature;
		// The notification is built only when an adapter is listening, and it is sent with the old
		// and new values even when they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 62, oldSignature, signature));
	}

	@Override
	public MDWEList getArguments() {
		if (arguments == null) {
			arguments = new MDWEObjectResolvingEList(Argument.class, this, 63);
		}
		return arguments;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 62:
				return getSignature();
			case 63:
				return getArguments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 62:
				setSignature((String) newValue);
				return;
			case 63:
				// Replaces the contents rather than the list object, so the list owned by this
				// object under ID 63 stays the same instance.
				getArguments().clear();
				getArguments().addAll((Collection<? extends Argument>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 62:
				setSignature(SIGNATURE_EDEFAULT);
				return;
			case 63:
				getArguments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 62:
				// Example: after eUnset(62) the field is "" and this returns false; after
				// setSignature(null) it returns true, because "".equals(null) is false.
				return SIGNATURE_EDEFAULT == null ? signature != null : !SIGNATURE_EDEFAULT.equals(signature);
			case 63:
				return arguments != null && !arguments.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
//InterfaceItemImpl
