/*
 * Fixed EMF enumeration of time model kinds: real, simulated and unknown, coded 0 to 2, with
 * lookups by literal, name and code. Only the three shared constants exist, because the
 * constructor is private.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>TimeModelKind</b></em>',
 * and utility methods for working with them.
 *
 * @model
 */
public final class TimeModelKind extends AbstractEnumerator {
	public static final int REAL = 0;

	public static final int SIMULATED = 1;

	public static final int UNKNOWN = 2;

	public static final TimeModelKind REAL_LITERAL = new TimeModelKind(REAL, "real", "real");

	public static final TimeModelKind SIMULATED_LITERAL = new TimeModelKind(SIMULATED, "simulated", "simulated");

	public static final TimeModelKind UNKNOWN_LITERAL = new TimeModelKind(UNKNOWN, "unknown", "unknown");

	/**
	 * Kept in code order. VALUES wraps it read-only, and the string lookups scan it from the
	 * start.
	 */
	private static final TimeModelKind[] VALUES_ARRAY = new TimeModelKind[] {
		REAL_LITERAL,
		SIMULATED_LITERAL,
		UNKNOWN_LITERAL,
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the first entry whose literal equals the argument; for example "simulated" gives
	 * SIMULATED_LITERAL. No match gives null.
	 */
	public static TimeModelKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TimeModelKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same as get(String) but compares names, which are identical to the literals here.
	 */
	public static TimeModelKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TimeModelKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example 1 gives SIMULATED_LITERAL and 3 gives null.
	 */
	public static TimeModelKind get(int value) {
		switch (value) {
			case REAL: return REAL_LITERAL;
			case SIMULATED: return SIMULATED_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private TimeModelKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //TimeModelKind
