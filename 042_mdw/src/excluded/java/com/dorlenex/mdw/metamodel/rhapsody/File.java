package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface File extends Unit {
	/**
	 * @model
	 */
	FileKind getFileType();

	/**
	 * @model
	 */
	void setFileType(FileKind value);

	/**
	 * @model
	 */
	String getPath();

	/**
	 * @model
	 */
	void setPath(String value);

	/**
	 * @model
	 */
	String getImpName();

	/**
	 * @model
	 */
	void setImpName(String value);

	/**
	 * @model
	 */
	String getSpecName();

	/**
	 * @model
	 */
	void setSpecName(String value);

	/**
	 * @model
	 */
	MDWEList getFiles();

	/**
	 * @model
	 */
	MDWEList getElements();

	/**
	 * @model
	 */
	MDWEList getFileFragments();

	/**
	 * @model
	 */
	String getFilePath(int autoSave);

} // File
