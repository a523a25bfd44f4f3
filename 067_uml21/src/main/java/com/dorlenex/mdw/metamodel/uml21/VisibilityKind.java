package com.dorlenex.mdw.metamodel.uml21;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the UML Metamodel for the Core package. A representation of the model object '<em><b>Visibility Kind</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc -->
 * VisibilityKind is an enumeration type that defines literals used to specify the visibility of a NamedElement.
 * <!-- end-model-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVisibilityKind()
 * @model
 * @generated
 */
public final class VisibilityKind extends AbstractEnumerator {
    /**
     * The '<em><b>Public</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Public</b></em>' literal object isn't clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates that the NamedElement is visible to all elements that can access the contents of the Namespace that owns it.
     * <!-- end-model-doc -->
     * 
     * @see #PUBLIC_LITERAL
     * @model name="public"
     * @generated
     * @ordered
     */
    public static final int PUBLIC = 0;

    /**
     * The '<em><b>Private</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Private</b></em>' literal object isn't clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates that the NamedElement is NOT visible outside of the Namespace that owns it.
     * <!-- end-model-doc -->
     * 
     * @see #PRIVATE_LITERAL
     * @model name="private"
     * @generated
     * @ordered
     */
    public static final int PRIVATE = 1;

    /**
     * The '<em><b>Protected</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Protected</b></em>' literal object isn't clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates that the NamedElement is only visible to elements that have a generalization relationship to the Namespace that owns it.
     * <!-- end-model-doc -->
     * 
     * @see #PROTECTED_LITERAL
     * @model name="protected"
     * @generated
     * @ordered
     */
    public static final int PROTECTED = 2;

    /**
     * The '<em><b>Package</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Package</b></em>' literal object isn't clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates that the NamedElement is visible to elements that are in the same package as the Namespace that owns it.
     * <!-- end-model-doc -->
     * 
     * @see #PACKAGE_LITERAL
     * @model name="package"
     * @generated
     * @ordered
     */
    public static final int PACKAGE = 3;

    /**
     * The '<em><b>Public</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #PUBLIC
     * @generated
     * @ordered
     */
    public static final VisibilityKind PUBLIC_LITERAL = new VisibilityKind(PUBLIC, "public", "public");

    /**
     * The '<em><b>Private</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #PRIVATE
     * @generated
     * @ordered
     */
    public static final VisibilityKind PRIVATE_LITERAL = new VisibilityKind(PRIVATE, "private", "private");

    /**
     * The '<em><b>Protected</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #PROTECTED
     * @generated
     * @ordered
     */
    public static final VisibilityKind PROTECTED_LITERAL = new VisibilityKind(PROTECTED, "protected", "protected");

    /**
     * The '<em><b>Package</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #PACKAGE
     * @generated
     * @ordered
     */
    public static final VisibilityKind PACKAGE_LITERAL = new VisibilityKind(PACKAGE, "package", "package");

    /**
     * An array of all the '<em><b>Visibility Kind</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    private static final VisibilityKind[] VALUES_ARRAY = new VisibilityKind[] { PUBLIC_LITERAL, PRIVATE_LITERAL, PROTECTED_LITERAL, PACKAGE_LITERAL, };

    /**
     * A public read-only list of all the '<em><b>Visibility Kind</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Visibility Kind</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public static VisibilityKind get(String literal) {
        for (VisibilityKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Visibility Kind</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public static VisibilityKind getByName(String name) {
        for (VisibilityKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Visibility Kind</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public static VisibilityKind get(int value) {
        switch (value) {
            case PUBLIC:
                return PUBLIC_LITERAL;
            case PRIVATE:
                return PRIVATE_LITERAL;
            case PROTECTED:
                return PROTECTED_LITERAL;
            case PACKAGE:
                return PACKAGE_LITERAL;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    private VisibilityKind(int value, String name, String literal) {
        super(value, name, literal);
    }

} // VisibilityKind
