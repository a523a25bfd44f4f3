package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Pseudostate Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPseudostateKind()
 * @model
 * @generated
 */
public final class PseudostateKind extends AbstractEnumerator {
    public static final int INITIAL = 0;

    public static final int DEEP_HISTORY = 1;

    public static final int SHALLOW_HISTORY = 2;

    public static final int JOIN = 3;

    public static final int FORK = 4;

    public static final int JUNCTION = 5;

    public static final int CHOICE = 6;

    public static final int ENTRY_POINT = 7;

    public static final int EXIT_POINT = 8;

    public static final int TERMINATE = 9;

    public static final PseudostateKind INITIAL_LITERAL = new PseudostateKind(INITIAL, "initial", "initial");

    public static final PseudostateKind DEEP_HISTORY_LITERAL = new PseudostateKind(DEEP_HISTORY, "deepHistory", "deepHistory");

    public static final PseudostateKind SHALLOW_HISTORY_LITERAL = new PseudostateKind(SHALLOW_HISTORY, "shallowHistory", "shallowHistory");

    public static final PseudostateKind JOIN_LITERAL = new PseudostateKind(JOIN, "join", "join");

    public static final PseudostateKind FORK_LITERAL = new PseudostateKind(FORK, "fork", "fork");

    public static final PseudostateKind JUNCTION_LITERAL = new PseudostateKind(JUNCTION, "junction", "junction");

    public static final PseudostateKind CHOICE_LITERAL = new PseudostateKind(CHOICE, "choice", "choice");

    public static final PseudostateKind ENTRY_POINT_LITERAL = new PseudostateKind(ENTRY_POINT, "entryPoint", "entryPoint");

    public static final PseudostateKind EXIT_POINT_LITERAL = new PseudostateKind(EXIT_POINT, "exitPoint", "exitPoint");

    public static final PseudostateKind TERMINATE_LITERAL = new PseudostateKind(TERMINATE, "terminate", "terminate");

    private static final PseudostateKind[] VALUES_ARRAY = new PseudostateKind[] { INITIAL_LITERAL, DEEP_HISTORY_LITERAL, SHALLOW_HISTORY_LITERAL, JOIN_LITERAL, FORK_LITERAL, JUNCTION_LITERAL, CHOICE_LITERAL, ENTRY_POINT_LITERAL, EXIT_POINT_LITERAL, TERMINATE_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static PseudostateKind get(String literal) {
        for (PseudostateKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static PseudostateKind getByName(String name) {
        for (PseudostateKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static PseudostateKind get(int value) {
        switch (value) {
            case INITIAL:
                return INITIAL_LITERAL;
            case DEEP_HISTORY:
                return DEEP_HISTORY_LITERAL;
            case SHALLOW_HISTORY:
                return SHALLOW_HISTORY_LITERAL;
            case JOIN:
                return JOIN_LITERAL;
            case FORK:
                return FORK_LITERAL;
            case JUNCTION:
                return JUNCTION_LITERAL;
            case CHOICE:
                return CHOICE_LITERAL;
            case ENTRY_POINT:
                return ENTRY_POINT_LITERAL;
            case EXIT_POINT:
                return EXIT_POINT_LITERAL;
            case TERMINATE:
                return TERMINATE_LITERAL;
        }
        return null;
    }

    private PseudostateKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // PseudostateKind
