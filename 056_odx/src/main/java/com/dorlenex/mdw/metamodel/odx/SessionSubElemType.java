/*
 * Three-member EMF Enumerator that SecurityMethod uses as its type. Each member keeps an int
 * value, a lowercase name and an uppercase literal, and every static lookup returns null when
 * nothing matches.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SessionSubElemType implements Enumerator {

	AUINT32(0, "a_uint32", "A_UINT32"),
	ABYTEFIELD(1, "a_bytefield", "A_BYTEFIELD"),
	AASCIISTRING(2, "a_asciistring", "A_ASCIISTRING");

	public static final int AUINT32_VALUE = 0;
	public static final int ABYTEFIELD_VALUE = 1;
	public static final int AASCIISTRING_VALUE = 2;
	
	private static final SessionSubElemType[] VALUES_ARRAY = new SessionSubElemType[] { AUINT32, ABYTEFIELD, AASCIISTRING, };

	public static final List<SessionSubElemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with the literal through toString, so get("A_UINT32") returns AUINT32, while
	 * get("a_uint32") or null returns null.
	 */
	public static SessionSubElemType get(String literal) {
		for (SessionSubElemType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the lowercase name instead, so getByName("a_bytefield") returns ABYTEFIELD.
	 */
	public static SessionSubElemType getByName(String name) {
		for (SessionSubElemType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0, 1 and 2 to the members in declaration order. These constants must match the
	 * constructor values, and any other int returns null.
	 */
	public static SessionSubElemType get(int value) {
		switch (value) {
		case AUINT32_VALUE:
			return AUINT32;
		case ABYTEFIELD_VALUE:
			return ABYTEFIELD;
		case AASCIISTRING_VALUE:
			return AASCIISTRING;
		default:
			return null;
		}
	}

	private final int value;

	private final String name;

	private final String literal;

	SessionSubElemType(int value, String name, String literal) {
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
