/*
 * Enumerates four radixes as EMF Enumerator members, each with an int value, a lowercase name and
 * an uppercase literal. The lookups by literal, by name or by int return null rather than throwing
 * when nothing matches.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Radix implements Enumerator {
	HEX(0, "hex", "HEX"),
	DEC(1, "dec", "DEC"),
	BIN(2, "bin", "BIN"),
	OCT(3, "oct", "OCT");

	public static final int HEX_VALUE = 0;
	public static final int DEC_VALUE = 1;
	public static final int BIN_VALUE = 2;
	public static final int OCT_VALUE = 3;
	
	private static final Radix[] VALUES_ARRAY = new Radix[] { HEX, DEC, BIN, OCT, };

	public static final List<Radix> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which returns the literal, so get("HEX") finds HEX while
	 * get("hex") returns null; a null argument also returns null.
	 */
	public static Radix get(String literal) {
		for (Radix result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Radix getByName(String name) {
		for (Radix result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, which must stay equal to the values given to the
	 * constructors; 4 or any other unknown int yields null.
	 */
	public static Radix get(int value) {
		switch (value) {
		case HEX_VALUE:
			return HEX;
		case DEC_VALUE:
			return DEC;
		case BIN_VALUE:
			return BIN;
		case OCT_VALUE:
			return OCT;
		default:
			return null;
		}
	}

	private final int value;

	private final String name;

	private final String literal;

	Radix(int value, String name, String literal) {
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
