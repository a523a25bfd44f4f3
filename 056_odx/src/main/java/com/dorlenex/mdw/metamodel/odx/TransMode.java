package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * A representation of the literals of the enumeration '<em><b>Trans Mode</b></em>', and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 */
public enum TransMode implements Enumerator {
	/**
	 * The '<em><b>SEND ONLY</b></em>' literal object.
	 */
	SEND_ONLY(0, "sendOnly", "SEND-ONLY"),

	/**
	 * The '<em><b>RECEIVE ONLY</b></em>' literal object.
	 */
	RECEIVE_ONLY(1, "receiveOnly", "RECEIVE-ONLY"),

	/**
	 * The '<em><b>SEND AND RECEIVE</b></em>' literal object.
	 */
	SEND_AND_RECEIVE(2, "sendAndReceive", "SEND-AND-RECEIVE"),

	/**
	 * The '<em><b>SEND OR RECEIVE</b></em>' literal object.
	 */
	SEND_OR_RECEIVE(3, "sendOrReceive", "SEND-OR-RECEIVE");

	/**
	 * The '<em><b>SEND ONLY</b></em>' literal value.
	 */
	public static final int SEND_ONLY_VALUE = 0;

	/**
	 * The '<em><b>RECEIVE ONLY</b></em>' literal value.
	 */
	public static final int RECEIVE_ONLY_VALUE = 1;

	/**
	 * The '<em><b>SEND AND RECEIVE</b></em>' literal value.
	 */
	public static final int SEND_AND_RECEIVE_VALUE = 2;

	/**
	 * The '<em><b>SEND OR RECEIVE</b></em>' literal value.
	 */
	public static final int SEND_OR_RECEIVE_VALUE = 3;

	/**
	 * An array of all the '<em><b>Trans Mode</b></em>' enumerators.
	 */
	private static final TransMode[] VALUES_ARRAY = new TransMode[]{SEND_ONLY, RECEIVE_ONLY, SEND_AND_RECEIVE, SEND_OR_RECEIVE,};

	/**
	 * A public read-only list of all the '<em><b>Trans Mode</b></em>' enumerators.
	 */
	public static final List<TransMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Trans Mode</b></em>' literal with the specified literal value.
	 */
	public static TransMode get(String literal) {
		for (TransMode result : VALUES_ARRAY) {
			// Compares the literal returned by toString(); the match is exact and case-sensitive,
			// so "SEND-OR-RECEIVE" finds SEND_OR_RECEIVE but "send-or-receive" returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for unknown input and for null, since equals(null) is false rather than an
		// error.
		return null;
	}

	/**
	 * Returns the '<em><b>Trans Mode</b></em>' literal with the specified name.
	 */
	public static TransMode getByName(String name) {
		for (TransMode result : VALUES_ARRAY) {
			// Compares the camel-case name: "sendAndReceive" finds SEND_AND_RECEIVE, while its
			// literal "SEND-AND-RECEIVE" returns null here.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Trans Mode</b></em>' literal with the specified integer value.
	 */
	public static TransMode get(int value) {
		// Switch labels need compile-time constants, hence the *_VALUE fields; they must stay
		// equal to the constructor numbers. Values outside 0 to 3 return null.
		switch (value) {
			case SEND_ONLY_VALUE:
				return SEND_ONLY;
			case RECEIVE_ONLY_VALUE:
				return RECEIVE_ONLY;
			case SEND_AND_RECEIVE_VALUE:
				return SEND_AND_RECEIVE;
			case SEND_OR_RECEIVE_VALUE:
				return SEND_OR_RECEIVE;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private TransMode(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// The literal, not the constant name, is the string form; get(String) depends on this.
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
	 * The value of the '<em><b>Trans Mode</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Trans Mode</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Trans Mode</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the enumerator.
	 */
	@Override
	public int getValue() {
		// The same number get(int) maps back, e.g. 2 for SEND_AND_RECEIVE.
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
