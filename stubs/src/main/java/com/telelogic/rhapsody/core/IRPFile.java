/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * File unit with fragments and nested files, a settable type and path, and scope additions.
 */
public interface IRPFile extends IRPUnit {

	IRPCollection getElements();

	IRPCollection getFileFragments();

	String getFileType();

	IRPCollection getFiles();

	String getImpName(int arg0);

	String getPath(int arg0);

	String getSpecName(int arg0);

	void addPackageToScope(IRPPackage scopePackage);

	void addToScope(IRPClassifier classifier);

	void setFileType(String value);

	void setPath(String value);
}
