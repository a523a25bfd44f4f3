package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Enumeration</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An enumeration is a data type whose values are enumerated in the model as enumeration literals.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEnumeration()
 * @model
 * @generated
 */
public interface Enumeration extends DataType {
    /**
     * Returns the value of the '<em><b>Owned Literal</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of literals for this Enumeration.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Literal</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEnumeration_OwnedLiteral()
     * @generated
     */
    MDWEList<EnumerationLiteral> getOwnedLiterals();

    /**
     * Returns the first element of '<em>Owned Literal</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching EnumerationLiteral or null if not found
     * @generated NOT
     */
    EnumerationLiteral getOwnedLiteral(String name);

    /**
     * Returns the first element of '<em>Owned Literal</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching EnumerationLiteral or null if not found
     * @generated NOT
     */
    EnumerationLiteral getOwnedLiteral(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link EnumerationLiteral}, sets it as (or adds it to) the '<em>Owned Literal</em>' containment reference list and returns it.
     * @generated NOT
     */
    EnumerationLiteral createOwnedLiteral(String name, EClass eClass);

    /**
     * Creates a new {@link EnumerationLiteral}, sets it as (or adds it to) the '<em>Owned Literal</em>' containment reference list and returns it.
     * @generated NOT
     */
    EnumerationLiteral createOwnedLiteral(String name);

} // Enumeration
