package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Structured Classifier</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A structured classifier is an abstract metaclass that represents any classifier whose behavior can be fully or partly described by the collaboration of owned or referenced instances.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredClassifier()
 * @model abstract="true"
 * @generated
 */
public interface StructuredClassifier extends Classifier {
    /**
     * Returns the value of the '<em><b>Owned Attribute</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the properties owned by the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Attribute</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredClassifier_OwnedAttribute()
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
     * Returns the value of the '<em><b>Part</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the properties specifying instances that the classifier owns by composition. This association is derived, selecting those owned properties where isComposite is true.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Part</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredClassifier_Part()
     * @generated
     */
    MDWEList<Property> getParts();

    /**
     * Returns the first element of '<em>Part</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getPart(String name);

    /**
     * Returns the first element of '<em>Part</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getPart(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Part</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getPart(String name, Type type);

    /**
     * Returns the value of the '<em><b>Role</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the roles that instances may play in this classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Role</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredClassifier_Role()
     * @generated
     */
    MDWEList<ConnectableElement> getRoles();

    /**
     * Returns the first element of '<em>Role</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getRole(String name);

    /**
     * Returns the first element of '<em>Role</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getRole(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Role</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getRole(String name, Type type);

    /**
     * Returns the value of the '<em><b>Owned Connector</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the connectors owned by the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Connector</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuredClassifier_OwnedConnector()
     * @generated
     */
    MDWEList<Connector> getOwnedConnectors();

    /**
     * Returns the first element of '<em>Owned Connector</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getOwnedConnector(String name);

    /**
     * Returns the first element of '<em>Owned Connector</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getOwnedConnector(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Connector}, sets it as (or adds it to) the '<em>Owned Connector</em>' containment reference list and returns it.
     * @generated NOT
     */
    Connector createOwnedConnector(String name, EClass eClass);

    /**
     * Creates a new {@link Connector}, sets it as (or adds it to) the '<em>Owned Connector</em>' containment reference list and returns it.
     * @generated NOT
     */
    Connector createOwnedConnector(String name);

} // StructuredClassifier
