package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Link Kind</b></em>',
 * and utility methods for working with them.
 */
public enum LinkKind implements Enumerator {
	/**
	 * The '<em><b>Many To Many</b></em>' literal value.
	 */
	MANY_TO_MANY_LITERAL(0, "ManyToMany", "ManyToMany"),

	/**
	 * The '<em><b>Many To One</b></em>' literal value.
	 */
	MANY_TO_ONE_LITERAL(1, "ManyToOne", "ManyToOne"),

	/**
	 * The '<em><b>One To Many</b></em>' literal value.
	 */
	ONE_TO_MANY_LITERAL(2, "OneToMany", "OneToMany"),

	/**
	 * The '<em><b>One To One</b></em>' literal value.
	 */
	ONE_TO_ONE_LITERAL(3, "OneToOne", "OneToOne");

	/**
	 * The '<em><b>Many To Many</b></em>' literal value.
	 * @ordered
	 */
	public static final int MANY_TO_MANY = 0;

	/**
	 * The '<em><b>Many To One</b></em>' literal value.
	 * @ordered
	 */
	public static final int MANY_TO_ONE = 1;

	/**
	 * The '<em><b>One To Many</b></em>' literal value.
	 * @ordered
	 */
	public static final int ONE_TO_MANY = 2;

	/**
	 * The '<em><b>One To One</b></em>' literal value.
	 * @ordered
	 */
	public static final int ONE_TO_ONE = 3;

	/**
	 * An array of all the '<em><b>Link Kind</b></em>' enumerators.
	 */
	private static final LinkKind[] VALUES_ARRAY = new LinkKind[] { MANY_TO_MANY_LITERAL, MANY_TO_ONE_LITERAL,
			ONE_TO_MANY_LITERAL, ONE_TO_ONE_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Link Kind</b></em>' enumerators.
	 */
	public static final List<LinkKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Link Kind</b></em>' literal with the specified literal value.
	 */
	public static LinkKind get(String literal) {
		// The match is exact and case-sensitive: "ManyToMany" matches, while "manyToMany" and
		// "Many To Many" do not.
		for (final LinkKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal))
				return result;
		}
		// Unknown or null input gives null; no exception is thrown.
		return null;
	}

	/**
	 * Returns the '<em><b>Link Kind</b></em>' literal with the specified name.
	 */
	public static LinkKind getByName(String name) {
		for (final LinkKind result : VALUES_ARRAY) {
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Link Kind</b></em>' literal with the specified integer value.
	 */
	public static LinkKind get(int value) {
		// The constants 0 to 3 follow declaration order, so get(k.getValue()) == k for each
		// literal. Case labels need these compile-time constants, and duplicates would not
		// compile.
		switch (value) {
		case MANY_TO_MANY:
			return MANY_TO_MANY_LITERAL;
		case MANY_TO_ONE:
			return MANY_TO_ONE_LITERAL;
		case ONE_TO_MANY:
			return ONE_TO_MANY_LITERAL;
		case ONE_TO_ONE:
			return ONE_TO_ONE_LITERAL;
		}
		// Out-of-range values such as -1 or 4 fall through to null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private LinkKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the integer value of this '<em><b>Link Kind</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this '<em><b>Link Kind</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this '<em><b>Link Kind</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, not the Java constant name, so MANY_TO_MANY_LITERAL prints
		// "ManyToMany". get(String) depends on this.
		return literal;
	}

}
