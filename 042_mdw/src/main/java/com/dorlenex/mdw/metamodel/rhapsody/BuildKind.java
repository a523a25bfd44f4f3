package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Build Kind</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @model
 */
public final class BuildKind extends AbstractEnumerator {
	/**
	 * The '<em><b>Library</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int LIBRARY = 0;

	/**
	 * The '<em><b>Executable</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int EXECUTABLE = 1;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNKNOWN = 2;

	/**
	 * The '<em><b>Library</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildKind LIBRARY_LITERAL = new BuildKind(LIBRARY, "library", "library");

	/**
	 * The '<em><b>Executable</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildKind EXECUTABLE_LITERAL = new BuildKind(EXECUTABLE, "executable", "executable");

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BuildKind UNKNOWN_LITERAL = new BuildKind(UNKNOWN, "unknown", "unknown");

	/**
	 * An array of all the '<em><b>Build Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final BuildKind[] VALUES_ARRAY = new BuildKind[] {
		LIBRARY_LITERAL,
		EXECUTABLE_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Build Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Build Kind</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuildKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Build Kind</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuildKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Build Kind</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BuildKind get(int value) {
		switch (value) {
			case LIBRARY: return LIBRARY_LITERAL;
			case EXECUTABLE: return EXECUTABLE_LITERAL;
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
	private BuildKind(int value, String name, String literal) {
		super(value, name, literal);
	}

} //BuildKind
