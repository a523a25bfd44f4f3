/*
 * Presents a Rhapsody file as an EMF object. Its file kind, paths, implementation and spec names,
 * and its files, elements and file fragments are pulled from the typed IRPFile accessor the first
 * time each is asked for, then cached in a field. The reflective eGet, eIsSet, eSet and eUnset
 * methods map feature IDs 46 to 53 onto these getters and setters and defer all other IDs to
 * UnitImpl. Setters change only the cache, and a scalar field set back to null is re-read from the
 * accessor on its next get.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPFile;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class FileImpl extends UnitImpl implements File {

	protected MDWEList elements = null;

	protected MDWEList fileFragments = null;

	protected MDWEList files = null;

	protected FileKind fileType = null;

	protected String impName = null;

	protected String path = null;

	protected String relativePath = null;

	protected String specName = null;

	protected FileImpl() {
	}

	/**
	 * 0: Default specifier<BR>
	 * 1: absolute path<BR>
	 * 2: relative path to project file<BR>
	 * 3: relative path, opposite project file Default is path relative to working directory
	 * 
	 * @i18n
	 * 
	 * @param key
	 * @return String - A path to the item<BR>
	 */
	public String getFilePath(int key) {
		// Goes to the accessor on every call and bypasses the path and relativePath caches;
		// getPath and getRelativePath use this same accessor call with keys 1 and 0.
		return this.getTypedComAccessor().getPath(key);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 46:
				return getFileType();
			case 47:
				return getPath();
			case 48:
				return getImpName();
			case 49:
				return getSpecName();
			case 50:
				return getFiles();
			case 51:
				return getElements();
			case 52:
				return getFileFragments();
			case 53:
				return getRelativePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 46:
				// Scalar features always count as set, even when the cached or fetched value is
				// null; only the three list features depend on content.
				return true;
			case 47:
				return true;
			case 48:
				return true;
			case 49:
				return true;
			case 50:
				return !getFiles().isEmpty();
			case 51:
				return !getElements().isEmpty();
			case 52:
				return !getFileFragments().isEmpty();
			case 53:
				return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 46:
				setFileType((FileKind)newValue);
				return;
			case 47:
				setPath((String)newValue);
				return;
			case 48:
				setImpName((String)newValue);
				return;
			case 49:
				setSpecName((String)newValue);
				return;
			case 50:
				// Replaces the list contents rather than the list object, so a list returned
				// earlier by getFiles stays the same instance; if the list was never loaded, the
				// getFiles call here loads it from the accessor before clearing it.
				getFiles().clear();
				getFiles().addAll((Collection)newValue);
				return;
			case 51:
				getElements().clear();
				getElements().addAll((Collection)newValue);
				return;
			case 52:
				getFileFragments().clear();
				getFileFragments().addAll((Collection)newValue);
				return;
			case 53:
				setRelativePath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFile();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 46:
				setFileType((FileKind)null);
				return;
			case 47:
				setPath((String)null);
				return;
			case 48:
				setImpName((String)null);
				return;
			case 49:
				setSpecName((String)null);
				return;
			case 50:
				// Clearing empties the cached list, and because the field is no longer null it
				// stays empty; a scalar feature set to null is instead reloaded on its next get.
				getFiles().clear();
				return;
			case 51:
				getElements().clear();
				return;
			case 52:
				getFileFragments().clear();
				return;
			case 53:
				setRelativePath((String)null);
				return;
		}
		super.eUnset(featureID);
	}

	public MDWEList getElements() {
		if (elements == null) {
			elements = resolve(getTypedComAccessor().getElements());
		}
		return elements;
	}

	public MDWEList getFileFragments() {
		if (fileFragments == null) {
			fileFragments = resolve(getTypedComAccessor().getFileFragments());
		}
		return fileFragments;
	}

	public FileKind getFileType() {
		if (fileType == null) {
			// RhapsodyEnumerationConverter turns the raw file type into a FileKind, and the result
			// is cached only when non-null, so a null conversion repeats the accessor query on
			// every call.
			fileType = RhapsodyEnumerationConverter.getMDWFileType(getTypedComAccessor().getFileType());
		}

		return fileType;
	}

	public MDWEList getFiles() {
		if (files == null) {
			files = resolve(getTypedComAccessor().getFiles());
		}
		return files;
	}

	/**
	 * Returns the implementation name of the file
	 * The implementation name specifies a labeling scheme for separately compiled files
	 * 
	 * @i18n
	 * 
	 * @return String - File's implementation name<BR>
	 */
	public String getImpName() {
		if (impName == null) {
			// Passes 0 as the argument; the value is read once and kept until setImpName replaces
			// it.
			impName = getTypedComAccessor().getImpName(0); // derived attribute
		}
		return impName;
	}

	public String getPath() {
		if (path == null) {
			path = getTypedComAccessor().getPath(1); // derived attribute
		}
		return path;
	}

	public String getRelativePath() {
		if (relativePath == null) {
			// Key 0 here versus key 1 in getPath is the only difference between the two path
			// getters.
			relativePath = getTypedComAccessor().getPath(0); // derived attribute
		}
		return relativePath;
	}

	/**
	 * Returns the spec name of the file.
	 * A spec file defines the interface of a separately compiled implemented file
	 * 
	 * @i18n
	 * 
	 * @return String - File's spec name<BR>
	 */
	public String getSpecName() {
		if (specName == null) {
			specName = getTypedComAccessor().getSpecName(0); // derived attribute
		}
		return specName;
	}

	private IRPFile getTypedComAccessor() {
	    return (IRPFile) super.getComAccessor();
	}

	public void setFileType(FileKind newFileType) {
		this.fileType = newFileType;
	}

	public void setImpName(String newImpName) {
		this.impName = newImpName;
	}

	public void setPath(String newPath) {
		this.path = newPath;
	}

	public void setRelativePath(String newRelativePath) {
		this.relativePath = newRelativePath;
	}

	public void setSpecName(String newSpecName) {
		this.specName = newSpecName;
	}

}
