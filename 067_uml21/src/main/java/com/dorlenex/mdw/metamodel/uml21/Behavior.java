package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Behavior</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Behavior is a specification of how its context classifier changes state over time. This specification may be either a definition of possible behavior execution or emergent behavior, or a selective illustration of an interesting subset of possible executions. The latter form is typically used for capturing examples, such as a trace of a particular execution.
 * A behavior owns zero or more parameter sets.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior()
 * @model abstract="true"
 * @generated
 */
public interface Behavior extends com.dorlenex.mdw.metamodel.uml21.Class {
    /**
     * Returns the value of the '<em><b>Is Reentrant</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the behavior can be invoked while it is still executing from a previous invocation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Reentrant</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_IsReentrant()
     * @generated
     */
    boolean isReentrant();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Behavior#isReentrant <em>Is Reentrant</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Reentrant</em>' attribute.
     * @see #isReentrant()
     * @generated
     */
    void setIsReentrant(boolean value);

    /**
     * Returns the value of the '<em><b>Redefined Behavior</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a behavior that this behavior redefines. A subtype of Behavior may redefine any other subtype of Behavior. If the behavior implements a behavioral feature, it replaces the redefined behavior. If the behavior is a classifier behavior, it extends the redefined behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Behavior</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_RedefinedBehavior()
     * @generated
     */
    MDWEList<Behavior> getRedefinedBehaviors();

    /**
     * Returns the first element of '<em>Redefined Behavior</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getRedefinedBehavior(String name);

    /**
     * Returns the first element of '<em>Redefined Behavior</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getRedefinedBehavior(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Owned Parameter</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a list of parameters to the behavior which describes the order and type of arguments that can be given when the behavior is invoked and of the values which will be returned when the behavior completes its execution.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parameter</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_OwnedParameter()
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
     * Returns the value of the '<em><b>Context</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier that is the context for the execution of the behavior. If the behavior is owned by a BehavioredClassifier, that classifier is the context. Otherwise, the context is the first BehavioredClassifier reached by following the chain of owner relationships. For example, following this algorithm, the context of an entry action in a state machine is the classifier that owns the state machine. The features of the context classifier as well as the elements visible to the context classifier are visible to the behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Context</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_Context()
     * @generated
     */
    BehavioredClassifier getContext();

    /**
     * Returns the value of the '<em><b>Precondition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional set of Constraints specifying what must be fulfilled when the behavior is invoked.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Precondition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_Precondition()
     * @generated
     */
    MDWEList<Constraint> getPreconditions();

    /**
     * Returns the first element of '<em>Precondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPrecondition(String name);

    /**
     * Returns the first element of '<em>Precondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPrecondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Postcondition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional set of Constraints specifying what is fulfilled after the execution of the behavior is completed, if its precondition was fulfilled before its invocation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Postcondition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_Postcondition()
     * @generated
     */
    MDWEList<Constraint> getPostconditions();

    /**
     * Returns the first element of '<em>Postcondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPostcondition(String name);

    /**
     * Returns the first element of '<em>Postcondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPostcondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Owned Parameter Set</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ParameterSets owned by this Behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parameter Set</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_OwnedParameterSet()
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

    /**
     * Returns the value of the '<em><b>Specification</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates a behavioral feature that the behavior implements. The behavioral feature must be owned by the classifier that owns the behavior or be inherited by it. The parameters of the behavioral feature and the implementing behavior must match. A behavior does not need to have a specification, in which case it either is the classifer behavior of a BehavioredClassifier or it can only be invoked by another behavior of the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Specification</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavior_Specification()
     * @generated
     */
    BehavioralFeature getSpecification();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Behavior#getSpecification <em>Specification</em>}' reference.
     *
     * @param value the new value of the '<em>Specification</em>' reference.
     * @see #getSpecification()
     * @generated
     */
    void setSpecification(BehavioralFeature value);

} // Behavior
