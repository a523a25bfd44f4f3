package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Interaction Operator Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionOperatorKind()
 * @model
 * @generated
 */
public final class InteractionOperatorKind extends AbstractEnumerator {
    public static final int SEQ = 0;

    public static final int ALT = 1;

    public static final int OPT = 2;

    public static final int BREAK = 3;

    public static final int PAR = 4;

    public static final int STRICT = 5;

    public static final int LOOP = 6;

    public static final int CRITICAL = 7;

    public static final int NEG = 8;

    public static final int ASSERT = 9;

    public static final int IGNORE = 10;

    public static final int CONSIDER = 11;

    public static final InteractionOperatorKind SEQ_LITERAL = new InteractionOperatorKind(SEQ, "seq", "seq");

    public static final InteractionOperatorKind ALT_LITERAL = new InteractionOperatorKind(ALT, "alt", "alt");

    public static final InteractionOperatorKind OPT_LITERAL = new InteractionOperatorKind(OPT, "opt", "opt");

    public static final InteractionOperatorKind BREAK_LITERAL = new InteractionOperatorKind(BREAK, "break", "break");

    public static final InteractionOperatorKind PAR_LITERAL = new InteractionOperatorKind(PAR, "par", "par");

    public static final InteractionOperatorKind STRICT_LITERAL = new InteractionOperatorKind(STRICT, "strict", "strict");

    public static final InteractionOperatorKind LOOP_LITERAL = new InteractionOperatorKind(LOOP, "loop", "loop");

    public static final InteractionOperatorKind CRITICAL_LITERAL = new InteractionOperatorKind(CRITICAL, "critical", "critical");

    public static final InteractionOperatorKind NEG_LITERAL = new InteractionOperatorKind(NEG, "neg", "neg");

    public static final InteractionOperatorKind ASSERT_LITERAL = new InteractionOperatorKind(ASSERT, "assert", "assert");

    public static final InteractionOperatorKind IGNORE_LITERAL = new InteractionOperatorKind(IGNORE, "ignore", "ignore");

    public static final InteractionOperatorKind CONSIDER_LITERAL = new InteractionOperatorKind(CONSIDER, "consider", "consider");

    private static final InteractionOperatorKind[] VALUES_ARRAY = new InteractionOperatorKind[] { SEQ_LITERAL, ALT_LITERAL, OPT_LITERAL, BREAK_LITERAL, PAR_LITERAL, STRICT_LITERAL, LOOP_LITERAL, CRITICAL_LITERAL, NEG_LITERAL, ASSERT_LITERAL, IGNORE_LITERAL, CONSIDER_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static InteractionOperatorKind get(String literal) {
        for (InteractionOperatorKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static InteractionOperatorKind getByName(String name) {
        for (InteractionOperatorKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static InteractionOperatorKind get(int value) {
        switch (value) {
            case SEQ:
                return SEQ_LITERAL;
            case ALT:
                return ALT_LITERAL;
            case OPT:
                return OPT_LITERAL;
            case BREAK:
                return BREAK_LITERAL;
            case PAR:
                return PAR_LITERAL;
            case STRICT:
                return STRICT_LITERAL;
            case LOOP:
                return LOOP_LITERAL;
            case CRITICAL:
                return CRITICAL_LITERAL;
            case NEG:
                return NEG_LITERAL;
            case ASSERT:
                return ASSERT_LITERAL;
            case IGNORE:
                return IGNORE_LITERAL;
            case CONSIDER:
                return CONSIDER_LITERAL;
        }
        return null;
    }

    private InteractionOperatorKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // InteractionOperatorKind
