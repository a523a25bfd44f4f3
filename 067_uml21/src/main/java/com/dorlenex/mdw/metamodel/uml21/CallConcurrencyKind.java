package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Call Concurrency Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallConcurrencyKind()
 * @model
 * @generated
 */
public final class CallConcurrencyKind extends AbstractEnumerator {
    public static final int SEQUENTIAL = 0;

    public static final int GUARDED = 1;

    public static final int CONCURRENT = 2;

    public static final CallConcurrencyKind SEQUENTIAL_LITERAL = new CallConcurrencyKind(SEQUENTIAL, "sequential", "sequential");

    public static final CallConcurrencyKind GUARDED_LITERAL = new CallConcurrencyKind(GUARDED, "guarded", "guarded");

    public static final CallConcurrencyKind CONCURRENT_LITERAL = new CallConcurrencyKind(CONCURRENT, "concurrent", "concurrent");

    private static final CallConcurrencyKind[] VALUES_ARRAY = new CallConcurrencyKind[] { SEQUENTIAL_LITERAL, GUARDED_LITERAL, CONCURRENT_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static CallConcurrencyKind get(String literal) {
        for (CallConcurrencyKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static CallConcurrencyKind getByName(String name) {
        for (CallConcurrencyKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static CallConcurrencyKind get(int value) {
        switch (value) {
            case SEQUENTIAL:
                return SEQUENTIAL_LITERAL;
            case GUARDED:
                return GUARDED_LITERAL;
            case CONCURRENT:
                return CONCURRENT_LITERAL;
        }
        return null;
    }

    private CallConcurrencyKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // CallConcurrencyKind
