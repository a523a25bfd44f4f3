package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Valid Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidType()
 * @model
 * @generated
 */
public enum ValidType implements Enumerator {
    /**
     * The '<em><b>VALID</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>VALID</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #VALID_VALUE
     * @generated
     * @ordered
     */
    VALID(0, "valid", "VALID"),

    /**
     * The '<em><b>NOT VALID</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT VALID</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_VALID_VALUE
     * @generated
     * @ordered
     */
    NOT_VALID(1, "notValid", "NOT-VALID"),

    /**
     * The '<em><b>NOT DEFINED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT DEFINED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_DEFINED_VALUE
     * @generated
     * @ordered
     */
    NOT_DEFINED(2, "notDefined", "NOT-DEFINED"),

    /**
     * The '<em><b>NOT AVAILABLE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT AVAILABLE</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_AVAILABLE_VALUE
     * @generated
     * @ordered
     */
    NOT_AVAILABLE(3, "notAvailable", "NOT-AVAILABLE");

    /**
     * The '<em><b>VALID</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>VALID</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #VALID
     * @model name="valid"
     * @generated
     * @ordered
     */
    public static final int VALID_VALUE = 0;

    /**
     * The '<em><b>NOT VALID</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT VALID</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_VALID
     * @model name="notValid"
     * @generated
     * @ordered
     */
    public static final int NOT_VALID_VALUE = 1;

    /**
     * The '<em><b>NOT DEFINED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT DEFINED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_DEFINED
     * @model name="notDefined"
     * @generated
     * @ordered
     */
    public static final int NOT_DEFINED_VALUE = 2;

    /**
     * The '<em><b>NOT AVAILABLE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NOT AVAILABLE</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NOT_AVAILABLE
     * @model name="notAvailable"
     * @generated
     * @ordered
     */
    public static final int NOT_AVAILABLE_VALUE = 3;

    /**
     * An array of all the '<em><b>Valid Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final ValidType[] VALUES_ARRAY =
	new ValidType[] {
	    VALID,
	    NOT_VALID,
	    NOT_DEFINED,
	    NOT_AVAILABLE,
	};

    /**
     * A public read-only list of all the '<em><b>Valid Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<ValidType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Valid Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValidType get(String literal) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    ValidType result = VALUES_ARRAY[i];
	    if (result.toString().equals(literal)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Valid Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValidType getByName(String name) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    ValidType result = VALUES_ARRAY[i];
	    if (result.getName().equals(name)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Valid Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValidType get(int value) {
	switch (value) {
	    case VALID_VALUE: return VALID;
	    case NOT_VALID_VALUE: return NOT_VALID;
	    case NOT_DEFINED_VALUE: return NOT_DEFINED;
	    case NOT_AVAILABLE_VALUE: return NOT_AVAILABLE;
	}
	return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private ValidType(int value, String name, String literal) {
	this.value = value;
	this.name = name;
	this.literal = literal;
    }

    /**
     * The integer representation of this enumerator value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    private final int value;

    /**
     * The name of this enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    private final String name;

    /**
     * The literal value of this enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    private final String literal;

    /**
     * Returns the integer value of the '<em><b>Valid Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the integer value.
     * @generated
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns the name of the '<em><b>Valid Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the name.
     * @generated
     */
    @Override
    public String getName() {
      return name;
    }

    /**
     * Returns the literal of the '<em><b>Valid Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the literal value.
     * @generated
     */
    @Override
    public String getLiteral() {
      return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public String toString() {
	return literal;
    }
    
} //ValidType
