/*
 * Three-value EMF enumeration for a run's vertical placement: NONE, SUBSCRIPT and SUPERSCRIPT
 * carry values 0 to 2, and each has identical name and literal text. The lookups by literal, name
 * or value give null when nothing matches, so callers reading stored data must check for null.
 */
package com.dorlenex.mdw.metamodel.word;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Vertical position of a run: on the baseline, subscript or superscript.
 */
public enum ScriptKind implements Enumerator {
	NONE(0, "NONE", "NONE"),
	SUBSCRIPT(1, "SUBSCRIPT", "SUBSCRIPT"),
	SUPERSCRIPT(2, "SUPERSCRIPT", "SUPERSCRIPT");

	public static final int NONE_VALUE = 0;

	public static final int SUBSCRIPT_VALUE = 1;

	public static final int SUPERSCRIPT_VALUE = 2;

	private static final ScriptKind[] VALUES_ARRAY = new ScriptKind[] { NONE, SUBSCRIPT, SUPERSCRIPT };

	public static final List<ScriptKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Walks VALUES_ARRAY comparing toString, the literal, with equals; a null argument never
	 * matches.
	 */
	public static ScriptKind get(String literal) {
		for (ScriptKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ScriptKind getByName(String name) {
		for (ScriptKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(2) is SUPERSCRIPT and get(-1) is null.
	 */
	public static ScriptKind get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case SUBSCRIPT_VALUE:
			return SUBSCRIPT;
		case SUPERSCRIPT_VALUE:
			return SUPERSCRIPT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ScriptKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name field, which for these constants is the same text as the literal and as
	 * Java's name().
	 */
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
