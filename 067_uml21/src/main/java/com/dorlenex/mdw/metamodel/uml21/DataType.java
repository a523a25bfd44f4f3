package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A data type is a type whose instances are identified only by their value. A data type may contain attributes to support the modeling of structured data types.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDataType()
 * @model
 * @generated
 */
public interface DataType extends Classifier {
    /**
     * Returns the value of the '<em><b>Owned Attribute</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Attributes owned by the DataType.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Attribute</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDataType_OwnedAttribute()
     * @generated
     */
    MDWEList<Property> getOwnedAttributes();

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, Type type);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type);

    /**
     * Returns the value of the '<em><b>Owned Operation</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Operations owned by the DataType.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Operation</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDataType_OwnedOperation()
     * @generated
     */
    MDWEList<Operation> getOwnedOperations();

    /**
     * Returns the first element of '<em>Owned Operation</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getOwnedOperation(String name);

    /**
     * Returns the first element of '<em>Owned Operation</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getOwnedOperation(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Operation}, sets it as (or adds it to) the '<em>Owned Operation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Operation createOwnedOperation(String name, EClass eClass);

    /**
     * Creates a new {@link Operation}, sets it as (or adds it to) the '<em>Owned Operation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Operation createOwnedOperation(String name);

} // DataType
