/*
 * Enumerates the two constants of this type under the EMF Enumerator contract, each with an int
 * value, a lower-case name and an upper-case literal. Static lookups turn a literal, a name or an
 * int back into a constant, and each returns null on no match.
 */
package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum EncryptCompressMethodType implements Enumerator {

    AUINT32(0, "a_uint32", "A_UINT32"),

    ABYTEFIELD(1, "a_bytefield", "A_BYTEFIELD");

    /**
     * Constant copies of each value, needed for the case labels in get(int); they must match the
     * ints given to the constructors.
     */
    public static final int AUINT32_VALUE = 0;

    public static final int ABYTEFIELD_VALUE = 1;

    private static final EncryptCompressMethodType[] VALUES_ARRAY = new EncryptCompressMethodType[] { AUINT32, ABYTEFIELD, };

    public static final List<EncryptCompressMethodType> VALUES = Collections.unmodifiableList(Arrays
          .asList(VALUES_ARRAY));

    /**
     * Matches on toString, which returns the literal, so get("A_UINT32") gives AUINT32 while
     * get("a_uint32") gives null.
     */
    public static EncryptCompressMethodType get(String literal) {
        for (EncryptCompressMethodType result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static EncryptCompressMethodType getByName(String name) {
        for (EncryptCompressMethodType result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Only 0 and 1 map to constants; any other int, such as 2, returns null.
     */
    public static EncryptCompressMethodType get(int value) {
        switch (value) {
        case AUINT32_VALUE:
            return AUINT32;
        case ABYTEFIELD_VALUE:
            return ABYTEFIELD;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private EncryptCompressMethodType(int value, String name, String literal) {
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
