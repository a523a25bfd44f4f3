package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Parameter Effect Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterEffectKind()
 * @model
 * @generated
 */
public final class ParameterEffectKind extends AbstractEnumerator {
    public static final int CREATE = 0;

    public static final int READ = 1;

    public static final int UPDATE = 2;

    public static final int DELETE = 3;

    public static final ParameterEffectKind CREATE_LITERAL = new ParameterEffectKind(CREATE, "create", "create");

    public static final ParameterEffectKind READ_LITERAL = new ParameterEffectKind(READ, "read", "read");

    public static final ParameterEffectKind UPDATE_LITERAL = new ParameterEffectKind(UPDATE, "update", "update");

    public static final ParameterEffectKind DELETE_LITERAL = new ParameterEffectKind(DELETE, "delete", "delete");

    private static final ParameterEffectKind[] VALUES_ARRAY = new ParameterEffectKind[] { CREATE_LITERAL, READ_LITERAL, UPDATE_LITERAL, DELETE_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ParameterEffectKind get(String literal) {
        for (ParameterEffectKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ParameterEffectKind getByName(String name) {
        for (ParameterEffectKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ParameterEffectKind get(int value) {
        switch (value) {
            case CREATE:
                return CREATE_LITERAL;
            case READ:
                return READ_LITERAL;
            case UPDATE:
                return UPDATE_LITERAL;
            case DELETE:
                return DELETE_LITERAL;
        }
        return null;
    }

    private ParameterEffectKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ParameterEffectKind
