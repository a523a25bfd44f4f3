/*
 * Enumerates the underline styles a font in the spreadsheet model can have, with values 0 to 4, as
 * an EMF Enumerator. It offers lookups by literal, by name and by int, and each returns null when
 * nothing matches. VALUES_ARRAY keeps the constants in value order and backs the read-only VALUES
 * list.
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FontUnderline implements Enumerator {
    /**
     * Name and literal are identical for each constant, so get(String) and getByName find the same
     * one.
     */
    NONE_LITERAL(0, "none", "none"), SINGLE_LITERAL(1, "single", "single"), DOUBLE_LITERAL(2, "double", "double"), SINGLE_ACCOUNTING_LITERAL(3, "singleAccounting", "singleAccounting"), DOUBLE_ACCOUNTING_LITERAL(4, "doubleAccounting", "doubleAccounting");
    public static final int NONE = 0;

    public static final int SINGLE = 1;

    public static final int DOUBLE = 2;

    public static final int SINGLE_ACCOUNTING = 3;

    public static final int DOUBLE_ACCOUNTING = 4;

    /**
     * Declared before VALUES because that list wraps this array.
     */
    private static final FontUnderline[] VALUES_ARRAY = new FontUnderline[] { NONE_LITERAL, SINGLE_LITERAL, DOUBLE_LITERAL, SINGLE_ACCOUNTING_LITERAL, DOUBLE_ACCOUNTING_LITERAL };

    public static final List<FontUnderline> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString, which returns the literal. Matching is case-sensitive, so
     * "singleAccounting" is found but "singleaccounting" gives null.
     */
    public static FontUnderline get(String literal) {
        for (FontUnderline result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FontUnderline getByName(String name) {
        for (FontUnderline result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Switches on the int constants; for example, 3 gives SINGLE_ACCOUNTING_LITERAL. A value of 5
     * or any negative number gives null.
     */
    public static FontUnderline get(int value) {
        switch (value) {
            case NONE:
                return NONE_LITERAL;
            case SINGLE:
                return SINGLE_LITERAL;
            case DOUBLE:
                return DOUBLE_LITERAL;
            case SINGLE_ACCOUNTING:
                return SINGLE_ACCOUNTING_LITERAL;
            case DOUBLE_ACCOUNTING:
                return DOUBLE_ACCOUNTING_LITERAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FontUnderline(int value, String name, String literal) {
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

    @Override
    public String toString() {
        return literal;
    }
}
