/*
 * Declares a Unit with settable FileKind, path, ImpName, SpecName and relative path, three list
 * accessors with no setters, and getFilePath, which takes an int type argument.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface File extends Unit {

	FileKind getFileType();

	void setFileType(FileKind value);

	String getPath();

	void setPath(String value);

	String getImpName();

	void setImpName(String value);

	String getSpecName();

	void setSpecName(String value);

	MDWEList getFiles();

	MDWEList getElements();

	MDWEList getFileFragments();

	String getFilePath(int type);

	String getRelativePath();

	void setRelativePath(String value);
}
