package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Message Sort</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessageSort()
 * @model
 * @generated
 */
public final class MessageSort extends AbstractEnumerator {
    public static final int SYNCH_CALL = 0;

    public static final int ASYNCH_CALL = 1;

    public static final int ASYNCH_SIGNAL = 2;

    public static final int CREATE_MESSAGE = 3;

    public static final int DELETE_MESSAGE = 4;

    public static final int REPLY = 5;

    public static final MessageSort SYNCH_CALL_LITERAL = new MessageSort(SYNCH_CALL, "synchCall", "synchCall");

    public static final MessageSort ASYNCH_CALL_LITERAL = new MessageSort(ASYNCH_CALL, "asynchCall", "asynchCall");

    public static final MessageSort ASYNCH_SIGNAL_LITERAL = new MessageSort(ASYNCH_SIGNAL, "asynchSignal", "asynchSignal");

    public static final MessageSort CREATE_MESSAGE_LITERAL = new MessageSort(CREATE_MESSAGE, "createMessage", "createMessage");

    public static final MessageSort DELETE_MESSAGE_LITERAL = new MessageSort(DELETE_MESSAGE, "deleteMessage", "deleteMessage");

    public static final MessageSort REPLY_LITERAL = new MessageSort(REPLY, "reply", "reply");

    private static final MessageSort[] VALUES_ARRAY = new MessageSort[] { SYNCH_CALL_LITERAL, ASYNCH_CALL_LITERAL, ASYNCH_SIGNAL_LITERAL, CREATE_MESSAGE_LITERAL, DELETE_MESSAGE_LITERAL, REPLY_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static MessageSort get(String literal) {
        for (MessageSort result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static MessageSort getByName(String name) {
        for (MessageSort result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static MessageSort get(int value) {
        switch (value) {
            case SYNCH_CALL:
                return SYNCH_CALL_LITERAL;
            case ASYNCH_CALL:
                return ASYNCH_CALL_LITERAL;
            case ASYNCH_SIGNAL:
                return ASYNCH_SIGNAL_LITERAL;
            case CREATE_MESSAGE:
                return CREATE_MESSAGE_LITERAL;
            case DELETE_MESSAGE:
                return DELETE_MESSAGE_LITERAL;
            case REPLY:
                return REPLY_LITERAL;
        }
        return null;
    }

    private MessageSort(int value, String name, String literal) {
        super(value, name, literal);
    }

} // MessageSort
