/*
 * Lists the horizontal alignments a cell style can hold, from general at 0 to distributed at 7, as
 * an EMF Enumerator. Callers turn a stored literal, name or int back into a constant with
 * get(String), getByName or get(int). Each of these yields null instead of throwing when nothing
 * matches. The int constants exist so that get(int) can use them as switch labels.
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum HorizontalAlignment implements Enumerator {
    /**
     * Each value equals the ordinal, and each name equals its literal. Adding a constant also
     * means extending VALUES_ARRAY and the switch in get(int), or lookups will miss it.
     */
    GENERAL_LITERAL(0, "general", "general"), LEFT_LITERAL(1, "left", "left"), RIGHT_LITERAL(2, "right", "right"), CENTER_LITERAL(3, "center", "center"), FILL_LITERAL(4, "fill", "fill"), JUSTIFY_LITERAL(5, "justify", "justify"), CENTER_SELECTION_LITERAL(6, "centerSelection", "centerSelection"), DISTRIBUTED_LITERAL(7, "distributed", "distributed");
    public static final int GENERAL = 0;

    public static final int LEFT = 1;

    public static final int RIGHT = 2;

    public static final int CENTER = 3;

    public static final int FILL = 4;

    public static final int JUSTIFY = 5;

    public static final int CENTER_SELECTION = 6;

    public static final int DISTRIBUTED = 7;

    private static final HorizontalAlignment[] VALUES_ARRAY = new HorizontalAlignment[] { GENERAL_LITERAL, LEFT_LITERAL, RIGHT_LITERAL, CENTER_LITERAL, FILL_LITERAL, JUSTIFY_LITERAL, CENTER_SELECTION_LITERAL, DISTRIBUTED_LITERAL };

    public static final List<HorizontalAlignment> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static HorizontalAlignment get(String literal) {
        for (HorizontalAlignment result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Scans in value order and compares with equals on the stored name, so a null name matches
     * nothing and returns null.
     */
    public static HorizontalAlignment getByName(String name) {
        for (HorizontalAlignment result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, 6 maps to CENTER_SELECTION_LITERAL, while 8 falls past every case to null.
     */
    public static HorizontalAlignment get(int value) {
        switch (value) {
            case GENERAL:
                return GENERAL_LITERAL;
            case LEFT:
                return LEFT_LITERAL;
            case RIGHT:
                return RIGHT_LITERAL;
            case CENTER:
                return CENTER_LITERAL;
            case FILL:
                return FILL_LITERAL;
            case JUSTIFY:
                return JUSTIFY_LITERAL;
            case CENTER_SELECTION:
                return CENTER_SELECTION_LITERAL;
            case DISTRIBUTED:
                return DISTRIBUTED_LITERAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private HorizontalAlignment(int value, String name, String literal) {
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
     * Returning the literal lets get(String) match on toString.
     */
    @Override
    public String toString() {
        return literal;
    }
}
