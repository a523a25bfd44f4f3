/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPUnit extends IRPModelElement {

	String getCMHeader();

	String getCurrentDirectory();

	String getFilename();

	int getIncludeInNextLoad();

	int getIsStub();

	String getLanguage();

	String getLastModifiedTime();

	IRPCollection getStructureDiagrams();

	int isModified();

	int isReadOnly();

	int isReferenceUnit();

	int isSeparateSaveUnit();

	void save();

	void save(int withSubUnits);

	void setReadOnly(int readOnly);

	void setSeparateSaveUnit(int separateSaveUnit);
}
