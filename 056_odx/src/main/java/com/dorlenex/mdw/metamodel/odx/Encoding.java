/*
 * Enumerates eleven constants under the EMF Enumerator contract, each with an int value, a
 * camel-case name and a literal. The three static lookups map a literal, a name or an int back to
 * a constant and return null when nothing matches, so callers must check the result.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Encoding implements Enumerator {

    BCD_P(0, "bcdP", "BCD-P"),

    BCD_UP(1, "bcdUp", "BCD-UP"),

    _1C(2, "_1c", "1C"),

    _2C(3, "_2c", "2C"),

    SM(4, "sm", "SM"),

    UTF8(5, "utf8", "UTF-8"),

    UCS2(6, "ucs2", "UCS-2"),

    ISO88591(7, "iso88591", "ISO-8859-1"),

    ISO88592(8, "iso88592", "ISO-8859-2"),

    WINDOWS1252(9, "windows1252", "WINDOWS-1252"),

    NONE(10, "none", "NONE");

    /**
     * Compile-time copies of each constant's value, needed because switch cases in get(int) must
     * be constant expressions; each must equal the int passed to its constructor.
     */
    public static final int BCD_P_VALUE = 0;

    public static final int BCD_UP_VALUE = 1;

    public static final int _1C_VALUE = 2;

    public static final int _2C_VALUE = 3;

    public static final int SM_VALUE = 4;

    public static final int UTF8_VALUE = 5;

    public static final int UCS2_VALUE = 6;

    public static final int ISO88591_VALUE = 7;

    public static final int ISO88592_VALUE = 8;

    public static final int WINDOWS1252_VALUE = 9;

    public static final int NONE_VALUE = 10;

    /**
     * Held in value order, so VALUES.get(i).getValue() equals i for i from 0 to 10; the lookups
     * scan this private array, while VALUES exposes a read-only view of it.
     */
    private static final Encoding[] VALUES_ARRAY = new Encoding[] { BCD_P, BCD_UP, _1C, _2C, SM, UTF8, UCS2, ISO88591, ISO88592, WINDOWS1252, NONE, };

    public static final List<Encoding> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString, which returns the literal, so get("UTF-8") yields UTF8 but
     * get("utf8") yields null; a null argument matches nothing and also gives null.
     */
    public static Encoding get(String literal) {
        for (Encoding result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the name field, so getByName("utf8") yields UTF8; String.equals makes the match
     * case-sensitive.
     */
    public static Encoding getByName(String name) {
        for (Encoding result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Encoding get(int value) {
        switch (value) {
        case BCD_P_VALUE:
            return BCD_P;
        case BCD_UP_VALUE:
            return BCD_UP;
        case _1C_VALUE:
            return _1C;
        case _2C_VALUE:
            return _2C;
        case SM_VALUE:
            return SM;
        case UTF8_VALUE:
            return UTF8;
        case UCS2_VALUE:
            return UCS2;
        case ISO88591_VALUE:
            return ISO88591;
        case ISO88592_VALUE:
            return ISO88592;
        case WINDOWS1252_VALUE:
            return WINDOWS1252;
        case NONE_VALUE:
            return NONE;
        }
        // Any value outside 0 to 10, such as 11 or -1, falls through to null.
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Encoding(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }

}
