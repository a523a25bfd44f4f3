package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each cell has a CellType that defines how the value is specified in the
 * {@link Cell#getValue() value} attribute. It can be a string, a double, a
 * boolean...
 * 
 */
public enum CellType implements Enumerator {
	/**
	 * A string, specified in the {@link Cell#getValue() value} attribute.
	 */
	STRING_LITERAL(0, "string", "string"),

	/**
	 * A double, specified in the {@link Cell#getValueDouble() valueDouble} attribute.
	 */
	NUMERIC_LITERAL(1, "numeric", "numeric"),

	/**
	 * A formula, specified in the {@link Cell#getValueFormula() valueFormula} attribute.
	 */
	FORMULA_LITERAL(2, "formula", "formula"),

	/**
	 * A boolean, specified in the {@link Cell#getValueBoolean() valueBoolean} attribute.
	 */
	BOOLEAN_LITERAL(3, "boolean", "boolean"),

	/**
	 * An error, specified in the {@link Cell#getValueError() valueError} attribute.
	 */
	ERROR_LITERAL(4, "error", "error");

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 * 
	 * @see #STRING_LITERAL
	 */
	public static final int STRING = 0;

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 * 
	 * @see #NUMERIC_LITERAL
	 */
	public static final int NUMERIC = 1;

	/**
	 * The '<em><b>FORMULA</b></em>' literal value.
	 * 
	 * @see #FORMULA_LITERAL
	 */
	public static final int FORMULA = 2;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 * 
	 * @see #BOOLEAN_LITERAL
	 */
	public static final int BOOLEAN = 3;

	/**
	 * The '<em><b>ERROR</b></em>' literal value.
	 * 
	 * @see #ERROR_LITERAL
	 */
	public static final int ERROR = 4;

	/**
	 * An array of all the '<em><b>Cell Type</b></em>' enumerators.
	 */
	private static final CellType[] VALUES_ARRAY = new CellType[] { STRING_LITERAL, NUMERIC_LITERAL,
			FORMULA_LITERAL, BOOLEAN_LITERAL, ERROR_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Cell Type</b></em>' enumerators.
	 */
	public static final List<CellType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Cell Type</b></em>' literal with the specified literal value.
	 */
	public static CellType get(String literal) {
		// Scans in declaration order and returns the first constant whose literal matches, so
		// literals must stay unique.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CellType result = VALUES_ARRAY[i];
			// Relies on toString() returning the literal. The comparison is case-sensitive, so
			// "String" finds nothing, and a null argument never matches.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null literals give null rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Cell Type</b></em>' literal with the specified name.
	 */
	public static CellType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CellType result = VALUES_ARRAY[i];
			// Every constant has identical name and literal, so this gives the same result as
			// get(String).
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Cell Type</b></em>' literal with the specified integer value.
	 */
	public static CellType get(int value) {
		// Case labels are the int constants, which must match the constructor values; e.g. get(2)
		// gives FORMULA_LITERAL.
		switch (value) {
		case STRING:
			return STRING_LITERAL;
		case NUMERIC:
			return NUMERIC_LITERAL;
		case FORMULA:
			return FORMULA_LITERAL;
		case BOOLEAN:
			return BOOLEAN_LITERAL;
		case ERROR:
			return ERROR_LITERAL;
		}
		// Values outside 0..4, such as 5 or -1, give null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private CellType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '{@link CellType <em><b>Cell Type</b></em>}' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '{@link CellType <em><b>Cell Type</b></em>}' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '{@link CellType <em><b>Cell Type</b></em>}' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Cell Type</b></em>' literal.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Cell Type</b></em>' literal.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal of the '<em><b>Cell Type</b></em>' literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on this returning the literal, e.g. "numeric" rather than
		// NUMERIC_LITERAL.
		return literal;
	}

}
