package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Justification Kind</b></em>',
 * and utility methods for working with them.
 */
public enum JustificationKind implements Enumerator {
	/**
	 * The '<em><b>left</b></em>' literal value.
	 */
	LEFT_LITERAL(0, "left", "left"),

	/**
	 * The '<em><b>right</b></em>' literal value.
	 */
	RIGHT_LITERAL(1, "right", "right"),

	/**
	 * The '<em><b>center</b></em>' literal value.
	 */
	CENTER_LITERAL(2, "center", "center"),

	/**
	 * The '<em><b>full</b></em>' literal value.
	 */
	FULL_LITERAL(4, "full", "full");

	/**
	 * The '<em><b>left</b></em>' literal value.
	 * @ordered
	 */
	public static final int LEFT = 0;

	/**
	 * The '<em><b>right</b></em>' literal value.
	 * @ordered
	 */
	public static final int RIGHT = 1;

	/**
	 * The '<em><b>center</b></em>' literal value.
	 * @ordered
	 */
	public static final int CENTER = 2;

	/**
	 * The '<em><b>full</b></em>' literal value.
	 * @ordered
	 */
	public static final int FULL = 4;

	/**
	 * An array of all the '<em><b>Justification Kind</b></em>' enumerators.
	 */
	private static final JustificationKind[] VALUES_ARRAY = new JustificationKind[] { LEFT_LITERAL, RIGHT_LITERAL,
			CENTER_LITERAL, FULL_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Justification Kind</b></em>' enumerators.
	 */
	public static final List<JustificationKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Justification Kind</b></em>' literal with the specified literal value.
	 */
	public static JustificationKind get(String literal) {
		// Matching goes through toString(), which returns the literal. A null string never
		// matches, because equals(null) is false.
		for (final JustificationKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Justification Kind</b></em>' literal with the specified name.
	 */
	public static JustificationKind getByName(String name) {
		// Name and literal are the same strings here, so this finds the same constant as
		// get(String).
		for (final JustificationKind result : VALUES_ARRAY) {
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Justification Kind</b></em>' literal with the specified integer value.
	 */
	public static JustificationKind get(int value) {
		// Values are not contiguous: FULL is 4 and nothing has 3. A value therefore cannot index
		// VALUES_ARRAY, and lookup goes through this switch.
		switch (value) {
		case LEFT:
			return LEFT_LITERAL;
		case RIGHT:
			return RIGHT_LITERAL;
		case CENTER:
			return CENTER_LITERAL;
		case FULL:
			return FULL_LITERAL;
		}
		// Reached for 3 and for any value other than 0, 1, 2 and 4.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private JustificationKind(int value, String name, String literal) {
		// This must equal the int constant used in get(int). Otherwise get(k.getValue()) returns
		// another literal or null.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the integer value of this '<em><b>Justification Kind</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this '<em><b>Justification Kind</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this '<em><b>Justification Kind</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
