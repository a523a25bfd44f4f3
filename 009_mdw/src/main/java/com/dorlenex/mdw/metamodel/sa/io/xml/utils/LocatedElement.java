/*
 * Immutable holder for an id reference and the line and column where it was read, used to place
 * warnings about references that cannot be resolved.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

public class LocatedElement {
	private final int columNumber;
	private final int lineNumber;
	private final String idref;

	public LocatedElement(String idref, int lineNumber, int columNumber) {
		super();
		this.columNumber = columNumber;
		this.lineNumber = lineNumber;
		this.idref = idref;
	}

	public int getColumNumber() {
		return columNumber;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public String getIDref() {
		return idref;
	}

}
