/*
 * Fixed EMF enumeration of statechart implementation kinds: flat, reusable and unknown, coded 0 to
 * 2. Lookups by literal, by name or by code return null when nothing matches. Its private
 * constructor keeps the three constants as the only instances.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StatechartImplementation</b></em>',
 * and utility methods for working with them.
 *
 * @model
 */
public final class StatechartImplementation extends AbstractEnumerator {
	public static final int FLAT = 0;

	public static final int REUSABLE = 1;

	public static final int UNKNOWN = 2;

	public static final StatechartImplementation FLAT_LITERAL = new StatechartImplementation(FLAT, "flat", "flat");

	public static final StatechartImplementation REUSABLE_LITERAL = new StatechartImplementation(REUSABLE, "reusable", "reusable");

	public static final StatechartImplementation UNKNOWN_LITERAL = new StatechartImplementation(UNKNOWN, "unknown", "unknown");

	/**
	 * Array order matches the codes, so index and code agree for each literal.
	 */
	private static final StatechartImplementation[] VALUES_ARRAY = new StatechartImplementation[] {
		FLAT_LITERAL,
		REUSABLE_LITERAL,
		UNKNOWN_LITERAL,
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which is the literal; a null or unknown string falls through to null.
	 */
	public static StatechartImplementation get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StatechartImplementation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName. Names equal literals here, so this agrees with get(String).
	 */
	public static StatechartImplementation getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StatechartImplementation result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code other than 0, 1 or 2 returns null.
	 */
	public static StatechartImplementation get(int value) {
		switch (value) {
			case FLAT: return FLAT_LITERAL;
			case REUSABLE: return REUSABLE_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	private StatechartImplementation(int value, String name, String literal) {
		super(value, name, literal);
	}

} //StatechartImplementation
