/*
 * Holds the interface name of an ASCII file in a plain field. It is exposed both through its
 * accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet under feature ID 1, while
 * every other ID goes to ProxyObject. Nothing here reads from Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ASCIIFile</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class ASCIIFileImpl extends ProxyObject implements ASCIIFile {

	protected String interfaceName = null;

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
		interfaceName = newInterfaceName;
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
			// newValue must be a String or null, or the cast fails.
			setInterfaceName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setInterfaceName((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Feature 1 is reported as set even while interfaceName is null.
		switch (featureID) {
		case 1:
			return true;
		}
		return super.eIsSet(featureID);
	}

}
