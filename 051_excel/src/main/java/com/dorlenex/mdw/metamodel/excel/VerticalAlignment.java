/*
 * Enumerates the vertical alignments bottom, center, top, justify and distributed, with values 0
 * to 4, as an EMF Enumerator. get(String), getByName and get(int) turn a stored literal, name or
 * int back into a constant and return null on no match. The int constants serve as the switch
 * labels in get(int).
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum VerticalAlignment implements Enumerator {
    /**
     * Bottom holds value 0, so get(0) returns BOTTOM_LITERAL. Name and literal match for every
     * constant.
     */
    BOTTOM_LITERAL(0, "bottom", "bottom"), CENTER_LITERAL(1, "center", "center"), TOP_LITERAL(2, "top", "top"), JUSTIFY_LITERAL(3, "justify", "justify"), DISTRIBUTED_LITERAL(4, "distributed", "distributed");
    public static final int BOTTOM = 0;

    public static final int CENTER = 1;

    public static final int TOP = 2;

    public static final int JUSTIFY = 3;

    public static final int DISTRIBUTED = 4;

    /**
     * The order matches the values, and this array must precede VALUES.
     */
    private static final VerticalAlignment[] VALUES_ARRAY = new VerticalAlignment[] { BOTTOM_LITERAL, CENTER_LITERAL, TOP_LITERAL, JUSTIFY_LITERAL, DISTRIBUTED_LITERAL };

    public static final List<VerticalAlignment> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matching is case-sensitive: "top" gives TOP_LITERAL, while "Top" or null gives null.
     */
    public static VerticalAlignment get(String literal) {
        for (VerticalAlignment result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static VerticalAlignment getByName(String name) {
        for (VerticalAlignment result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, 3 gives JUSTIFY_LITERAL, while 5 gives null.
     */
    public static VerticalAlignment get(int value) {
        switch (value) {
            case BOTTOM:
                return BOTTOM_LITERAL;
            case CENTER:
                return CENTER_LITERAL;
            case TOP:
                return TOP_LITERAL;
            case JUSTIFY:
                return JUSTIFY_LITERAL;
            case DISTRIBUTED:
                return DISTRIBUTED_LITERAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private VerticalAlignment(int value, String name, String literal) {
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
