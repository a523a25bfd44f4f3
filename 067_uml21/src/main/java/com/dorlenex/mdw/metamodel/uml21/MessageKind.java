package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Message Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessageKind()
 * @model
 * @generated
 */
public final class MessageKind extends AbstractEnumerator {
    public static final int COMPLETE = 0;

    public static final int LOST = 1;

    public static final int FOUND = 2;

    public static final int UNKNOWN = 3;

    public static final MessageKind COMPLETE_LITERAL = new MessageKind(COMPLETE, "complete", "complete");

    public static final MessageKind LOST_LITERAL = new MessageKind(LOST, "lost", "lost");

    public static final MessageKind FOUND_LITERAL = new MessageKind(FOUND, "found", "found");

    public static final MessageKind UNKNOWN_LITERAL = new MessageKind(UNKNOWN, "unknown", "unknown");

    private static final MessageKind[] VALUES_ARRAY = new MessageKind[] { COMPLETE_LITERAL, LOST_LITERAL, FOUND_LITERAL, UNKNOWN_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static MessageKind get(String literal) {
        for (MessageKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static MessageKind getByName(String name) {
        for (MessageKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static MessageKind get(int value) {
        switch (value) {
            case COMPLETE:
                return COMPLETE_LITERAL;
            case LOST:
                return LOST_LITERAL;
            case FOUND:
                return FOUND_LITERAL;
            case UNKNOWN:
                return UNKNOWN_LITERAL;
        }
        return null;
    }

    private MessageKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // MessageKind
