package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Activation Mode</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @model
 */
public final class ActivationMode extends AbstractEnumerator {
	/**
	 * The '<em><b>Initial</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int INITIAL = 0;

	/**
	 * The '<em><b>Invariant</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int INVARIANT = 1;

	/**
	 * The '<em><b>Activation Mode Unspecified</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int ACTIVATION_MODE_UNSPECIFIED = 2;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 */
	public static final int UNKNOWN = 3;

	/**
	 * The '<em><b>Initial</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationMode INITIAL_LITERAL = new ActivationMode(INITIAL, "initial", "initial");

	/**
	 * The '<em><b>Invariant</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationMode INVARIANT_LITERAL = new ActivationMode(INVARIANT, "invariant", "invariant");

	/**
	 * The '<em><b>Activation Mode Unspecified</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationMode ACTIVATION_MODE_UNSPECIFIED_LITERAL = new ActivationMode(ACTIVATION_MODE_UNSPECIFIED, "activation_mode_unspecified", "activation_mode_unspecified");

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationMode UNKNOWN_LITERAL = new ActivationMode(UNKNOWN, "unknown", "unknown");

	/**
	 * An array of all the '<em><b>Activation Mode</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ActivationMode[] VALUES_ARRAY = new ActivationMode[] {
		INITIAL_LITERAL,
		INVARIANT_LITERAL,
		ACTIVATION_MODE_UNSPECIFIED_LITERAL,
		UNKNOWN_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Activation Mode</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Activation Mode</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ActivationMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Activation Mode</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ActivationMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Activation Mode</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ActivationMode get(int value) {
		switch (value) {
			case INITIAL: return INITIAL_LITERAL;
			case INVARIANT: return INVARIANT_LITERAL;
			case ACTIVATION_MODE_UNSPECIFIED: return ACTIVATION_MODE_UNSPECIFIED_LITERAL;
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
	private ActivationMode(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ActivationMode
