package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>External Link Operation Kind</b></em>',
 * and utility methods for working with them.
 */
public enum ExternalLinkOperationKind implements Enumerator {
	/**
	 * The '<em><b>none</b></em>' literal value.
	 * @ordered
	 */
	NONE_LITERAL(0, "none", "none"),

	/**
	 * The '<em><b>openAsURL</b></em>' literal value.
	 * @ordered
	 */
	OPEN_AS_URL_LITERAL(1, "openAsURL", "openAsURL");

	/**
	 * The '<em><b>none</b></em>' literal value.
	 * @ordered
	 */
	public static final int NONE = 0;

	/**
	 * The '<em><b>openAsURL</b></em>' literal value.
	 * @ordered
	 */
	public static final int OPEN_AS_URL = 1;

	/**
	 * An array of all the '<em><b>External Link Operation Kind</b></em>' enumerators.
	 */
	private static final ExternalLinkOperationKind[] VALUES_ARRAY = new ExternalLinkOperationKind[] {
			NONE_LITERAL, OPEN_AS_URL_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>External Link Operation Kind</b></em>' enumerators.
	 */
	public static final List<ExternalLinkOperationKind> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>External Link Operation Kind</b></em>' literal with the specified literal value.
	 */
	public static ExternalLinkOperationKind get(String literal) {
		// Linear scan over the two literals. Matching goes through toString(), so it relies on
		// toString() returning the literal.
		for (final ExternalLinkOperationKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal))
				return result;
		}
		// An unknown or null literal returns null rather than throwing, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>External Link Operation Kind</b></em>' literal with the specified name.
	 */
	public static ExternalLinkOperationKind getByName(String name) {
		for (final ExternalLinkOperationKind result : VALUES_ARRAY) {
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Returns the '<em><b>External Link Operation Kind</b></em>' literal with the specified integer value.
	 */
	public static ExternalLinkOperationKind get(int value) {
		// Each case must stay equal to the value passed to the matching constructor. Two equal
		// constants would not compile as duplicate case labels.
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case OPEN_AS_URL:
			return OPEN_AS_URL_LITERAL;
		}
		// Any value other than 0 or 1, including negatives, returns null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ExternalLinkOperationKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the integer value of this '<em><b>External Link Operation Kind</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of this '<em><b>External Link Operation Kind</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this '<em><b>External Link Operation Kind</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) matches against this result, so changing it breaks lookup by literal.
		return literal;
	}

}
