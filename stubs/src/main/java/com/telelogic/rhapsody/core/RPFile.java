/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPFile}.
 */
public class RPFile extends RPUnit implements IRPFile {

	RPFile(RPElement element) {
		super(element);
	}

	public IRPCollection getElements() {
		return (IRPCollection) element().call(this, "getElements", IRPCollection.class);
	}

	public IRPCollection getFileFragments() {
		return (IRPCollection) element().call(this, "getFileFragments", IRPCollection.class);
	}

	public String getFileType() {
		return (String) element().call(this, "getFileType", String.class);
	}

	public IRPCollection getFiles() {
		return (IRPCollection) element().call(this, "getFiles", IRPCollection.class);
	}

	public String getImpName(int arg0) {
		return (String) element().call(this, "getImpName", String.class, arg0);
	}

	/**
	 * The int argument is ignored, unlike Rhapsody, which uses it to choose between the full and
	 * the relative path. The stub gives the value stored by setPath, or an empty string.
	 */
	public String getPath(int arg0) {
		return (String) element().call(this, "getPath", String.class, arg0);
	}

	public String getSpecName(int arg0) {
		return (String) element().call(this, "getSpecName", String.class, arg0);
	}

	public void addPackageToScope(IRPPackage scopePackage) {
		element().call(this, "addPackageToScope", void.class, scopePackage);
	}

	public void addToScope(IRPClassifier classifier) {
		element().call(this, "addToScope", void.class, classifier);
	}

	public void setFileType(String value) {
		element().call(this, "setFileType", void.class, value);
	}

	public void setPath(String value) {
		element().call(this, "setPath", void.class, value);
	}
}
