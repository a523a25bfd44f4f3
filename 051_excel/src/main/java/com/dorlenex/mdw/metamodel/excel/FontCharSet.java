/*
 * Defines the fixed set of font character sets the spreadsheet model can store, as an EMF
 * Enumerator in which each constant carries an int value, a name and a literal. Callers look
 * constants up by literal through get(String), by name through getByName, or by int through
 * get(int). Each lookup returns null rather than throwing when nothing matches. The int constants
 * mirror each constant's value so that get(int) can switch on them, and VALUES exposes the
 * constants in value order.
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FontCharSet implements Enumerator {
    /**
     * Values run from 0 to 18 in declaration order, so each value equals the constant's ordinal.
     * Name and literal are the same string for every constant, so get(String) and getByName return
     * the same constant for any input.
     */
    ANSI_LITERAL(0, "ansi", "ansi"), DEFAULT_LITERAL(1, "default", "default"), SYMBOL_LITERAL(2, "symbol", "symbol"), ARABIC_LITERAL(3, "arabic", "arabic"), BALTIC_LITERAL(4, "baltic", "baltic"), CHINESE_LITERAL(5, "chinese", "chinese"), EAST_EUROPE_LITERAL(6, "eastEurope", "eastEurope"), GB_LITERAL(7, "gb", "gb"), GREEK_LITERAL(8, "greek", "greek"), HANGEUL_LITERAL(9, "hangeul", "hangeul"), HEBREW_LITERAL(10, "hebrew", "hebrew"), JOHAB_LITERAL(11, "johab", "johab"), MAC_LITERAL(12, "mac", "mac"), OEM_LITERAL(13, "oem", "oem"), RUSSIAN_LITERAL(14, "russian", "russian"), SHIFTJIS_LITERAL(15, "shiftjis", "shiftjis"), THAI_LITERAL(16, "thai", "thai"), TURKISH_LITERAL(17, "turkish", "turkish"), VIETNAMESE_LITERAL(18, "vietnamese", "vietnamese");
    /**
     * These plain int copies of the values exist because a switch case label must be a
     * compile-time constant. Keep each one equal to the matching constructor argument, or get(int)
     * will map to the wrong constant.
     */
    public static final int ANSI = 0;

    public static final int DEFAULT = 1;

    public static final int SYMBOL = 2;

    public static final int ARABIC = 3;

    public static final int BALTIC = 4;

    public static final int CHINESE = 5;

    public static final int EAST_EUROPE = 6;

    public static final int GB = 7;

    public static final int GREEK = 8;

    public static final int HANGEUL = 9;

    public static final int HEBREW = 10;

    public static final int JOHAB = 11;

    public static final int MAC = 12;

    public static final int OEM = 13;

    public static final int RUSSIAN = 14;

    public static final int SHIFTJIS = 15;

    public static final int THAI = 16;

    public static final int TURKISH = 17;

    public static final int VIETNAMESE = 18;

    /**
     * VALUES wraps this array, so it has to be initialized first. Static fields initialize top to
     * bottom, after the enum constants.
     */
    private static final FontCharSet[] VALUES_ARRAY = new FontCharSet[] { ANSI_LITERAL, DEFAULT_LITERAL, SYMBOL_LITERAL, ARABIC_LITERAL, BALTIC_LITERAL, CHINESE_LITERAL, EAST_EUROPE_LITERAL, GB_LITERAL, GREEK_LITERAL, HANGEUL_LITERAL, HEBREW_LITERAL, JOHAB_LITERAL, MAC_LITERAL, OEM_LITERAL, RUSSIAN_LITERAL, SHIFTJIS_LITERAL, THAI_LITERAL, TURKISH_LITERAL, VIETNAMESE_LITERAL };

    /**
     * This is a read-only view over VALUES_ARRAY; any add or set call throws
     * UnsupportedOperationException.
     */
    public static final List<FontCharSet> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * A case-sensitive linear scan compares each literal. For example, "greek" gives
     * GREEK_LITERAL, while "Greek" or null gives null, since equals never matches null.
     */
    public static FontCharSet get(String literal) {
        for (FontCharSet result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FontCharSet getByName(String name) {
        for (FontCharSet result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps a stored int back to its constant; for example, 14 yields RUSSIAN_LITERAL. Any value
     * outside 0 to 18, such as 19 or -1, falls through the switch to null.
     */
    public static FontCharSet get(int value) {
        switch (value) {
            case ANSI:
                return ANSI_LITERAL;
            case DEFAULT:
                return DEFAULT_LITERAL;
            case SYMBOL:
                return SYMBOL_LITERAL;
            case ARABIC:
                return ARABIC_LITERAL;
            case BALTIC:
                return BALTIC_LITERAL;
            case CHINESE:
                return CHINESE_LITERAL;
            case EAST_EUROPE:
                return EAST_EUROPE_LITERAL;
            case GB:
                return GB_LITERAL;
            case GREEK:
                return GREEK_LITERAL;
            case HANGEUL:
                return HANGEUL_LITERAL;
            case HEBREW:
                return HEBREW_LITERAL;
            case JOHAB:
                return JOHAB_LITERAL;
            case MAC:
                return MAC_LITERAL;
            case OEM:
                return OEM_LITERAL;
            case RUSSIAN:
                return RUSSIAN_LITERAL;
            case SHIFTJIS:
                return SHIFTJIS_LITERAL;
            case THAI:
                return THAI_LITERAL;
            case TURKISH:
                return TURKISH_LITERAL;
            case VIETNAMESE:
                return VIETNAMESE_LITERAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FontCharSet(int value, String name, String literal) {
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
     * Returns the literal rather than the constant name, so GREEK_LITERAL prints as greek, and
     * get(String) depends on this override.
     */
    @Override
    public String toString() {
        return literal;
    }
}
