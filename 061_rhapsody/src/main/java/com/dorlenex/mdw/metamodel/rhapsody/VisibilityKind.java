/*
 * Fixed EMF enumeration of visibility kinds: public, protected, private and unknown, coded 0 to 3.
 * Lookups by literal, by name and by code return null rather than throw. The private constructor
 * keeps the four constants as the only instances.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>VisibilityKind</b></em>',
 * and utility methods for working with them.
 *
 * @model
 */
public final class VisibilityKind extends AbstractEnumerator {
	public static final int PUBLIC = 0;

	public static final int PROTECTED = 1;

	public static final int PRIVATE = 2;

	public static final int UNKNOWN = 3;

	public static final VisibilityKind PUBLIC_LITERAL = new VisibilityKind(PUBLIC, "public", "public");

	public static final VisibilityKind PROTECTED_LITERAL = new VisibilityKind(PROTECTED, "protected", "protected");

	public static final VisibilityKind PRIVATE_LITERAL = new VisibilityKind(PRIVATE, "private", "private");

	public static final VisibilityKind UNKNOWN_LITERAL = new VisibilityKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Index equals code, from public at 0 through unknown at 3.
	 */
	private static final VisibilityKind[] VALUES_ARRAY = new VisibilityKind[] {
		PUBLIC_LITERAL,
		PROTECTED_LITERAL,
		PRIVATE_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * Unmodifiable view, so callers cannot change the set of kinds through it.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact literal match: "private" gives PRIVATE_LITERAL, while "Private" or null gives null.
	 */
	public static VisibilityKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VisibilityKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares names, which match the literals for every entry here.
	 */
	public static VisibilityKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VisibilityKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code outside 0 to 3 gives null.
	 */
	public static VisibilityKind get(int value) {
		switch (value) {
			case PUBLIC: return PUBLIC_LITERAL;
			case PROTECTED: return PROTECTED_LITERAL;
			case PRIVATE: return PRIVATE_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private VisibilityKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //VisibilityKind
