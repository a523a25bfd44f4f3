/*
 * Enumerates the offsets none, super and sub, with values 0, 1 and 2, as an EMF Enumerator whose
 * lookups by literal, name or int return null when nothing matches.
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TypeOffset implements Enumerator {
    NONE_LITERAL(0, "none", "none"), SUPER_LITERAL(1, "super", "super"), SUB_LITERAL(2, "sub", "sub");
    public static final int NONE = 0;

    public static final int SUPER = 1;

    public static final int SUB = 2;

    /**
     * Must come before VALUES, which wraps it.
     */
    private static final TypeOffset[] VALUES_ARRAY = new TypeOffset[] { NONE_LITERAL, SUPER_LITERAL, SUB_LITERAL };

    public static final List<TypeOffset> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Scans VALUES_ARRAY comparing toString, which returns the literal. For example, "super" gives
     * SUPER_LITERAL, while "Super" gives null.
     */
    public static TypeOffset get(String literal) {
        for (TypeOffset result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TypeOffset getByName(String name) {
        for (TypeOffset result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, 2 gives SUB_LITERAL, while 3 or -1 falls through to null.
     */
    public static TypeOffset get(int value) {
        switch (value) {
            case NONE:
                return NONE_LITERAL;
            case SUPER:
                return SUPER_LITERAL;
            case SUB:
                return SUB_LITERAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private TypeOffset(int value, String name, String literal) {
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
     * Yields the literal rather than the constant name, so SUB_LITERAL prints as sub.
     */
    @Override
    public String toString() {
        return literal;
    }
}
