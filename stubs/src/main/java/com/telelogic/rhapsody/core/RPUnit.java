/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPUnit}.
 */
public class RPUnit extends RPModelElement implements IRPUnit {

	RPUnit(RPElement element) {
		super(element);
	}

	public String getCMHeader() {
		return (String) element().call(this, "getCMHeader", String.class);
	}

	public String getCurrentDirectory() {
		return (String) element().call(this, "getCurrentDirectory", String.class);
	}

	public String getFilename() {
		return (String) element().call(this, "getFilename", String.class);
	}

	public int getIncludeInNextLoad() {
		return (Integer) element().call(this, "getIncludeInNextLoad", int.class);
	}

	public int getIsStub() {
		return (Integer) element().call(this, "getIsStub", int.class);
	}

	public String getLanguage() {
		return (String) element().call(this, "getLanguage", String.class);
	}

	public String getLastModifiedTime() {
		return (String) element().call(this, "getLastModifiedTime", String.class);
	}

	public IRPCollection getStructureDiagrams() {
		return (IRPCollection) element().call(this, "getStructureDiagrams", IRPCollection.class);
	}

	public int isModified() {
		return (Integer) element().call(this, "isModified", int.class);
	}

	public int isReadOnly() {
		return (Integer) element().call(this, "isReadOnly", int.class);
	}

	public int isReferenceUnit() {
		return (Integer) element().call(this, "isReferenceUnit", int.class);
	}

	public int isSeparateSaveUnit() {
		return (Integer) element().call(this, "isSeparateSaveUnit", int.class);
	}

	public void save() {
		element().call(this, "save", void.class);
	}

	public void save(int withSubUnits) {
		element().call(this, "save", void.class, withSubUnits);
	}

	public void setReadOnly(int readOnly) {
		element().call(this, "setReadOnly", void.class, readOnly);
	}

	public void setSeparateSaveUnit(int separateSaveUnit) {
		element().call(this, "setSeparateSaveUnit", void.class, separateSaveUnit);
	}
}
