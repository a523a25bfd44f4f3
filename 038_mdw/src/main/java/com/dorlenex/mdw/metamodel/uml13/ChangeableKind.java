package com.dorlenex.mdw.metamodel.uml13;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Changeable Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getChangeableKind()
 * @model
 * @generated
 */
public final class ChangeableKind extends AbstractEnumerator {
    public static final int CHANGEABLE = 0;

    public static final int FROZEN = 1;

    public static final int ADD_ONLY = 2;

    public static final ChangeableKind CHANGEABLE_LITERAL = new ChangeableKind(CHANGEABLE, "changeable", "changeable");

    public static final ChangeableKind FROZEN_LITERAL = new ChangeableKind(FROZEN, "frozen", "frozen");

    public static final ChangeableKind ADD_ONLY_LITERAL = new ChangeableKind(ADD_ONLY, "addOnly", "addOnly");

    private static final ChangeableKind[] VALUES_ARRAY = new ChangeableKind[] { CHANGEABLE_LITERAL, FROZEN_LITERAL, ADD_ONLY_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ChangeableKind get(String literal) {
        for (ChangeableKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ChangeableKind getByName(String name) {
        for (ChangeableKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ChangeableKind get(int value) {
        switch (value) {
            case CHANGEABLE:
                return CHANGEABLE_LITERAL;
            case FROZEN:
                return FROZEN_LITERAL;
            case ADD_ONLY:
                return ADD_ONLY_LITERAL;
        }
        return null;
    }

    private ChangeableKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ChangeableKind
