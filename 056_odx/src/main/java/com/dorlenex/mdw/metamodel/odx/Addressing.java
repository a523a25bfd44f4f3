/*
 * Enumerates three addressing modes following EMF's Enumerator contract, each with an integer
 * value, a camel-case name and an upper-case hyphenated literal. Lookups go by literal, by name or
 * by integer. Each lookup returns null when nothing matches, so callers must check the result.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Addressing implements Enumerator {

	FUNCTIONAL(0, "functional", "FUNCTIONAL"),
	PHYSICAL(1, "physical", "PHYSICAL"),
	FUNCTIONAL_OR_PHYSICAL(2, "functionalOrPhysical", "FUNCTIONAL-OR-PHYSICAL");
	

	public static final int FUNCTIONAL_VALUE = 0;
	public static final int PHYSICAL_VALUE = 1;
	public static final int FUNCTIONAL_OR_PHYSICAL_VALUE = 2;

	/**
	 * Entries are listed in value order, so VALUES.get(i).getValue() equals i for i from 0 to 2.
	 */
	private static final Addressing[] VALUES_ARRAY = new Addressing[] { FUNCTIONAL, PHYSICAL, FUNCTIONAL_OR_PHYSICAL };

	public static final List<Addressing> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("FUNCTIONAL-OR-PHYSICAL") finds
	 * FUNCTIONAL_OR_PHYSICAL while get("functionalOrPhysical") returns null.
	 */
	public static Addressing get(String literal) {
		for (Addressing result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the camel-case name, so getByName("functionalOrPhysical") finds
	 * FUNCTIONAL_OR_PHYSICAL; a null name never matches and yields null.
	 */
	public static Addressing getByName(String name) {
		for (Addressing result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 2, such as 3 or -1, falls through the switch and returns null.
	 */
	public static Addressing get(int value) {
		switch (value) {
		case FUNCTIONAL_VALUE:
			return FUNCTIONAL;
		case PHYSICAL_VALUE:
			return PHYSICAL;
		case FUNCTIONAL_OR_PHYSICAL_VALUE:
			return FUNCTIONAL_OR_PHYSICAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Addressing(int value, String name, String literal) {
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
