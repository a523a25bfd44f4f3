package com.dorlenex.mdw.metamodel.uml13;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Aggregation Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAggregationKind()
 * @model
 * @generated
 */
public final class AggregationKind extends AbstractEnumerator {
    public static final int NONE = 0;

    public static final int AGGREGATE = 1;

    public static final int COMPOSITE = 2;

    public static final AggregationKind NONE_LITERAL = new AggregationKind(NONE, "none", "none");

    public static final AggregationKind AGGREGATE_LITERAL = new AggregationKind(AGGREGATE, "aggregate", "aggregate");

    public static final AggregationKind COMPOSITE_LITERAL = new AggregationKind(COMPOSITE, "composite", "composite");

    private static final AggregationKind[] VALUES_ARRAY = new AggregationKind[] { NONE_LITERAL, AGGREGATE_LITERAL, COMPOSITE_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AggregationKind get(String literal) {
        for (AggregationKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationKind getByName(String name) {
        for (AggregationKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationKind get(int value) {
        switch (value) {
            case NONE:
                return NONE_LITERAL;
            case AGGREGATE:
                return AGGREGATE_LITERAL;
            case COMPOSITE:
                return COMPOSITE_LITERAL;
        }
        return null;
    }

    private AggregationKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // AggregationKind
