/*
 * Two-member EMF Enumerator, KEY and STRUCT, each with an int value, a lowercase name and an
 * uppercase literal. Its static lookups return null when nothing matches.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RowFragment implements Enumerator {
	KEY(0, "key", "KEY"),
	STRUCT(1, "struct", "STRUCT");

	public static final int KEY_VALUE = 0;
	public static final int STRUCT_VALUE = 1;

	private static final RowFragment[] VALUES_ARRAY = new RowFragment[] { KEY, STRUCT, };

	public static final List<RowFragment> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with toString, which yields the literal, so get("STRUCT") returns STRUCT but
	 * get("struct") returns null; getByName takes the lowercase form.
	 */
	public static RowFragment get(String literal) {
		for (RowFragment result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RowFragment getByName(String name) {
		for (RowFragment result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Value 0 gives KEY and 1 gives STRUCT; any other int, such as -1 or 2, gives null.
	 */
	public static RowFragment get(int value) {
		switch (value) {
		case KEY_VALUE:
			return KEY;
		case STRUCT_VALUE:
			return STRUCT;
		default:
			return null;
		}
	}

	private final int value;

	private final String name;

	private final String literal;

	RowFragment(int value, String name, String literal) {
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
