/*
 * Enumerates the three text formats, each with an integer value, a name and a literal in the EMF
 * Enumerator style, and resolves a format from any of these.
 */
package com.dorlenex.mdw.core.model;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The format of a {@link RichText} value. The values index the rich text converters: plain text,
 * XHTML, RTF.
 */
public enum RichTextType implements Enumerator {

	PLAIN_TEXT(0, "PLAIN_TEXT", "plainText"),

	XHTML(1, "XHTML", "xhtml"),

	RTF(2, "RTF", "rtf");

	/**
	 * These int constants equal the values of the matching enum constants, for code that switches
	 * on integers.
	 */
	public static final int PLAIN_TEXT_VALUE = 0;

	public static final int XHTML_VALUE = 1;

	public static final int RTF_VALUE = 2;

	public static final RichTextType PLAIN_TEXT_LITERAL = PLAIN_TEXT;

	public static final RichTextType XHTML_LITERAL = XHTML;

	public static final RichTextType RTF_LITERAL = RTF;

	private final int value;
	private final String name;
	private final String literal;

	private RichTextType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the type with the given literal or name, or null when there is none.
	 */
	public static RichTextType get(String literal) {
		for (RichTextType type : values()) {
			// A match on either the literal "xhtml" or the name "XHTML" returns XHTML; matching is
			// case-sensitive, and null matches nothing, so it returns null.
			if (type.literal.equals(literal) || type.name.equals(literal)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Returns the type with the given value, or null when there is none.
	 */
	public static RichTextType get(int value) {
		// Example: get(3) finds no type and returns null.
		for (RichTextType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		// Returns the literal, for example "plainText" rather than the constant name.
		return literal;
	}
}
