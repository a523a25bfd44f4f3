/*
 * An immutable pair of a name prefix and an integer increment, set once by the constructor and
 * read through two getters.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

/**
 * An element name split into its prefix and its trailing number ("Block7": "Block" and 7), as the
 * writer renames an element whose name clashes.
 */
public class RhapsodyElementName {

	private final String prefix;
	private final int increment;

	public RhapsodyElementName(String prefix, int increment) {
		this.prefix = prefix;
		this.increment = increment;
	}

	public String getPrefix() {
		return prefix;
	}

	public int getIncrement() {
		return increment;
	}
}
