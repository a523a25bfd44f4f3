package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Class</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A class describes a set of objects that share the same specifications of features, constraints, and semantics.
 * A class may be designated as active (i.e., each of its instances having its own thread of control) or passive (i.e., each of its instances executing within the context of some other object). A class may also specify which signals the instances of this class handle.
 * A class has the capability to have an internal structure and ports.
 * Class has derived association that indicates how it may be extended through one or more stereotypes. Stereotype is the only kind of metaclass that cannot be extended by stereotypes.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass()
 * @model
 * @generated
 */
public interface Class extends EncapsulatedClassifier, BehavioredClassifier {
    /**
     * Returns the value of the '<em><b>Nested Classifier</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References all the Classifiers that are defined (nested) within the Class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nested Classifier</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_NestedClassifier()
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
     * Returns the value of the '<em><b>Owned Operation</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The operations owned by the class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Operation</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_OwnedOperation()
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
     * Returns the value of the '<em><b>Super Class</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This gives the superclasses of a class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Super Class</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_SuperClass()
     * @generated
     */
    MDWEList<com.dorlenex.mdw.metamodel.uml21.Class> getSuperClasses();

    /**
     * Returns the first element of '<em>Super Class</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Class or null if not found
     * @generated NOT
     */
    com.dorlenex.mdw.metamodel.uml21.Class getSuperClass(String name);

    /**
     * Returns the first element of '<em>Super Class</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Class or null if not found
     * @generated NOT
     */
    com.dorlenex.mdw.metamodel.uml21.Class getSuperClass(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Is Active</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines whether an object specified by this class is active or not. If true, then the owning class is referred to as an active class. If false, then such a class is referred to as a passive class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Active</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_IsActive()
     * @generated
     */
    boolean isActive();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Class#isActive <em>Is Active</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Active</em>' attribute.
     * @see #isActive()
     * @generated
     */
    void setIsActive(boolean value);

    /**
     * Returns the value of the '<em><b>Owned Reception</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Receptions that objects of this class are willing to accept.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Reception</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_OwnedReception()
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
     * Returns the value of the '<em><b>Extension</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Extensions that specify additional properties of the metaclass. The property is derived from the extensions whose memberEnds are typed by the Class.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extension</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClass_Extension()
     * @generated
     */
    MDWEList<Extension> getExtensions();

    /**
     * Returns the first element of '<em>Extension</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Extension or null if not found
     * @generated NOT
     */
    Extension getExtension(String name);

    /**
     * Returns the first element of '<em>Extension</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Extension or null if not found
     * @generated NOT
     */
    Extension getExtension(String name, boolean ignoreCase, EClass metaClass);

} // Class
