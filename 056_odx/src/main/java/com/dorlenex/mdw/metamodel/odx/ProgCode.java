/*
 * Describes program code with strings for code file, encryption, syntax, revision and entrypoint.
 * Library references are an ODXLink list with no setter, so callers change them through the
 * returned list.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ProgCode extends MDWEObject, EModelElement {

	String getCodeFile();

	void setCodeFile(String value);

	String getEncryption();

	void setEncryption(String value);

	String getSyntax();

	void setSyntax(String value);

	String getRevision();

	void setRevision(String value);

	String getEntrypoint();

	void setEntrypoint(String value);

	MDWEList<ODXLink> getLibraryRefs();

}
