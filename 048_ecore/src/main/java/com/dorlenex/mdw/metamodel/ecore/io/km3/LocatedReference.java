/*
 * Pairs a referenced name with the begin line and column of the token it came from, and exposes
 * them through the SAX Locator interface so code that reports problems by Locator can point at the
 * name. Public and system ids are always null.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import org.xml.sax.Locator;

/**
 * A name used in a KM3 source to refer to another element (a type, a super class, an opposite
 * reference), together with the place where it stands, so that a name that cannot be resolved
 * is reported at its line and column.
 */
class LocatedReference implements Locator {
	private final String text;
	private final int line;
	private final int column;

	/**
	 * Creates a reference from the token holding the name.
	 * 
	 * @param text the name, without quotes
	 * @param token the token the name was read from
	 */
	LocatedReference(String text, Token token) {
		this.text = text;
		// The position is copied at construction, so later changes to the token do not affect it.
		this.line = token.beginLine;
		this.column = token.beginColumn;
	}

	/**
	 * Returns the referred name.
	 */
	public String getText() {
		return text;
	}

	@Override
	public int getLineNumber() {
		return line;
	}

	@Override
	public int getColumnNumber() {
		return column;
	}

	@Override
	public String getPublicId() {
		return null;
	}

	@Override
	public String getSystemId() {
		return null;
	}

	@Override
	public String toString() {
		return text;
	}

}
