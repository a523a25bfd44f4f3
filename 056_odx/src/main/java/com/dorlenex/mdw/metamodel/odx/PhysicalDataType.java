/*
 * Closed set of six physical base data types, each with an int value, a lower-case name and an
 * upper-case literal. Three static lookups map a value, a name or a literal back to a constant and
 * return null when nothing matches.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PhysicalDataType implements Enumerator {
	AINT32(0, "a_int32", "A_INT32"),
	AUINT32(1, "a_uint32", "A_UINT32"),
	AFLOAT32(2, "a_float32", "A_FLOAT32"),
	AFLOAT64(3, "a_float64", "A_FLOAT64"),
	AUNICODE2STRING(4, "a_unicode2string", "A_UNICODE2STRING"),
	ABYTEFIELD(5, "a_bytefield", "A_BYTEFIELD");

	public static final int AINT32_VALUE = 0;
	public static final int AUINT32_VALUE = 1;
	public static final int AFLOAT32_VALUE = 2;
	public static final int AFLOAT64_VALUE = 3;
	public static final int AUNICODE2STRING_VALUE = 4;
	public static final int ABYTEFIELD_VALUE = 5;

	/**
	 * The array is private because arrays are mutable; VALUES wraps it read-only, and the lookups
	 * scan it in declaration order.
	 */
	private static final PhysicalDataType[] VALUES_ARRAY = new PhysicalDataType[] { AINT32, AUINT32, AFLOAT32, AFLOAT64, AUNICODE2STRING, ABYTEFIELD };

	public static final List<PhysicalDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the upper-case literal through toString, so get("A_FLOAT32") returns AFLOAT32, while
	 * get("a_float32") or null returns null. Enum.valueOf would need "AFLOAT32" instead.
	 */
	public static PhysicalDataType get(String literal) {
		for (PhysicalDataType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PhysicalDataType getByName(String name) {
		for (PhysicalDataType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps the stored int, so 3 gives AFLOAT64, and values outside 0 to 5 fall through to null.
	 */
	public static PhysicalDataType get(int value) {
		switch (value) {
		case AINT32_VALUE:
			return AINT32;
		case AUINT32_VALUE:
			return AUINT32;
		case AFLOAT32_VALUE:
			return AFLOAT32;
		case AFLOAT64_VALUE:
			return AFLOAT64;
		case AUNICODE2STRING_VALUE:
			return AUNICODE2STRING;
		case ABYTEFIELD_VALUE:
			return ABYTEFIELD;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	PhysicalDataType(int value, String name, String literal) {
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
