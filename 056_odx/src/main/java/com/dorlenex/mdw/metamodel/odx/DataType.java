package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three separate keys: an int value, a lower-case name and an upper-case
 * literal. Lookup by any key returns null on no match and never throws.
 */
public enum DataType implements Enumerator {

	/**
	 * The int here must equal the matching *_VALUE constant, because get(int) switches on those
	 * constants and not on this field. For example, AFLOAT32 is 2 in both places.
	 */
	AINT32(0, "a_int32", "A_INT32"),
	AUINT32(1, "a_uint32", "A_UINT32"),
	AFLOAT32(2, "a_float32", "A_FLOAT32"),
	AFLOAT64(3, "a_float64", "A_FLOAT64"),
	AASCIISTRING(4, "a_asciistring", "A_ASCIISTRING"),
	AUTF8STRING(5, "a_utf8string", "A_UTF8STRING"),
	AUNICODE2STRING(6, "a_unicode2string", "A_UNICODE2STRING"),
	ABYTEFIELD(7, "a_bytefield", "A_BYTEFIELD");

	/**
	 * The '<em><b>AINT32</b></em>' literal value.
	 * 
	 * @see #AINT32
	 * @model name="a_int32" literal="A_INT32"
	 */
	public static final int AINT32_VALUE = 0;

	/**
	 * The '<em><b>AUINT32</b></em>' literal value.
	 * 
	 * @see #AUINT32
	 * @model name="a_uint32" literal="A_UINT32"
	 */
	public static final int AUINT32_VALUE = 1;

	/**
	 * The '<em><b>AFLOAT32</b></em>' literal value.
	 * 
	 * @see #AFLOAT32
	 * @model name="a_float32" literal="A_FLOAT32"
	 */
	public static final int AFLOAT32_VALUE = 2;

	/**
	 * The '<em><b>AFLOAT64</b></em>' literal value.
	 * 
	 * @see #AFLOAT64
	 * @model name="a_float64" literal="A_FLOAT64"
	 */
	public static final int AFLOAT64_VALUE = 3;

	/**
	 * The '<em><b>AASCIISTRING</b></em>' literal value.
	 * 
	 * @see #AASCIISTRING
	 * @model name="a_asciistring" literal="A_ASCIISTRING"
	 */
	public static final int AASCIISTRING_VALUE = 4;

	/**
	 * The '<em><b>AUTF8STRING</b></em>' literal value.
	 * 
	 * @see #AUTF8STRING
	 * @model name="a_utf8string" literal="A_UTF8STRING"
	 */
	public static final int AUTF8STRING_VALUE = 5;

	/**
	 * The '<em><b>AUNICODE2STRING</b></em>' literal value.
	 * 
	 * @see #AUNICODE2STRING
	 * @model name="a_unicode2string" literal="A_UNICODE2STRING"
	 */
	public static final int AUNICODE2STRING_VALUE = 6;

	/**
	 * The '<em><b>ABYTEFIELD</b></em>' literal value.
	 * 
	 * @see #ABYTEFIELD
	 * @model name="a_bytefield" literal="A_BYTEFIELD"
	 */
	public static final int ABYTEFIELD_VALUE = 7;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { AINT32, AUINT32, AFLOAT32, AFLOAT64, AASCIISTRING,
			AUTF8STRING, AUNICODE2STRING, ABYTEFIELD, };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 */
	public static DataType get(String literal) {
		for (DataType result : VALUES_ARRAY) {
			// Compares against toString(), which returns the literal. So "A_UINT32" finds AUINT32,
			// but "a_uint32" and "AUINT32" do not, and a null argument matches nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal returns null, so callers must check the result before using it.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 */
	public static DataType getByName(String name) {
		for (DataType result : VALUES_ARRAY) {
			// Matches the lower-case name only: "a_utf8string" finds AUTF8STRING, while
			// "A_UTF8STRING" does not.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 */
	public static DataType get(int value) {
		// Values outside 0 to 7 match no case and fall through to the null return.
		switch (value) {
		case AINT32_VALUE:
			return AINT32;
		case AUINT32_VALUE:
			return AUINT32;
		case AFLOAT32_VALUE:
			return AFLOAT32;
		case AFLOAT64_VALUE:
			return AFLOAT64;
		case AASCIISTRING_VALUE:
			return AASCIISTRING;
		case AUTF8STRING_VALUE:
			return AUTF8STRING;
		case AUNICODE2STRING_VALUE:
			return AUNICODE2STRING;
		case ABYTEFIELD_VALUE:
			return ABYTEFIELD;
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
	private DataType(int value, String name, String literal) {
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
