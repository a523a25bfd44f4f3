package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Build Set Kind</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @model
 */
public final class BuildSetKind extends AbstractEnumerator {
	/**
	 * The '<em><b>Debug</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int DEBUG = 0;

	/**
	 * The '<em><b>Release</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int RELEASE = 1;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNKNOWN = 2;

	/**
	 * The '<em><b>Debug</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildSetKind DEBUG_LITERAL = new BuildSetKind(DEBUG, "debug", "debug");

	/**
	 * The '<em><b>Release</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildSetKind RELEASE_LITERAL = new BuildSetKind(RELEASE, "release", "release");

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildSetKind UNKNOWN_LITERAL = new BuildSetKind(UNKNOWN, "unknown", "unknown");

	/**
	 * An array of all the '<em><b>Build Set Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final BuildSetKind[] VALUES_ARRAY = new BuildSetKind[] {
		DEBUG_LITERAL,
		RELEASE_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Build Set Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Build Set Kind</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildSetKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuildSetKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Build Set Kind</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildSetKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuildSetKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Build Set Kind</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildSetKind get(int value) {
		switch (value) {
			case DEBUG: return DEBUG_LITERAL;
			case RELEASE: return RELEASE_LITERAL;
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
	private BuildSetKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //BuildSetKind
