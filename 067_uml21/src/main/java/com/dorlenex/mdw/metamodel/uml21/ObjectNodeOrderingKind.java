package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Object Node Ordering Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNodeOrderingKind()
 * @model
 * @generated
 */
public final class ObjectNodeOrderingKind extends AbstractEnumerator {
    public static final int UNORDERED = 0;

    public static final int ORDERED = 1;

    public static final int LIFO = 2;

    public static final int FIFO = 3;

    public static final ObjectNodeOrderingKind UNORDERED_LITERAL = new ObjectNodeOrderingKind(UNORDERED, "unordered", "unordered");

    public static final ObjectNodeOrderingKind ORDERED_LITERAL = new ObjectNodeOrderingKind(ORDERED, "ordered", "ordered");

    public static final ObjectNodeOrderingKind LIFO_LITERAL = new ObjectNodeOrderingKind(LIFO, "LIFO", "LIFO");

    public static final ObjectNodeOrderingKind FIFO_LITERAL = new ObjectNodeOrderingKind(FIFO, "FIFO", "FIFO");

    private static final ObjectNodeOrderingKind[] VALUES_ARRAY = new ObjectNodeOrderingKind[] { UNORDERED_LITERAL, ORDERED_LITERAL, LIFO_LITERAL, FIFO_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ObjectNodeOrderingKind get(String literal) {
        for (ObjectNodeOrderingKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ObjectNodeOrderingKind getByName(String name) {
        for (ObjectNodeOrderingKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ObjectNodeOrderingKind get(int value) {
        switch (value) {
            case UNORDERED:
                return UNORDERED_LITERAL;
            case ORDERED:
                return ORDERED_LITERAL;
            case LIFO:
                return LIFO_LITERAL;
            case FIFO:
                return FIFO_LITERAL;
        }
        return null;
    }

    private ObjectNodeOrderingKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ObjectNodeOrderingKind
