package com.dorlenex.mdw.metamodel.uml13;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Ordering Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getOrderingKind()
 * @model
 * @generated
 */
public final class OrderingKind extends AbstractEnumerator {
    public static final int UNORDERED = 0;

    public static final int ORDERED = 1;

    public static final OrderingKind UNORDERED_LITERAL = new OrderingKind(UNORDERED, "unordered", "unordered");

    public static final OrderingKind ORDERED_LITERAL = new OrderingKind(ORDERED, "ordered", "ordered");

    private static final OrderingKind[] VALUES_ARRAY = new OrderingKind[] { UNORDERED_LITERAL, ORDERED_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static OrderingKind get(String literal) {
        for (OrderingKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static OrderingKind getByName(String name) {
        for (OrderingKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static OrderingKind get(int value) {
        switch (value) {
            case UNORDERED:
                return UNORDERED_LITERAL;
            case ORDERED:
                return ORDERED_LITERAL;
        }
        return null;
    }

    private OrderingKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // OrderingKind
