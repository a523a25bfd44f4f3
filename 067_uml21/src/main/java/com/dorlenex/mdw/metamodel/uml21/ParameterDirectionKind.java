package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Parameter Direction Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterDirectionKind()
 * @model
 * @generated
 */
public final class ParameterDirectionKind extends AbstractEnumerator {
    public static final int IN = 0;

    public static final int INOUT = 1;

    public static final int OUT = 2;

    public static final int RETURN = 3;

    public static final ParameterDirectionKind IN_LITERAL = new ParameterDirectionKind(IN, "in", "in");

    public static final ParameterDirectionKind INOUT_LITERAL = new ParameterDirectionKind(INOUT, "inout", "inout");

    public static final ParameterDirectionKind OUT_LITERAL = new ParameterDirectionKind(OUT, "out", "out");

    public static final ParameterDirectionKind RETURN_LITERAL = new ParameterDirectionKind(RETURN, "return", "return");

    private static final ParameterDirectionKind[] VALUES_ARRAY = new ParameterDirectionKind[] { IN_LITERAL, INOUT_LITERAL, OUT_LITERAL, RETURN_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ParameterDirectionKind get(String literal) {
        for (ParameterDirectionKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ParameterDirectionKind getByName(String name) {
        for (ParameterDirectionKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ParameterDirectionKind get(int value) {
        switch (value) {
            case IN:
                return IN_LITERAL;
            case INOUT:
                return INOUT_LITERAL;
            case OUT:
                return OUT_LITERAL;
            case RETURN:
                return RETURN_LITERAL;
        }
        return null;
    }

    private ParameterDirectionKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ParameterDirectionKind
