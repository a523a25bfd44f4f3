/*
 * Enumerates four communication relation value types following EMF's Enumerator contract, each
 * with an integer value, a lower-case name and an upper-case literal. Lookups go by literal, by
 * name or by integer. Each lookup returns null when nothing matches, so callers must check the
 * result.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CommRelationValueType implements Enumerator {

	CURRENT(0, "current", "CURRENT"),
	STORED(1, "stored", "STORED"),
	STATIC(2, "static", "STATIC"),
	SUBSTITUTED(3, "substituted", "SUBSTITUTED");

	public static final int CURRENT_VALUE = 0;
	public static final int STORED_VALUE = 1;
	public static final int STATIC_VALUE = 2;
	public static final int SUBSTITUTED_VALUE = 3;

	/**
	 * Entries are listed in value order, so VALUES.get(i).getValue() equals i for i from 0 to 3.
	 */
	private static final CommRelationValueType[] VALUES_ARRAY = new CommRelationValueType[] { CURRENT, STORED, STATIC, SUBSTITUTED };

	public static final List<CommRelationValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("STORED") finds STORED while
	 * the name "stored" returns null.
	 */
	public static CommRelationValueType get(String literal) {
		for (CommRelationValueType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the lower-case name, so getByName("static") finds STATIC; a null name never matches
	 * and yields null.
	 */
	public static CommRelationValueType getByName(String name) {
		for (CommRelationValueType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 to 3 map to a constant; a value such as 4 or -1 falls through the switch and returns
	 * null.
	 */
	public static CommRelationValueType get(int value) {
		switch (value) {
		case CURRENT_VALUE:
			return CURRENT;
		case STORED_VALUE:
			return STORED;
		case STATIC_VALUE:
			return STATIC;
		case SUBSTITUTED_VALUE:
			return SUBSTITUTED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CommRelationValueType(int value, String name, String literal) {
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
