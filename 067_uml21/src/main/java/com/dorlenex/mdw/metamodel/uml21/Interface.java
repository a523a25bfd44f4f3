package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interface</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interface is a kind of classifier that represents a declaration of a set of coherent public features and obligations. An interface specifies a contract; any instance of a classifier that realizes the interface must fulfill that contract. The obligations that may be associated with an interface are in the form of various kinds of constraints (such as pre- and post-conditions) or protocol specifications, which may impose ordering restrictions on interactions through the interface.
 * Interfaces may include receptions (in addition to operations).
 * Since an interface specifies conformance characteristics, it does not own detailed behavior specifications. Instead, interfaces may own a protocol state machine that specifies event sequences and pre/post conditions for the operations and receptions described by the interface.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface()
 * @model
 * @generated
 */
public interface Interface extends Classifier {
    /**
     * Returns the value of the '<em><b>Owned Attribute</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The attributes (i.e. the properties) owned by the class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Attribute</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_OwnedAttribute()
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
     * The operations owned by the class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Operation</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_OwnedOperation()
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

    /**
     * Returns the value of the '<em><b>Nested Classifier</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References all the Classifiers that are defined (nested) within the Class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nested Classifier</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_NestedClassifier()
     * @generated
     */
    MDWEList<Classifier> getNestedClassifiers();

    /**
     * Returns the first element of '<em>Nested Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getNestedClassifier(String name);

    /**
     * Returns the first element of '<em>Nested Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getNestedClassifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Classifier}, sets it as (or adds it to) the '<em>Nested Classifier</em>' containment reference list and returns it.
     * @generated NOT
     */
    Classifier createNestedClassifier(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Redefined Interface</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References all the Interfaces redefined by this Interface.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Interface</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_RedefinedInterface()
     * @generated
     */
    MDWEList<Interface> getRedefinedInterfaces();

    /**
     * Returns the first element of '<em>Redefined Interface</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRedefinedInterface(String name);

    /**
     * Returns the first element of '<em>Redefined Interface</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRedefinedInterface(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Owned Reception</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Receptions that objects providing this interface are willing to accept.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Reception</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_OwnedReception()
     * @generated
     */
    MDWEList<Reception> getOwnedReceptions();

    /**
     * Returns the first element of '<em>Owned Reception</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Reception or null if not found
     * @generated NOT
     */
    Reception getOwnedReception(String name);

    /**
     * Returns the first element of '<em>Owned Reception</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Reception or null if not found
     * @generated NOT
     */
    Reception getOwnedReception(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Reception}, sets it as (or adds it to) the '<em>Owned Reception</em>' containment reference list and returns it.
     * @generated NOT
     */
    Reception createOwnedReception(String name, EClass eClass);

    /**
     * Creates a new {@link Reception}, sets it as (or adds it to) the '<em>Owned Reception</em>' containment reference list and returns it.
     * @generated NOT
     */
    Reception createOwnedReception(String name);

    /**
     * Returns the value of the '<em><b>Protocol</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a protocol state machine specifying the legal sequences of the invocation of the behavioral features described in the interface.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Protocol</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterface_Protocol()
     * @generated
     */
    ProtocolStateMachine getProtocol();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Interface#getProtocol <em>Protocol</em>}' containment reference.
     *
     * @param value the new value of the '<em>Protocol</em>' containment reference.
     * @see #getProtocol()
     * @generated
     */
    void setProtocol(ProtocolStateMachine value);

    /**
     * Creates a new {@link ProtocolStateMachine}, sets it as (or adds it to) the '<em>Protocol</em>' containment reference and returns it.
     * @generated NOT
     */
    ProtocolStateMachine createProtocol(String name, EClass eClass);

    /**
     * Creates a new {@link ProtocolStateMachine}, sets it as (or adds it to) the '<em>Protocol</em>' containment reference and returns it.
     * @generated NOT
     */
    ProtocolStateMachine createProtocol(String name);

} // Interface
