package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Connector Kind</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @model
 */
public final class ConnectorKind extends AbstractEnumerator {
	/**
	 * The '<em><b>Condition</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int CONDITION = 0;

	/**
	 * The '<em><b>Fork</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int FORK = 1;

	/**
	 * The '<em><b>History</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int HISTORY = 2;

	/**
	 * The '<em><b>Join</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int JOIN = 3;

	/**
	 * The '<em><b>Termination</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int TERMINATION = 4;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNKNOWN = 5;

	/**
	 * The '<em><b>Junction</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int JUNCTION = 6;

	/**
	 * The '<em><b>Diagram</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int DIAGRAM = 7;

	/**
	 * The '<em><b>Stub</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int STUB = 8;

	/**
	 * The '<em><b>In Pin</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int IN_PIN = 9;

	/**
	 * The '<em><b>Out Pin</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int OUT_PIN = 10;

	/**
	 * The '<em><b>In Out Pin</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int IN_OUT_PIN = 11;

	/**
	 * The '<em><b>Condition</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind CONDITION_LITERAL = new ConnectorKind(CONDITION, "condition", "condition");

	/**
	 * The '<em><b>Fork</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind FORK_LITERAL = new ConnectorKind(FORK, "fork", "fork");

	/**
	 * The '<em><b>History</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind HISTORY_LITERAL = new ConnectorKind(HISTORY, "history", "history");

	/**
	 * The '<em><b>Join</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind JOIN_LITERAL = new ConnectorKind(JOIN, "join", "join");

	/**
	 * The '<em><b>Termination</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind TERMINATION_LITERAL = new ConnectorKind(TERMINATION, "termination", "termination");

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind UNKNOWN_LITERAL = new ConnectorKind(UNKNOWN, "unknown", "unknown");

	/**
	 * The '<em><b>Junction</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind JUNCTION_LITERAL = new ConnectorKind(JUNCTION, "junction", "junction");

	/**
	 * The '<em><b>Diagram</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind DIAGRAM_LITERAL = new ConnectorKind(DIAGRAM, "diagram", "diagram");

	/**
	 * The '<em><b>Stub</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind STUB_LITERAL = new ConnectorKind(STUB, "stub", "stub");

	/**
	 * The '<em><b>In Pin</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind IN_PIN_LITERAL = new ConnectorKind(IN_PIN, "inPin", "inPin");

	/**
	 * The '<em><b>Out Pin</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind OUT_PIN_LITERAL = new ConnectorKind(OUT_PIN, "outPin", "outPin");

	/**
	 * The '<em><b>In Out Pin</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ConnectorKind IN_OUT_PIN_LITERAL = new ConnectorKind(IN_OUT_PIN, "inOutPin", "inOutPin");

	/**
	 * An array of all the '<em><b>Connector Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ConnectorKind[] VALUES_ARRAY = new ConnectorKind[] {
		CONDITION_LITERAL,
		FORK_LITERAL,
		HISTORY_LITERAL,
		JOIN_LITERAL,
		TERMINATION_LITERAL,
		UNKNOWN_LITERAL,
		JUNCTION_LITERAL,
		DIAGRAM_LITERAL,
		STUB_LITERAL,
		IN_PIN_LITERAL,
		OUT_PIN_LITERAL,
		IN_OUT_PIN_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Connector Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Connector Kind</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ConnectorKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConnectorKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Connector Kind</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ConnectorKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConnectorKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Connector Kind</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ConnectorKind get(int value) {
		switch (value) {
			case CONDITION: return CONDITION_LITERAL;
			case FORK: return FORK_LITERAL;
			case HISTORY: return HISTORY_LITERAL;
			case JOIN: return JOIN_LITERAL;
			case TERMINATION: return TERMINATION_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
			case JUNCTION: return JUNCTION_LITERAL;
			case DIAGRAM: return DIAGRAM_LITERAL;
			case STUB: return STUB_LITERAL;
			case IN_PIN: return IN_PIN_LITERAL;
			case OUT_PIN: return OUT_PIN_LITERAL;
			case IN_OUT_PIN: return IN_OUT_PIN_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ConnectorKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ConnectorKind
