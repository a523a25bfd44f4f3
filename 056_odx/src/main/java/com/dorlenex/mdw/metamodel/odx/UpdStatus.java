package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Upd Status</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getUpdStatus()
 * @model
 * @generated
 */
public enum UpdStatus implements Enumerator {
    /**
     * The '<em><b>NEW</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NEW</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NEW_VALUE
     * @generated
     * @ordered
     */
    NEW(0, "new", "NEW"),

    /**
     * The '<em><b>CHANGED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>CHANGED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #CHANGED_VALUE
     * @generated
     * @ordered
     */
    CHANGED(1, "changed", "CHANGED"),

    /**
     * The '<em><b>UNCHANGED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNCHANGED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNCHANGED_VALUE
     * @generated
     * @ordered
     */
    UNCHANGED(2, "unchanged", "UNCHANGED"),

    /**
     * The '<em><b>UNUSED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNUSED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNUSED_VALUE
     * @generated
     * @ordered
     */
    UNUSED(3, "unused", "UNUSED"),

    /**
     * The '<em><b>REUSED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>REUSED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #REUSED_VALUE
     * @generated
     * @ordered
     */
    REUSED(4, "reused", "REUSED"),

    /**
     * The '<em><b>DELETED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>DELETED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #DELETED_VALUE
     * @generated
     * @ordered
     */
    DELETED(5, "deleted", "DELETED"),

    /**
     * The '<em><b>UNDEFINED</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNDEFINED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNDEFINED_VALUE
     * @generated
     * @ordered
     */
    UNDEFINED(6, "undefined", "UNDEFINED");

    /**
     * The '<em><b>NEW</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NEW</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NEW
     * @model name="new"
     * @generated
     * @ordered
     */
    public static final int NEW_VALUE = 0;

    /**
     * The '<em><b>CHANGED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>CHANGED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #CHANGED
     * @model name="changed"
     * @generated
     * @ordered
     */
    public static final int CHANGED_VALUE = 1;

    /**
     * The '<em><b>UNCHANGED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNCHANGED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNCHANGED
     * @model name="unchanged"
     * @generated
     * @ordered
     */
    public static final int UNCHANGED_VALUE = 2;

    /**
     * The '<em><b>UNUSED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNUSED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNUSED
     * @model name="unused"
     * @generated
     * @ordered
     */
    public static final int UNUSED_VALUE = 3;

    /**
     * The '<em><b>REUSED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>REUSED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #REUSED
     * @model name="reused"
     * @generated
     * @ordered
     */
    public static final int REUSED_VALUE = 4;

    /**
     * The '<em><b>DELETED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>DELETED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #DELETED
     * @model name="deleted"
     * @generated
     * @ordered
     */
    public static final int DELETED_VALUE = 5;

    /**
     * The '<em><b>UNDEFINED</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>UNDEFINED</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #UNDEFINED
     * @model name="undefined"
     * @generated
     * @ordered
     */
    public static final int UNDEFINED_VALUE = 6;

    /**
     * An array of all the '<em><b>Upd Status</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final UpdStatus[] VALUES_ARRAY =
	new UpdStatus[] {
	    NEW,
	    CHANGED,
	    UNCHANGED,
	    UNUSED,
	    REUSED,
	    DELETED,
	    UNDEFINED,
	};

    /**
     * A public read-only list of all the '<em><b>Upd Status</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<UpdStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Upd Status</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static UpdStatus get(String literal) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    UpdStatus result = VALUES_ARRAY[i];
	    if (result.toString().equals(literal)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Upd Status</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static UpdStatus getByName(String name) {
	for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	    UpdStatus result = VALUES_ARRAY[i];
	    if (result.getName().equals(name)) {
		return result;
	    }
	}
	return null;
    }

    /**
     * Returns the '<em><b>Upd Status</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static UpdStatus get(int value) {
	switch (value) {
	    case NEW_VALUE: return NEW;
	    case CHANGED_VALUE: return CHANGED;
	    case UNCHANGED_VALUE: return UNCHANGED;
	    case UNUSED_VALUE: return UNUSED;
	    case REUSED_VALUE: return REUSED;
	    case DELETED_VALUE: return DELETED;
	    case UNDEFINED_VALUE: return UNDEFINED;
	}
	return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private UpdStatus(int value, String name, String literal) {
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
     * Returns the integer value of the '<em><b>Upd Status</b></em>' literal.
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
     * Returns the name of the '<em><b>Upd Status</b></em>' literal.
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
     * Returns the literal of the '<em><b>Upd Status</b></em>' literal.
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
    
} //UpdStatus
