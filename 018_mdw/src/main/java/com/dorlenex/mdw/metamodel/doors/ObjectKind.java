package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Object Kind</b></em>',
 * and utility methods for working with them.
 */
public enum ObjectKind implements Enumerator {
	/**
	 * The '<em><b>default</b></em>' literal value.
	 */
	DEFAULT_LITERAL(0, "default", "default"),

	/**
	 * The '<em><b>table</b></em>' literal value.
	 */
	TABLE_LITERAL(1, "table", "table"),

	/**
	 * The '<em><b>row</b></em>' literal value.
	 */
	ROW_LITERAL(2, "row", "row"),

	/**
	 * The '<em><b>cell</b></em>' literal value.
	 */
	CELL_LITERAL(3, "cell", "cell");

	/**
	 * The '<em><b>default</b></em>' literal value.
	 * @ordered
	 */
	public static final int DEFAULT = 0;

	/**
	 * The '<em><b>table</b></em>' literal value.
	 * @ordered
	 */
	public static final int TABLE = 1;

	/**
	 * The '<em><b>row</b></em>' literal value.
	 * @ordered
	 */
	public static final int ROW = 2;

	/**
	 * The '<em><b>cell</b></em>' literal value.
	 * @ordered
	 */
	public static final int CELL = 3;

	/**
	 * An array of all the '<em><b>Object Kind</b></em>' enumerators.
	 */
	private static final ObjectKind[] VALUES_ARRAY = new ObjectKind[] { DEFAULT_LITERAL, TABLE_LITERAL, ROW_LITERAL,
			CELL_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Object Kind</b></em>' enumerators.
	 */
	public static final List<ObjectKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Object Kind</b></em>' literal with the specified literal value.
	 */
	public static ObjectKind get(String literal) {
		// Exact, case-sensitive match against toString(), so "Table" finds nothing.
		for (final ObjectKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Object Kind</b></em>' literal with the specified name.
	 */
	public static ObjectKind getByName(String name) {
		// getName() returns the same string as the literal here, so both lookups agree for every
		// constant.
		for (final ObjectKind result : VALUES_ARRAY) {
			if (result.getName().equals(name))
				return result;
		}
		// Returns null when nothing matches, including for a null name.
		return null;
	}

	/**
	 * Returns the '<em><b>Object Kind</b></em>' literal with the specified integer value.
	 */
	public static ObjectKind get(int value) {
		// Each value from 0 to 3 equals the constant's position in VALUES_ARRAY, so
		// get(k.getValue()) returns k for every literal.
		switch (value) {
		case DEFAULT:
			return DEFAULT_LITERAL;
		case TABLE:
			return TABLE_LITERAL;
		case ROW:
			return ROW_LITERAL;
		case CELL:
			return CELL_LITERAL;
		}
		// Values outside 0 to 3 return null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ObjectKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the integer value of this '<em><b>Object Kind</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this '<em><b>Object Kind</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this '<em><b>Object Kind</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Overrides the enum default, which would return the constant name such as
		// "TABLE_LITERAL". Without it, get(String) would find nothing.
		return literal;
	}

}
