package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * A representation of the literals of the enumeration '<em><b>Unit Group Category</b></em>', and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 */
public enum UnitGroupCategory implements Enumerator {
	/**
	 * The '<em><b>COUNTRY</b></em>' literal object.
	 */
	COUNTRY(0, "country", "COUNTRY"),

	/**
	 * The '<em><b>EQUIV UNITS</b></em>' literal object.
	 */
	EQUIV_UNITS(1, "equivUnits", "EQUIV-UNITS");

	/**
	 * The '<em><b>COUNTRY</b></em>' literal value.
	 */
	public static final int COUNTRY_VALUE = 0;

	/**
	 * The '<em><b>EQUIV UNITS</b></em>' literal value.
	 */
	public static final int EQUIV_UNITS_VALUE = 1;

	/**
	 * An array of all the '<em><b>Unit Group Category</b></em>' enumerators.
	 */
	private static final UnitGroupCategory[] VALUES_ARRAY = new UnitGroupCategory[]{COUNTRY, EQUIV_UNITS,};

	/**
	 * A public read-only list of all the '<em><b>Unit Group Category</b></em>' enumerators.
	 */
	public static final List<UnitGroupCategory> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Unit Group Category</b></em>' literal with the specified literal value.
	 */
	public static UnitGroupCategory get(String literal) {
		for (UnitGroupCategory result : VALUES_ARRAY) {
			// Exact, case-sensitive match on the literal from toString(): "EQUIV-UNITS" finds
			// EQUIV_UNITS, "EQUIV_UNITS" does not.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null input returns null without throwing.
		return null;
	}

	/**
	 * Returns the '<em><b>Unit Group Category</b></em>' literal with the specified name.
	 */
	public static UnitGroupCategory getByName(String name) {
		for (UnitGroupCategory result : VALUES_ARRAY) {
			// Matches the camel-case name, so "equivUnits" succeeds here while "EQUIV-UNITS"
			// returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Unit Group Category</b></em>' literal with the specified integer value.
	 */
	public static UnitGroupCategory get(int value) {
		// Only 0 and 1 are mapped; any other int, negative included, returns null. The labels must
		// stay equal to the constructor values.
		switch (value) {
			case COUNTRY_VALUE:
				return COUNTRY;
			case EQUIV_UNITS_VALUE:
				return EQUIV_UNITS;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private UnitGroupCategory(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) compares against this, so it must keep returning the literal rather than the
		// constant name.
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
	 * The value of the '<em><b>Unit Group Category</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Unit Group Category</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Unit Group Category</b></em>' literal.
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
