package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Module Mode Kind</b></em>',
 * and utility methods for working with them.
 */
public enum ModuleModeKind implements Enumerator {
	/**
	 * The '<em><b>close</b></em>' literal value.
	 */
	CLOSE_LITERAL(0, "close", "close"),

	/**
	 * The '<em><b>read</b></em>' literal value.
	 */
	READ_LITERAL(1, "read", "read"),

	/**
	 * The '<em><b>share</b></em>' literal value.
	 */
	SHARE_LITERAL(2, "share", "share"),

	/**
	 * The '<em><b>edit</b></em>' literal value.
	 */
	EDIT_LITERAL(3, "edit", "edit");

	/**
	 * The '<em><b>close</b></em>' literal value.
	 * @ordered
	 */
	public static final int CLOSE = 0;

	/**
	 * The '<em><b>read</b></em>' literal value.
	 * @ordered
	 */
	public static final int READ = 1;

	/**
	 * The '<em><b>share</b></em>' literal value.
	 * @ordered
	 */
	public static final int SHARE = 2;

	/**
	 * The '<em><b>edit</b></em>' literal value.
	 * @ordered
	 */
	public static final int EDIT = 3;

	/**
	 * An array of all the '<em><b>Module Mode Kind</b></em>' enumerators.
	 */
	private static final ModuleModeKind[] VALUES_ARRAY = new ModuleModeKind[] { CLOSE_LITERAL, READ_LITERAL,
			SHARE_LITERAL, EDIT_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Module Mode Kind</b></em>' enumerators.
	 */
	public static final List<ModuleModeKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Module Mode Kind</b></em>' literal with the specified literal value.
	 */
	public static ModuleModeKind get(String literal) {
		// Scans in declaration order and returns the first match. The literals are distinct, so at
		// most one can match.
		for (final ModuleModeKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal))
				return result;
		}
		// A null or unrecognised literal returns null, so callers must check before using the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Module Mode Kind</b></em>' literal with the specified name.
	 */
	public static ModuleModeKind getByName(String name) {
		for (final ModuleModeKind result : VALUES_ARRAY) {
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Module Mode Kind</b></em>' literal with the specified integer value.
	 */
	public static ModuleModeKind get(int value) {
		// Each case must use the number passed to the matching constructor. CLOSE is 0, so get(0)
		// yields CLOSE_LITERAL.
		switch (value) {
		case CLOSE:
			return CLOSE_LITERAL;
		case READ:
			return READ_LITERAL;
		case SHARE:
			return SHARE_LITERAL;
		case EDIT:
			return EDIT_LITERAL;
		}
		// Any other value yields null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ModuleModeKind(int value, String name, String literal) {
		// The fields are final and set only here, so each literal's value, name and literal never
		// change after class initialisation.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the integer value of this '<em><b>Module Mode Kind</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this '<em><b>Module Mode Kind</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this '<em><b>Module Mode Kind</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal rather than the Java constant name: EDIT_LITERAL prints "edit".
		// get(String) compares against this.
		return literal;
	}

}
