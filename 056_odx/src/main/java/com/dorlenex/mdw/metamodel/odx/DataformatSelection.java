package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three separate keys: an int value, a camel-case name and a hyphenated
 * literal. Lookup by any key returns null on no match.
 */
public enum DataformatSelection implements Enumerator {

	/**
	 * The int here must equal the matching *_VALUE constant, because get(int) switches on those
	 * constants. For example, BINARY is 2 in both places.
	 */
	INTEL_HEX(0, "intelHex", "INTEL-HEX"),
	MOTOROLA_S(1, "motorolaS", "MOTOROLA-S"),
	BINARY(2, "binary", "BINARY"),
	USER_DEFINED(3, "userDefined", "USER-DEFINED");

	/**
	 * The '<em><b>INTEL HEX</b></em>' literal value.
	 * 
	 * @see #INTEL_HEX
	 * @model name="intelHex" literal="INTEL-HEX"
	 */
	public static final int INTEL_HEX_VALUE = 0;

	/**
	 * The '<em><b>MOTOROLA S</b></em>' literal value.
	 * 
	 * @see #MOTOROLA_S
	 * @model name="motorolaS" literal="MOTOROLA-S"
	 */
	public static final int MOTOROLA_S_VALUE = 1;

	/**
	 * The '<em><b>BINARY</b></em>' literal value.
	 * 
	 * @see #BINARY
	 * @model name="binary" literal="BINARY"
	 */
	public static final int BINARY_VALUE = 2;

	/**
	 * The '<em><b>USER DEFINED</b></em>' literal value.
	 * 
	 * @see #USER_DEFINED
	 * @model name="userDefined" literal="USER-DEFINED"
	 */
	public static final int USER_DEFINED_VALUE = 3;

	/**
	 * An array of all the '<em><b>Dataformat Selection</b></em>' enumerators.
	 */
	private static final DataformatSelection[] VALUES_ARRAY = new DataformatSelection[] { INTEL_HEX, MOTOROLA_S,
			BINARY, USER_DEFINED, };

	/**
	 * A public read-only list of all the '<em><b>Dataformat Selection</b></em>' enumerators.
	 */
	public static final List<DataformatSelection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Dataformat Selection</b></em>' literal with the specified literal value.
	 */
	public static DataformatSelection get(String literal) {
		for (DataformatSelection result : VALUES_ARRAY) {
			// Compares against toString(), which returns the literal. So "INTEL-HEX" finds
			// INTEL_HEX, but "intelHex" does not, and null matches nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Dataformat Selection</b></em>' literal with the specified name.
	 */
	public static DataformatSelection getByName(String name) {
		for (DataformatSelection result : VALUES_ARRAY) {
			// Matches the camel-case name only: "motorolaS" finds MOTOROLA_S, while "MOTOROLA-S"
			// does not.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Dataformat Selection</b></em>' literal with the specified integer value.
	 */
	public static DataformatSelection get(int value) {
		// Values outside 0 to 3 match no case and fall through to null.
		switch (value) {
		case INTEL_HEX_VALUE:
			return INTEL_HEX;
		case MOTOROLA_S_VALUE:
			return MOTOROLA_S;
		case BINARY_VALUE:
			return BINARY;
		case USER_DEFINED_VALUE:
			return USER_DEFINED;
		}
		return null;
	}

	/**
	 * The literal value of the enumerator.
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DataformatSelection(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal of the enumerator, which is its string representation.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) relies on this returning the literal, so changing it would break lookup by
		// literal.
		return literal;
	}

}
