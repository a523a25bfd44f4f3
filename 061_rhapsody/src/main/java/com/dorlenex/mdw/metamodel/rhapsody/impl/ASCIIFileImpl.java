/*
 * Holds one string feature, the interface name, for an ASCIIFile model object. It exposes that
 * feature through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which map feature ID 1 to those accessors and pass every other ID to DefaultMDWEObject. Every
 * write, reflective or direct, goes through setInterfaceName, so listeners see a SET notification
 * whichever path is used.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ASCIIFile</b></em>'. Its own features take the IDs
 * 1 to 1; any other feature ID goes to DefaultMDWEObject.
 */
public class ASCIIFileImpl extends DefaultMDWEObject implements ASCIIFile {
	/**
	 * The value eUnset writes back and the value eIsSet compares against; a name equal to it
	 * counts as not set.
	 */
	protected static final String INTERFACE_NAME_EDEFAULT = "";

	protected String interfaceName = INTERFACE_NAME_EDEFAULT;

	protected ASCIIFileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getASCIIFile();
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String newInterfaceName) {
		String oldInterfaceName = interfaceName;
		interfaceName = newInterfaceName;
		// The notification is built only when some listener needs it, and it carries both the old
		// and the new name.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInterfaceName, interfaceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getInterfaceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setInterfaceName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setInterfaceName(INTERFACE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// The comparison is by value, not identity. A null name does not equal the default, so
			// after setInterfaceName(null) this reports true.
			return INTERFACE_NAME_EDEFAULT == null ? interfaceName != null : !INTERFACE_NAME_EDEFAULT.equals(interfaceName);
		}
		return super.eIsSet(featureID);
	}

} //ASCIIFileImpl
