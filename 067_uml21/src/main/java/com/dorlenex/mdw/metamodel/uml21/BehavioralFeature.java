package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Behavioral Feature</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A behavioral feature is a feature of a classifier that specifies an aspect of the behavior of its instances.
 * A behavioral feature is implemented (realized) by a behavior. A behavioral feature specifies that a classifier will respond to a designated request by invoking its implementing method.
 * A behavioral feature owns zero or more parameter sets.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature()
 * @model abstract="true"
 * @generated
 */
public interface BehavioralFeature extends Namespace, Feature {
    /**
     * Returns the value of the '<em><b>Owned Parameter</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the ordered set of formal parameters of this BehavioralFeature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parameter</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_OwnedParameter()
     * @generated
     */
    MDWEList<Parameter> getOwnedParameters();

    /**
     * Returns the first element of '<em>Owned Parameter</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getOwnedParameter(String name);

    /**
     * Returns the first element of '<em>Owned Parameter</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getOwnedParameter(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned Parameter</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getOwnedParameter(String name, Type type);

    /**
     * Creates a new {@link Parameter}, sets it as (or adds it to) the '<em>Owned Parameter</em>' containment reference list and returns it.
     * @generated NOT
     */
    Parameter createOwnedParameter(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Parameter}, sets it as (or adds it to) the '<em>Owned Parameter</em>' containment reference list and returns it.
     * @generated NOT
     */
    Parameter createOwnedParameter(String name, Type type);

    /**
     * Returns the value of the '<em><b>Is Abstract</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, then the behavioral feature does not have an implementation, and one must be supplied by a more specific element. If false, the behavioral feature must have an implementation in the classifier or one must be inherited from a more general element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Abstract</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_IsAbstract()
     * @generated
     */
    boolean isAbstract();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.BehavioralFeature#isAbstract <em>Is Abstract</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Abstract</em>' attribute.
     * @see #isAbstract()
     * @generated
     */
    void setIsAbstract(boolean value);

    /**
     * Returns the value of the '<em><b>Method</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A behavioral description that implements the behavioral feature. There may be at most one behavior for a particular pairing of a classifier (as owner of the behavior) and a behavioral feature (as specification of the behavior).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Method</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_Method()
     * @generated
     */
    MDWEList<Behavior> getMethods();

    /**
     * Returns the first element of '<em>Method</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getMethod(String name);

    /**
     * Returns the first element of '<em>Method</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getMethod(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Concurrency</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the semantics of concurrent calls to the same passive instance (i.e., an instance originating from a class with isActive being false). Active instances control access to their own behavioral features.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Concurrency</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_Concurrency()
     * @generated
     */
    CallConcurrencyKind getConcurrency();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.BehavioralFeature#getConcurrency <em>Concurrency</em>}' attribute.
     *
     * @param value the new value of the '<em>Concurrency</em>' attribute.
     * @see #getConcurrency()
     * @generated
     */
    void setConcurrency(CallConcurrencyKind value);

    /**
     * Returns the value of the '<em><b>Raised Exception</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Types representing exceptions that may be raised during an invocation of this feature.
     * The signals that the behavioral feature raises as exceptions.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Raised Exception</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_RaisedException()
     * @generated
     */
    MDWEList<Type> getRaisedExceptions();

    /**
     * Returns the first element of '<em>Raised Exception</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getRaisedException(String name);

    /**
     * Returns the first element of '<em>Raised Exception</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getRaisedException(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Owned Parameter Set</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ParameterSets owned by this BehavioralFeature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parameter Set</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioralFeature_OwnedParameterSet()
     * @generated
     */
    MDWEList<ParameterSet> getOwnedParameterSets();

    /**
     * Returns the first element of '<em>Owned Parameter Set</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ParameterSet or null if not found
     * @generated NOT
     */
    ParameterSet getOwnedParameterSet(String name);

    /**
     * Returns the first element of '<em>Owned Parameter Set</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ParameterSet or null if not found
     * @generated NOT
     */
    ParameterSet getOwnedParameterSet(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ParameterSet}, sets it as (or adds it to) the '<em>Owned Parameter Set</em>' containment reference list and returns it.
     * @generated NOT
     */
    ParameterSet createOwnedParameterSet(String name, EClass eClass);

    /**
     * Creates a new {@link ParameterSet}, sets it as (or adds it to) the '<em>Owned Parameter Set</em>' containment reference list and returns it.
     * @generated NOT
     */
    ParameterSet createOwnedParameterSet(String name);

} // BehavioralFeature
