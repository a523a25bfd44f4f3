/*
 * Mirrors a Rhapsody controlled file as an EMF object with one string feature, its full path,
 * which is read lazily from the IRPControlledFile accessor and cached. getFullPathFileName fills
 * the cache through basicSetFullPathFileName, which turns a null result into an empty string.
 * setFullPathFileName writes through apiSetFullPathFileName, then empties and re-reads the cache
 * so it reflects Rhapsody after the attempt. Feature ID 46 is routed to these methods; other IDs
 * go to UnitImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ControlledFileImpl extends UnitImpl
		implements
			ControlledFile {

	protected String fullPathFileName = null;
		
	protected ControlledFileImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 46:
				return getFullPathFileName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 46:
				// Always reports set, even before the path has been fetched.
				return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 46:
				setFullPathFileName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getControlledFile();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 46:
				fullPathFileName = null;
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPControlledFile getTypedComAccessor() {
		return super.getComAccessor(IRPControlledFile.class);
	}

	public String getFullPathFileName() {
		if (fullPathFileName == null) {
			try {
				basicSetFullPathFileName(apiGetFullPathFileName());
			} catch (RhapsodyRuntimeException e) {
				// A Rhapsody failure becomes a plain RuntimeException carrying the application's
				// last error message. The cache stays null, so the next call retries.
				throw new RuntimeException("Cannot get fullPathFileName: " + this.getComApplication().getErrorMessage());
			}		
		}
		return basicGetFullPathFileName();
	}
	
	public String basicGetFullPathFileName() {
		// Returns the cached path, or an empty string when the field holds the NULL marker.
		return fullPathFileName != NULL ? fullPathFileName : "";
	}
	
	public void basicSetFullPathFileName(String newFullPathFileName) {
		this.fullPathFileName = newFullPathFileName;
		// A null from Rhapsody is stored as an empty string, so after one fetch the field is
		// non-null and getFullPathFileName stops querying.
		if (this.fullPathFileName == null) {
			this.fullPathFileName = "";
		}
	}
	
	protected String apiGetFullPathFileName() {
		return getTypedComAccessor().getFullPathFileName();
	}
	
	protected void apiSetFullPathFileName_refreshSelf() {
		// nothing to do
	}
	
	protected void apiSetFullPathFileName(String newFullPathFileName) {
		throw new UnsupportedOperationException();
	}
	
	public void setFullPathFileName(String newFullPathFileName) {
		String errorMessage = null;
		try {
			// Change value
			apiSetFullPathFileName(newFullPathFileName);
		} catch (RhapsodyRuntimeException e) {			
			// The error is only recorded here, so the re-read below still runs and the cache
			// matches Rhapsody before the error is reported.
			errorMessage = this.getComApplication().getErrorMessage();
		}
		
		try {
			// Refresh Self
			apiSetFullPathFileName_refreshSelf();
			
			// Refresh Local Value
			this.fullPathFileName = null;	
			// Clearing the field first forces this call to fetch from Rhapsody instead of
			// returning the old cached path.
			this.getFullPathFileName();									
		} catch (RhapsodyRuntimeException e) {			
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		
		// Example: if the write fails with message A and the re-read succeeds, the cache holds the
		// unchanged path and the caller gets "Cannot set value: A".
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

} //ControlledFileImpl
