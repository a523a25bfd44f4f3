package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Connector Kind</b></em>'.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectorKind()
 * @model
 * @generated
 */
public final class ConnectorKind extends AbstractEnumerator {
    public static final int ASSEMBLY = 0;

    public static final int DELEGATION = 1;

    public static final ConnectorKind ASSEMBLY_LITERAL = new ConnectorKind(ASSEMBLY, "assembly", "assembly");

    public static final ConnectorKind DELEGATION_LITERAL = new ConnectorKind(DELEGATION, "delegation", "delegation");

    private static final ConnectorKind[] VALUES_ARRAY = new ConnectorKind[] { ASSEMBLY_LITERAL, DELEGATION_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ConnectorKind get(String literal) {
        for (ConnectorKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ConnectorKind getByName(String name) {
        for (ConnectorKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ConnectorKind get(int value) {
        switch (value) {
            case ASSEMBLY:
                return ASSEMBLY_LITERAL;
            case DELEGATION:
                return DELEGATION_LITERAL;
        }
        return null;
    }

    private ConnectorKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // ConnectorKind
