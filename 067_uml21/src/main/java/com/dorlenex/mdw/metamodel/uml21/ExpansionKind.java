package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Expansion Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionKind()
 * @model
 * @generated
 */
public final class ExpansionKind extends AbstractEnumerator {
    public static final int PARALLEL = 0;

    public static final int ITERATIVE = 1;

    public static final int STREAM = 2;

    public static final ExpansionKind PARALLEL_LITERAL = new ExpansionKind(PARALLEL, "parallel", "parallel");

    public static final ExpansionKind ITERATIVE_LITERAL = new ExpansionKind(ITERATIVE, "iterative", "iterative");

    public static final ExpansionKind STREAM_LITERAL = new ExpansionKind(STREAM, "stream", "stream");

    private static final ExpansionKind[] VALUES_ARRAY = new ExpansionKind[] { PARALLEL_LITERAL, ITERATIVE_LITERAL, STREAM_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ExpansionKind get(String literal) {
        for (ExpansionKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ExpansionKind getByName(String name) {
        for (ExpansionKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ExpansionKind get(int value) {
        switch (value) {
            case PARALLEL:
                return PARALLEL_LITERAL;
            case ITERATIVE:
                return ITERATIVE_LITERAL;
            case STREAM:
                return STREAM_LITERAL;
        }
        return null;
    }

    private ExpansionKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ExpansionKind
