/*
 * Gives a Rhapsody controlled file's full path name to EMF callers, reading it once through the
 * element's Rhapsody interface and caching it in a field. The typed getter and the reflective eGet
 * both go through the lazy getter, so either one triggers the first read, while eSet and eUnset
 * only replace the cached string and never reach Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPControlledFile;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ControlledFile</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPControlledFile of the element, and kept.
 */
public class ControlledFileImpl extends UnitImpl implements ControlledFile {

	protected String fullPathFileName = null;

	protected ControlledFileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getControlledFile();
	}

	public String getFullPathFileName() {
		// A null field means the path has not been read; if Rhapsody itself answers null, the
		// field stays null and the read is repeated on every call.
		if (fullPathFileName == null) {
			fullPathFileName = getTypedComAccessor().getFullPathFileName();
		}
		return fullPathFileName;
	}

	public void setFullPathFileName(String newFullPathFileName) {
		fullPathFileName = newFullPathFileName;
	}

	private IRPControlledFile getTypedComAccessor() {
		return (IRPControlledFile) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 46:
			return getFullPathFileName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 46:
			setFullPathFileName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 46:
			// Clearing to null puts the field back to unread, so the next getFullPathFileName
			// fetches the path from Rhapsody again.
			setFullPathFileName((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 46:
			// Reported as set without reading Rhapsody, even after eUnset has cleared the cached
			// path.
			return true;
		}
		return super.eIsSet(featureID);
	}

}
