package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * 
 * The type of border when set on a cell.
 * 
 */
public enum BorderType implements Enumerator {
	/**
	 * No border
	 */
	NONE_LITERAL(0, "none", "none"),

	/**
	 * Thin border
	 */
	THIN_LITERAL(1, "thin", "thin"),

	/**
	 * Medium border
	 */
	MEDIUM_LITERAL(2, "medium", "medium"),

	/**
	 * Dashed border
	 */
	DASHED_LITERAL(3, "dashed", "dashed"),

	/**
	 * Dotted border
	 */
	DOTTED_LITERAL(4, "dotted", "dotted"),

	/**
	 * Thick border
	 */
	THICK_LITERAL(5, "thick", "thick"),

	/**
	 * Double-line border
	 */
	DOUBLE_LITERAL(6, "double", "double"),

	/**
	 * Hairline border
	 */
	HAIR_LITERAL(7, "hair", "hair"),

	/**
	 * Medium dashed border
	 */
	MEDIUM_DASHED_LITERAL(8, "mediumDashed", "mediumDashed"),

	/**
	 * Alternating pattern of dash, dot
	 */
	DASH_DOT_LITERAL(9, "dashDot", "dashDot"),

	/**
	 * Alternating pattern of medium dash, dot
	 */
	MEDIUM_DASH_DOT_LITERAL(10, "mediumDashDot", "mediumDashDot"),

	/**
	 * Alternating pattern of dash, dot, dot
	 */
	DASH_DOT_DOT_LITERAL(11, "dashDotDot", "dashDotDot"),

	/**
	 * Alternating pattern of medium dash, dot, dot
	 */
	MEDIUM_DASH_DOT_DOT_LITERAL(12, "mediumDashDotDot", "mediumDashDotDot"),

	/**
	 * Slanted thin line with alternating pattern of medium dash, dot
	 */
	SLANTED_DASH_DOT_LITERAL(13, "slantedDashDot", "slantedDashDot");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 * 
	 * @see #NONE_LITERAL
	 */
	public static final int NONE = 0;

	/**
	 * The '<em><b>THIN</b></em>' literal value.
	 * 
	 * @see #THIN_LITERAL
	 */
	public static final int THIN = 1;

	/**
	 * The '<em><b>MEDIUM</b></em>' literal value.
	 * 
	 * @see #MEDIUM_LITERAL
	 */
	public static final int MEDIUM = 2;

	/**
	 * The '<em><b>DASHED</b></em>' literal value.
	 * 
	 * @see #DASHED_LITERAL
	 */
	public static final int DASHED = 3;

	/**
	 * The '<em><b>DOTTED</b></em>' literal value.
	 * 
	 * @see #DOTTED_LITERAL
	 */
	public static final int DOTTED = 4;

	/**
	 * The '<em><b>THICK</b></em>' literal value.
	 * 
	 * @see #THICK_LITERAL
	 */
	public static final int THICK = 5;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 * 
	 * @see #DOUBLE_LITERAL
	 */
	public static final int DOUBLE = 6;

	/**
	 * The '<em><b>HAIR</b></em>' literal value.
	 * 
	 * @see #HAIR_LITERAL
	 */
	public static final int HAIR = 7;

	/**
	 * The '<em><b>MEDIUM DASHED</b></em>' literal value.
	 * 
	 * @see #MEDIUM_DASHED_LITERAL
	 */
	public static final int MEDIUM_DASHED = 8;

	/**
	 * The '<em><b>DASH DOT</b></em>' literal value.
	 * 
	 * @see #DASH_DOT_LITERAL
	 */
	public static final int DASH_DOT = 9;

	/**
	 * The '<em><b>MEDIUM DASH DOT</b></em>' literal value.
	 * 
	 * @see #MEDIUM_DASH_DOT_LITERAL
	 */
	public static final int MEDIUM_DASH_DOT = 10;

	/**
	 * The '<em><b>DASH DOT DOT</b></em>' literal value.
	 * 
	 * @see #DASH_DOT_DOT_LITERAL
	 */
	public static final int DASH_DOT_DOT = 11;

	/**
	 * The '<em><b>MEDIUM DASH DOT DOT</b></em>' literal value.
	 * 
	 * @see #MEDIUM_DASH_DOT_DOT_LITERAL
	 */
	public static final int MEDIUM_DASH_DOT_DOT = 12;

	/**
	 * The '<em><b>SLANTED DASH DOT</b></em>' literal value.
	 * 
	 * @see #SLANTED_DASH_DOT_LITERAL
	 */
	public static final int SLANTED_DASH_DOT = 13;

	/**
	 * An array of all the '<em><b>Border Type</b></em>' enumerators.
	 */
	private static final BorderType[] VALUES_ARRAY = new BorderType[] { NONE_LITERAL, THIN_LITERAL, MEDIUM_LITERAL,
			DASHED_LITERAL, DOTTED_LITERAL, THICK_LITERAL, DOUBLE_LITERAL, HAIR_LITERAL, MEDIUM_DASHED_LITERAL,
			DASH_DOT_LITERAL, MEDIUM_DASH_DOT_LITERAL, DASH_DOT_DOT_LITERAL, MEDIUM_DASH_DOT_DOT_LITERAL,
			SLANTED_DASH_DOT_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Border Type</b></em>' enumerators.
	 */
	public static final List<BorderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Border Type</b></em>' literal with the specified literal
	 * value.
	 * 
	 * @param literal the literal.
	 */
	public static BorderType get(String literal) {
		// Linear scan in declaration order; the first constant whose literal matches wins, so
		// literals must stay unique across constants.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BorderType result = VALUES_ARRAY[i];
			// Matches through toString(), which returns the literal, so changing toString()
			// changes this lookup. The comparison is case-sensitive: "Thin" finds nothing, and a
			// null argument never equals a literal.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null literals give null rather than an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Border Type</b></em>' literal with the specified name.
	 * 
	 * @param name the name.
	 */
	public static BorderType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BorderType result = VALUES_ARRAY[i];
			// Every constant has identical name and literal, so this lookup and get(String)
			// currently agree. They would differ only if the two strings were made different.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Border Type</b></em>' literal with the specified integer
	 * value.
	 * 
	 * @param value the value.
	 */
	public static BorderType get(int value) {
		// The case labels are the int constants above, which must equal the values passed to the
		// constructors. For example, get(5) returns THICK_LITERAL only because both say 5.
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case THIN:
			return THIN_LITERAL;
		case MEDIUM:
			return MEDIUM_LITERAL;
		case DASHED:
			return DASHED_LITERAL;
		case DOTTED:
			return DOTTED_LITERAL;
		case THICK:
			return THICK_LITERAL;
		case DOUBLE:
			return DOUBLE_LITERAL;
		case HAIR:
			return HAIR_LITERAL;
		case MEDIUM_DASHED:
			return MEDIUM_DASHED_LITERAL;
		case DASH_DOT:
			return DASH_DOT_LITERAL;
		case MEDIUM_DASH_DOT:
			return MEDIUM_DASH_DOT_LITERAL;
		case DASH_DOT_DOT:
			return DASH_DOT_DOT_LITERAL;
		case MEDIUM_DASH_DOT_DOT:
			return MEDIUM_DASH_DOT_DOT_LITERAL;
		case SLANTED_DASH_DOT:
			return SLANTED_DASH_DOT_LITERAL;
		}
		// Any value outside 0..13, such as -1 or 14, gives null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private BorderType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '{@link BorderType <em><b>Border Type</b></em>}' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '{@link BorderType <em><b>Border Type</b></em>}' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '{@link BorderType <em><b>Border Type</b></em>}'
	 * enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Border Type</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Border Type</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal of the '<em><b>Border Type</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on this returning the literal rather than the constant's Java name,
		// e.g. "mediumDashed", not MEDIUM_DASHED_LITERAL.
		return literal;
	}

}
