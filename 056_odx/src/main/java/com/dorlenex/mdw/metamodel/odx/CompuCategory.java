package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three separate keys: an int value, a camel-case name and a hyphenated
 * literal. Lookup by any key returns null on no match and never throws.
 */
public enum CompuCategory implements Enumerator {

	/**
	 * The int here must equal the matching *_VALUE constant, because get(int) switches on those
	 * constants and not on this field. For example, LINEAR is 1 in both places.
	 */
	IDENTICAL(0, "identical", "IDENTICAL"),
	LINEAR(1, "linear", "LINEAR"),
	SCALE_LINEAR(2, "scaleLinear", "SCALE-LINEAR"),
	TEXTTABLE(3, "texttable", "TEXTTABLE"),
	COMPUCODE(4, "compucode", "COMPUCODE"),
	TAB_INTP(5, "tabIntp", "TAB-INTP"),
	RAT_FUNC(6, "ratFunc", "RAT-FUNC"),
	SCALE_RAT_FUNC(7, "scaleRatFunc", "SCALE-RAT-FUNC");

	/**
	 * The '<em><b>IDENTICAL</b></em>' literal value.
	 * 
	 * @see #IDENTICAL
	 * @model name="identical" literal="IDENTICAL"
	 */
	public static final int IDENTICAL_VALUE = 0;

	/**
	 * The '<em><b>LINEAR</b></em>' literal value.
	 * 
	 * @see #LINEAR
	 * @model name="linear" literal="LINEAR"
	 */
	public static final int LINEAR_VALUE = 1;

	/**
	 * The '<em><b>SCALE LINEAR</b></em>' literal value.
	 * 
	 * @see #SCALE_LINEAR
	 * @model name="scaleLinear" literal="SCALE-LINEAR"
	 */
	public static final int SCALE_LINEAR_VALUE = 2;

	/**
	 * The '<em><b>TEXTTABLE</b></em>' literal value.
	 * 
	 * @see #TEXTTABLE
	 * @model name="texttable" literal="TEXTTABLE"
	 */
	public static final int TEXTTABLE_VALUE = 3;

	/**
	 * The '<em><b>COMPUCODE</b></em>' literal value.
	 * 
	 * @see #COMPUCODE
	 * @model name="compucode" literal="COMPUCODE"
	 */
	public static final int COMPUCODE_VALUE = 4;

	/**
	 * The '<em><b>TAB INTP</b></em>' literal value.
	 * 
	 * @see #TAB_INTP
	 * @model name="tabIntp" literal="TAB-INTP"
	 */
	public static final int TAB_INTP_VALUE = 5;

	/**
	 * The '<em><b>RAT FUNC</b></em>' literal value.
	 * 
	 * @see #RAT_FUNC
	 * @model name="ratFunc" literal="RAT-FUNC"
	 */
	public static final int RAT_FUNC_VALUE = 6;

	/**
	 * The '<em><b>SCALE RAT FUNC</b></em>' literal value.
	 * 
	 * @see #SCALE_RAT_FUNC
	 * @model name="scaleRatFunc" literal="SCALE-RAT-FUNC"
	 */
	public static final int SCALE_RAT_FUNC_VALUE = 7;

	/**
	 * An array of all the '<em><b>Compu Category</b></em>' enumerators.
	 */
	private static final CompuCategory[] VALUES_ARRAY = new CompuCategory[] { IDENTICAL, LINEAR, SCALE_LINEAR,
			TEXTTABLE, COMPUCODE, TAB_INTP, RAT_FUNC, SCALE_RAT_FUNC, };

	/**
	 * A public read-only list of all the '<em><b>Compu Category</b></em>' enumerators.
	 */
	public static final List<CompuCategory> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Compu Category</b></em>' literal with the specified literal value.
	 */
	public static CompuCategory get(String literal) {
		for (CompuCategory result : VALUES_ARRAY) {
			// Compares against toString(), which returns the literal. So "SCALE-LINEAR" finds
			// SCALE_LINEAR, but "scaleLinear" and "SCALE_LINEAR" do not, and a null argument
			// matches nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal returns null, so callers must check the result before using it.
		return null;
	}

	/**
	 * Returns the '<em><b>Compu Category</b></em>' literal with the specified name.
	 */
	public static CompuCategory getByName(String name) {
		for (CompuCategory result : VALUES_ARRAY) {
			// Matches the camel-case name only: "tabIntp" finds TAB_INTP, while "TAB-INTP" does
			// not.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Compu Category</b></em>' literal with the specified integer value.
	 */
	public static CompuCategory get(int value) {
		// Values outside 0 to 7 match no case and fall through to the null return.
		switch (value) {
		case IDENTICAL_VALUE:
			return IDENTICAL;
		case LINEAR_VALUE:
			return LINEAR;
		case SCALE_LINEAR_VALUE:
			return SCALE_LINEAR;
		case TEXTTABLE_VALUE:
			return TEXTTABLE;
		case COMPUCODE_VALUE:
			return COMPUCODE;
		case TAB_INTP_VALUE:
			return TAB_INTP;
		case RAT_FUNC_VALUE:
			return RAT_FUNC;
		case SCALE_RAT_FUNC_VALUE:
			return SCALE_RAT_FUNC;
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
	private CompuCategory(int value, String name, String literal) {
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
