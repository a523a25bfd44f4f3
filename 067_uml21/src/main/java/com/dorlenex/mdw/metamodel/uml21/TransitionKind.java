package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Transition Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTransitionKind()
 * @model
 * @generated
 */
public final class TransitionKind extends AbstractEnumerator {
    public static final int INTERNAL = 0;

    public static final int LOCAL = 1;

    public static final int EXTERNAL = 2;

    public static final TransitionKind INTERNAL_LITERAL = new TransitionKind(INTERNAL, "internal", "internal");

    public static final TransitionKind LOCAL_LITERAL = new TransitionKind(LOCAL, "local", "local");

    public static final TransitionKind EXTERNAL_LITERAL = new TransitionKind(EXTERNAL, "external", "external");

    private static final TransitionKind[] VALUES_ARRAY = new TransitionKind[] { INTERNAL_LITERAL, LOCAL_LITERAL, EXTERNAL_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TransitionKind get(String literal) {
        for (TransitionKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TransitionKind getByName(String name) {
        for (TransitionKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static TransitionKind get(int value) {
        switch (value) {
            case INTERNAL:
                return INTERNAL_LITERAL;
            case LOCAL:
                return LOCAL_LITERAL;
            case EXTERNAL:
                return EXTERNAL_LITERAL;
        }
        return null;
    }

    private TransitionKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // TransitionKind
