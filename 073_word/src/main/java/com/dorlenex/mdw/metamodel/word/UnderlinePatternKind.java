/*
 * Two-value EMF enumeration of underline patterns for a run, NONE as 0 and SINGLE as 1, with the
 * same three null-returning lookups as the other kinds in this package.
 */
package com.dorlenex.mdw.metamodel.word;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Underline patterns of a run.
 */
public enum UnderlinePatternKind implements Enumerator {
	NONE(0, "NONE", "NONE"),
	SINGLE(1, "SINGLE", "SINGLE");

	public static final int NONE_VALUE = 0;

	public static final int SINGLE_VALUE = 1;

	private static final UnderlinePatternKind[] VALUES_ARRAY = new UnderlinePatternKind[] { NONE, SINGLE };

	public static final List<UnderlinePatternKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each literal with equals, so matching is exact and case-sensitive: get("SINGLE")
	 * returns SINGLE, while a lower-case spelling returns null.
	 */
	public static UnderlinePatternKind get(String literal) {
		for (UnderlinePatternKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static UnderlinePatternKind getByName(String name) {
		for (UnderlinePatternKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The switch is keyed on the *_VALUE constants, so a new constant needs both its own value
	 * constant and a case here.
	 */
	public static UnderlinePatternKind get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case SINGLE_VALUE:
			return SINGLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private UnderlinePatternKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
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
		return literal;
	}
}
