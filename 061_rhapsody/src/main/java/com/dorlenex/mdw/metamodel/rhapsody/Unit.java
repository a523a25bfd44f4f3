/*
 * Model element for a unit, with file, directory, language and modification time strings, load and
 * save flags, and a list of structure diagrams.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Unit extends ModelElement {
	String getCMHeader();

	void setCMHeader(String value);

	String getFilename();

	void setFilename(String value);

	String getCurrentDirectory();

	void setCurrentDirectory(String value);

	boolean isStub();

	void setIsStub(boolean value);

	boolean isIncludeInNextLoad();

	/**
	 * Unlike the other flags, this setter has no Is prefix: setIncludeInNextLoad pairs with
	 * isIncludeInNextLoad.
	 */
	void setIncludeInNextLoad(boolean value);

	boolean isReadOnly();

	void setIsReadOnly(boolean value);

	boolean isSeparateSaveUnit();

	void setIsSeparateSaveUnit(boolean value);

	String getLanguage();

	void setLanguage(String value);

	String getLastModifiedTime();

	void setLastModifiedTime(String value);

	boolean isReferenceUnit();

	void setIsReferenceUnit(boolean value);

	MDWEList getStructureDiagrams();

} // Unit
