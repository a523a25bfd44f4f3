package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Collaboration Mode</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @model
 */
public final class CollaborationMode extends AbstractEnumerator {
	/**
	 * The '<em><b>Existential</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int EXISTENTIAL = 0;

	/**
	 * The '<em><b>Universal</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNIVERSAL = 1;

	/**
	 * The '<em><b>Collaboration Mode Unspecified</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int COLLABORATION_MODE_UNSPECIFIED = 2;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNKNOWN = 3;

	/**
	 * The '<em><b>Existential</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final CollaborationMode EXISTENTIAL_LITERAL = new CollaborationMode(EXISTENTIAL, "existential", "existential");

	/**
	 * The '<em><b>Universal</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final CollaborationMode UNIVERSAL_LITERAL = new CollaborationMode(UNIVERSAL, "universal", "universal");

	/**
	 * The '<em><b>Collaboration Mode Unspecified</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final CollaborationMode COLLABORATION_MODE_UNSPECIFIED_LITERAL = new CollaborationMode(COLLABORATION_MODE_UNSPECIFIED, "collaboration_mode_unspecified", "collaboration_mode_unspecified");

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final CollaborationMode UNKNOWN_LITERAL = new CollaborationMode(UNKNOWN, "unknown", "unknown");

	/**
	 * An array of all the '<em><b>Collaboration Mode</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final CollaborationMode[] VALUES_ARRAY = new CollaborationMode[] {
		EXISTENTIAL_LITERAL,
		UNIVERSAL_LITERAL,
		COLLABORATION_MODE_UNSPECIFIED_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Collaboration Mode</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Collaboration Mode</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CollaborationMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CollaborationMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Collaboration Mode</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CollaborationMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CollaborationMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Collaboration Mode</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CollaborationMode get(int value) {
		switch (value) {
			case EXISTENTIAL: return EXISTENTIAL_LITERAL;
			case UNIVERSAL: return UNIVERSAL_LITERAL;
			case COLLABORATION_MODE_UNSPECIFIED: return COLLABORATION_MODE_UNSPECIFIED_LITERAL;
			case UNKNOWN: return UNKNOWN_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private CollaborationMode(int value, String name, String literal) {
		super(value, name, literal);
	}

} //CollaborationMode
