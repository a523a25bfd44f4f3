/*
 * Closed set of nine pin kinds numbered 0 to 8, each with an int value, a lower-case name and an
 * upper-case literal. Lookups by literal, name or value return null when nothing matches.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PinType implements Enumerator {
	HI(0, "hi", "HI"),
	LOW(1, "low", "LOW"),
	K(2, "k", "K"),
	L(3, "l", "L"),
	TX(4, "tx", "TX"),
	RX(5, "rx", "RX"),
	PLUS(6, "plus", "PLUS"),
	MINUS(7, "minus", "MINUS"),
	SINGLE(8, "single", "SINGLE");

	public static final int HI_VALUE = 0;
	public static final int LOW_VALUE = 1;
	public static final int K_VALUE = 2;
	public static final int L_VALUE = 3;
	public static final int TX_VALUE = 4;
	public static final int RX_VALUE = 5;
	public static final int PLUS_VALUE = 6;
	public static final int MINUS_VALUE = 7;
	public static final int SINGLE_VALUE = 8;

	private static final PinType[] VALUES_ARRAY = new PinType[] { HI, LOW, K, L, TX, RX, PLUS, MINUS, SINGLE };

	public static final List<PinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PinType get(String literal) {
		for (PinType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares the lower-case name, so getByName("tx") gives TX. getName differs from Enum.name(),
	 * which returns "TX".
	 */
	public static PinType getByName(String name) {
		for (PinType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches over the stored int, so 6 gives PLUS, and 9 or -1 gives null.
	 */
	public static PinType get(int value) {
		switch (value) {
		case HI_VALUE:
			return HI;
		case LOW_VALUE:
			return LOW;
		case K_VALUE:
			return K;
		case L_VALUE:
			return L;
		case TX_VALUE:
			return TX;
		case RX_VALUE:
			return RX;
		case PLUS_VALUE:
			return PLUS;
		case MINUS_VALUE:
			return MINUS;
		case SINGLE_VALUE:
			return SINGLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	PinType(int value, String name, String literal) {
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

	/**
	 * Returns the literal, which in this enum equals the constant name, so get("MINUS") and
	 * valueOf("MINUS") agree; valueOf throws on no match, where get returns null.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
