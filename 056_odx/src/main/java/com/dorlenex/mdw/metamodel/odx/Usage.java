package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Usage</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getUsage()
 * @model
 * @generated
 */
public enum Usage implements Enumerator {
    /**
     * The '<em><b>ECU SOFTWARE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>ECU SOFTWARE</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ECU_SOFTWARE_VALUE
     * @generated
     * @ordered
     */
    ECU_SOFTWARE(0, "ecuSoftware", "ECU-SOFTWARE"),

    /**
     * The '<em><b>ECU COMM</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>ECU COMM</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ECU_COMM_VALUE
     * @generated
     * @ordered
     */
    ECU_COMM(1, "ecuComm", "ECU-COMM"),

    /**
     * The '<em><b>APPLICATION</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>APPLICATION</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #APPLICATION_VALUE
     * @generated
     * @ordered
     */
    APPLICATION(2, "application", "APPLICATION"),

    /**
     * The '<em><b>TESTER</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>TESTER</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #TESTER_VALUE
     * @generated
     * @ordered
     */
    TESTER(3, "tester", "TESTER");

    /**
     * The '<em><b>ECU SOFTWARE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>ECU SOFTWARE</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ECU_SOFTWARE
     * @model name="ecuSoftware"
     * @generated
     * @ordered
     */
    public static final int ECU_SOFTWARE_VALUE = 0;

    /**
     * The '<em><b>ECU COMM</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>ECU COMM</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ECU_COMM
     * @model name="ecuComm"
     * @generated
     * @ordered
     */
    public static final int ECU_COMM_VALUE = 1;

    /**
     * The '<em><b>APPLICATION</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>APPLICATION</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #APPLICATION
     * @model name="application"
     * @generated
     * @ordered
     */
    public static final int APPLICATION_VALUE = 2;

    /**
     * The '<em><b>TESTER</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>TESTER</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #TESTER
     * @model name="tester"
     * @generated
     * @ordered
     */
    public static final int TESTER_VALUE = 3;

    /**
     * An array of all the '<em><b>Usage</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final Usage[] VALUES_ARRAY =
	new Usage[] {
	    ECU_SOFTWARE,
	    ECU_COMM,
	    APPLICATION,
	    TESTER,
	};

    /**
     * A public read-only list of all the '<em><b>Usage</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<Usage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Usage</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static Usage get(String literal) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    Usage result = VALUES_ARRAY[i];
	    if (result.toString().equals(literal)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Usage</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static Usage getByName(String name) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    Usage result = VALUES_ARRAY[i];
	    if (result.getName().equals(name)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Usage</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static Usage get(int value) {
	switch (value) {
	    case ECU_SOFTWARE_VALUE: return ECU_SOFTWARE;
	    case ECU_COMM_VALUE: return ECU_COMM;
	    case APPLICATION_VALUE: return APPLICATION;
	    case TESTER_VALUE: return TESTER;
	}
	return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private Usage(int value, String name, String literal) {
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
     * Returns the integer value of the '<em><b>Usage</b></em>' literal.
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
     * Returns the name of the '<em><b>Usage</b></em>' literal.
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
     * Returns the literal of the '<em><b>Usage</b></em>' literal.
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
    
} //Usage
