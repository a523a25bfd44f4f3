package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * A representation of the literals of the enumeration '<em><b>Termination</b></em>', and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 */
public enum Termination implements Enumerator {
	/**
	 * The '<em><b>END OF PDU</b></em>' literal object.
	 */
	END_OF_PDU(0, "endOfPdu", "END-OF-PDU"),

	/**
	 * The '<em><b>ZERO</b></em>' literal object.
	 */
	ZERO(1, "zero", "ZERO"),

	/**
	 * The '<em><b>HEX FF</b></em>' literal object.
	 */
	HEX_FF(2, "hexFf", "HEX-FF");

	/**
	 * The '<em><b>END OF PDU</b></em>' literal value.
	 */
	public static final int END_OF_PDU_VALUE = 0;

	/**
	 * The '<em><b>ZERO</b></em>' literal value.
	 */
	public static final int ZERO_VALUE = 1;

	/**
	 * The '<em><b>HEX FF</b></em>' literal value.
	 */
	public static final int HEX_FF_VALUE = 2;

	/**
	 * An array of all the '<em><b>Termination</b></em>' enumerators.
	 */
	private static final Termination[] VALUES_ARRAY = new Termination[]{END_OF_PDU, ZERO, HEX_FF,};

	/**
	 * A public read-only list of all the '<em><b>Termination</b></em>' enumerators.
	 */
	public static final List<Termination> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Termination</b></em>' literal with the specified literal value.
	 */
	public static Termination get(String literal) {
		for (Termination result : VALUES_ARRAY) {
			// Exact, case-sensitive match on the literal from toString(): "END-OF-PDU" finds
			// END_OF_PDU, while "END_OF_PDU" or "endOfPdu" return null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Null or unknown input returns null rather than throwing, since equals(null) is false.
		return null;
	}

	/**
	 * Returns the '<em><b>Termination</b></em>' literal with the specified name.
	 */
	public static Termination getByName(String name) {
		for (Termination result : VALUES_ARRAY) {
			// Matches the camel-case name instead, so "hexFf" finds HEX_FF and "HEX-FF" does not.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Termination</b></em>' literal with the specified integer value.
	 */
	public static Termination get(int value) {
		// Values outside 0 to 2 fall through to null; the *_VALUE constants used as labels must
		// match the constructor arguments.
		switch (value) {
			case END_OF_PDU_VALUE:
				return END_OF_PDU;
			case ZERO_VALUE:
				return ZERO;
			case HEX_FF_VALUE:
				return HEX_FF;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private Termination(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, not the Java constant name, and get(String) relies on that.
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * The value of the '<em><b>Termination</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Termination</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Termination</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the enumerator.
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	@Override
	public String getName() {
		return name;
	}
}
