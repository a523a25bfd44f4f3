/*
 * Each getter reads its value from Rhapsody only while its cache field is still null, through an
 * IRPUnit cast of the inherited COM accessor. Setters only overwrite that field and never write
 * back to Rhapsody. The reflective eGet, eSet, eUnset and eIsSet map each unit feature ID onto
 * these getters and setters, and pass any other ID to ModelElementImpl. Because null is the only
 * sign of "not yet read", storing null in a String feature makes its next get read Rhapsody again.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPUnit;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Unit</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPUnit of the element, and kept.
 */
public abstract class UnitImpl extends ModelElementImpl implements Unit {

	/**
	 * A null field means the value has not been read yet. The flags are boxed Boolean rather than
	 * boolean so that null can be told apart from a false that has already been read.
	 */
	protected String CMHeader = null;

	protected String filename = null;

	protected String currentDirectory = null;

	protected Boolean isStub = null;

	protected Boolean includeInNextLoad = null;

	protected Boolean isReadOnly = null;

	protected Boolean isSeparateSaveUnit = null;

	protected String language = null;

	protected String lastModifiedTime = null;

	protected Boolean isReferenceUnit = null;

	/**
	 * getStructureDiagrams fills this list once, and eSet and eUnset then edit this same list in
	 * place.
	 */
	protected MDWEList structureDiagrams = null;

	protected UnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUnit();
	}

	public String getCMHeader() {
		// If the accessor itself returns null, the field stays null, so the accessor is asked
		// again on every call.
		if (CMHeader == null) {
			CMHeader = getTypedComAccessor().getCMHeader();
		}
		return CMHeader;
	}

	public void setCMHeader(String newCMHeader) {
		CMHeader = newCMHeader;
	}

	public String getFilename() {
		if (filename == null) {
			filename = getTypedComAccessor().getFilename();
		}
		return filename;
	}

	public void setFilename(String newFilename) {
		filename = newFilename;
	}

	public String getCurrentDirectory() {
		if (currentDirectory == null) {
			currentDirectory = getTypedComAccessor().getCurrentDirectory();
		}
		return currentDirectory;
	}

	public void setCurrentDirectory(String newCurrentDirectory) {
		currentDirectory = newCurrentDirectory;
	}

	public boolean isStub() {
		if (isStub == null) {
			// The accessor's value counts as true only when it equals 1, so 1 gives true while 0
			// or 2 gives false. The result is cached, so a later change in Rhapsody is not seen
			// here.
			isStub = getTypedComAccessor().getIsStub() == 1;
		}
		return isStub;
	}

	public void setIsStub(boolean newIsStub) {
		isStub = newIsStub;
	}

	public boolean isIncludeInNextLoad() {
		if (includeInNextLoad == null) {
			includeInNextLoad = getTypedComAccessor().getIncludeInNextLoad() == 1;
		}
		return includeInNextLoad;
	}

	public void setIncludeInNextLoad(boolean newIncludeInNextLoad) {
		includeInNextLoad = newIncludeInNextLoad;
	}

	public boolean isReadOnly() {
		if (isReadOnly == null) {
			isReadOnly = getTypedComAccessor().isReadOnly() == 1;
		}
		return isReadOnly;
	}

	public void setIsReadOnly(boolean newIsReadOnly) {
		isReadOnly = newIsReadOnly;
	}

	public boolean isSeparateSaveUnit() {
		if (isSeparateSaveUnit == null) {
			isSeparateSaveUnit = getTypedComAccessor().isSeparateSaveUnit() == 1;
		}
		return isSeparateSaveUnit;
	}

	public void setIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
		isSeparateSaveUnit = newIsSeparateSaveUnit;
	}

	public String getLanguage() {
		if (language == null) {
			language = getTypedComAccessor().getLanguage();
		}
		return language;
	}

	public void setLanguage(String newLanguage) {
		language = newLanguage;
	}

	public String getLastModifiedTime() {
		if (lastModifiedTime == null) {
			lastModifiedTime = getTypedComAccessor().getLastModifiedTime();
		}
		return lastModifiedTime;
	}

	public void setLastModifiedTime(String newLastModifiedTime) {
		lastModifiedTime = newLastModifiedTime;
	}

	public boolean isReferenceUnit() {
		if (isReferenceUnit == null) {
			isReferenceUnit = getTypedComAccessor().isReferenceUnit() == 1;
		}
		return isReferenceUnit;
	}

	public void setIsReferenceUnit(boolean newIsReferenceUnit) {
		isReferenceUnit = newIsReferenceUnit;
	}

	public MDWEList getStructureDiagrams() {
		if (structureDiagrams == null) {
			// The accessor's diagram collection is passed through the inherited resolve, and the
			// MDWEList it returns is kept and handed back on every later call.
			structureDiagrams = resolve(getTypedComAccessor().getStructureDiagrams());
		}
		return structureDiagrams;
	}

	private IRPUnit getTypedComAccessor() {
		// The accessor is cast on every call, so an accessor of another type fails with
		// ClassCastException at the first lazy read.
		return (IRPUnit) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.UNIT__CM_HEADER:
			return getCMHeader();
		case RhapsodyPackage.UNIT__FILENAME:
			return getFilename();
		case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
			return getCurrentDirectory();
		case RhapsodyPackage.UNIT__IS_STUB:
			// The primitive getter may do the first read, and its result is returned as the shared
			// Boolean.TRUE or Boolean.FALSE constant.
			return isStub() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
			return isIncludeInNextLoad() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.UNIT__IS_READ_ONLY:
			return isReadOnly() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
			return isSeparateSaveUnit() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.UNIT__LANGUAGE:
			return getLanguage();
		case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
			return getLastModifiedTime();
		case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
			return isReferenceUnit() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
			return getStructureDiagrams();
		}
		// IDs not handled here, such as inherited ModelElement features, fall through to the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.UNIT__CM_HEADER:
			setCMHeader((String) newValue);
			return;
		case RhapsodyPackage.UNIT__FILENAME:
			setFilename((String) newValue);
			return;
		case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
			setCurrentDirectory((String) newValue);
			return;
		case RhapsodyPackage.UNIT__IS_STUB:
			// The Boolean cast is unboxed for the primitive setter, so newValue must be a non-null
			// Boolean or the call throws NullPointerException.
			setIsStub((Boolean) newValue);
			return;
		case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
			setIncludeInNextLoad((Boolean) newValue);
			return;
		case RhapsodyPackage.UNIT__IS_READ_ONLY:
			setIsReadOnly((Boolean) newValue);
			return;
		case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
			setIsSeparateSaveUnit((Boolean) newValue);
			return;
		case RhapsodyPackage.UNIT__LANGUAGE:
			setLanguage((String) newValue);
			return;
		case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
			setLastModifiedTime((String) newValue);
			return;
		case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
			setIsReferenceUnit((Boolean) newValue);
			return;
		case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
			// The getter runs first, so the list is read from Rhapsody before it is cleared. Its
			// contents are then replaced by newValue, which must be a Collection.
			getStructureDiagrams().clear();
			getStructureDiagrams().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.UNIT__CM_HEADER:
			// Storing null marks the header as unread, so the next getCMHeader reads it from
			// Rhapsody instead of returning empty.
			setCMHeader((String) null);
			return;
		case RhapsodyPackage.UNIT__FILENAME:
			setFilename((String) null);
			return;
		case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
			setCurrentDirectory((String) null);
			return;
		case RhapsodyPackage.UNIT__IS_STUB:
			// Boolean features are unset to a cached false, not to null, so no new read follows.
			setIsStub(false);
			return;
		case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
			setIncludeInNextLoad(false);
			return;
		case RhapsodyPackage.UNIT__IS_READ_ONLY:
			setIsReadOnly(false);
			return;
		case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
			setIsSeparateSaveUnit(false);
			return;
		case RhapsodyPackage.UNIT__LANGUAGE:
			setLanguage((String) null);
			return;
		case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
			setLastModifiedTime((String) null);
			return;
		case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
			setIsReferenceUnit(false);
			return;
		case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
			// The cached list is emptied but the field stays non-null, so the diagrams are not
			// read again.
			getStructureDiagrams().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.UNIT__CM_HEADER:
			// Every attribute reports itself as set whatever its value, so reflective callers
			// treat all of them as present.
			return true;
		case RhapsodyPackage.UNIT__FILENAME:
			return true;
		case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
			return true;
		case RhapsodyPackage.UNIT__IS_STUB:
			return true;
		case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
			return true;
		case RhapsodyPackage.UNIT__IS_READ_ONLY:
			return true;
		case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
			return true;
		case RhapsodyPackage.UNIT__LANGUAGE:
			return true;
		case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
			return true;
		case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
			return true;
		case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
			// Only the diagram list can report unset, and only when it is empty. The check goes
			// through the getter, so it may trigger the first read.
			return !getStructureDiagrams().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
