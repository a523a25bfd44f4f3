package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * A representation of the literals of the enumeration '<em><b>Standardisation Level</b></em>', and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 */
public enum StandardisationLevel implements Enumerator {
	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 */
	STANDARD(0, "standard", "STANDARD"),

	/**
	 * The '<em><b>OEM SPECIFIC</b></em>' literal object.
	 */
	OEM_SPECIFIC(1, "oemSpecific", "OEM-SPECIFIC"),

	/**
	 * The '<em><b>OPTIONAL</b></em>' literal object.
	 */
	OPTIONAL(2, "optional", "OPTIONAL"),

	/**
	 * The '<em><b>OEM OPTIONAL</b></em>' literal object.
	 */
	OEM_OPTIONAL(3, "oemOptional", "OEM-OPTIONAL");

	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>OEM SPECIFIC</b></em>' literal value.
	 */
	public static final int OEM_SPECIFIC_VALUE = 1;

	/**
	 * The '<em><b>OPTIONAL</b></em>' literal value.
	 */
	public static final int OPTIONAL_VALUE = 2;

	/**
	 * The '<em><b>OEM OPTIONAL</b></em>' literal value.
	 */
	public static final int OEM_OPTIONAL_VALUE = 3;

	/**
	 * An array of all the '<em><b>Standardisation Level</b></em>' enumerators.
	 */
	private static final StandardisationLevel[] VALUES_ARRAY = new StandardisationLevel[]{STANDARD, OEM_SPECIFIC, OPTIONAL, OEM_OPTIONAL,};

	/**
	 * A public read-only list of all the '<em><b>Standardisation Level</b></em>' enumerators.
	 */
	public static final List<StandardisationLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Standardisation Level</b></em>' literal with the specified literal value.
	 */
	public static StandardisationLevel get(String literal) {
		for (StandardisationLevel result : VALUES_ARRAY) {
			// Matches on toString(), which returns the hyphenated literal, so "OEM-SPECIFIC" finds
			// OEM_SPECIFIC while "OEM_SPECIFIC" or "oem-specific" do not; the comparison is
			// case-sensitive.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null input ends here; a null argument never throws, since equals(null) is
		// false.
		return null;
	}

	/**
	 * Returns the '<em><b>Standardisation Level</b></em>' literal with the specified name.
	 */
	public static StandardisationLevel getByName(String name) {
		for (StandardisationLevel result : VALUES_ARRAY) {
			// Matches the camel-case name instead, so "oemSpecific" finds OEM_SPECIFIC but the
			// literal "OEM-SPECIFIC" returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Standardisation Level</b></em>' literal with the specified integer value.
	 */
	public static StandardisationLevel get(int value) {
		// The case labels are the *_VALUE constants, which must stay equal to the numbers passed
		// to the constructors; any value outside 0 to 3 returns null.
		switch (value) {
			case STANDARD_VALUE:
				return STANDARD;
			case OEM_SPECIFIC_VALUE:
				return OEM_SPECIFIC;
			case OPTIONAL_VALUE:
				return OPTIONAL;
			case OEM_OPTIONAL_VALUE:
				return OEM_OPTIONAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private StandardisationLevel(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) compares against this result, so changing what toString returns changes
		// which strings it accepts.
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
	 * The value of the '<em><b>Standardisation Level</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Standardisation Level</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Standardisation Level</b></em>' literal.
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
