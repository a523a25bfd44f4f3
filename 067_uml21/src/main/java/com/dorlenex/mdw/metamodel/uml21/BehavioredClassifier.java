package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Behaviored Classifier</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A behaviored classifier may have an interface realization.
 * A classifier can have behavior specifications defined in its namespace. One of these may specify the behavior of the classifier itself.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioredClassifier()
 * @model abstract="true"
 * @generated
 */
public interface BehavioredClassifier extends Classifier {
    /**
     * Returns the value of the '<em><b>Owned Behavior</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References behavior specifications owned by a classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Behavior</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioredClassifier_OwnedBehavior()
     * @generated
     */
    MDWEList<Behavior> getOwnedBehaviors();

    /**
     * Returns the first element of '<em>Owned Behavior</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getOwnedBehavior(String name);

    /**
     * Returns the first element of '<em>Owned Behavior</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getOwnedBehavior(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Behavior}, sets it as (or adds it to) the '<em>Owned Behavior</em>' containment reference list and returns it.
     * @generated NOT
     */
    Behavior createOwnedBehavior(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Classifier Behavior</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A behavior specification that specifies the behavior of the classifier itself.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier Behavior</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioredClassifier_ClassifierBehavior()
     * @generated
     */
    Behavior getClassifierBehavior();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier#getClassifierBehavior <em>Classifier Behavior</em>}' reference.
     *
     * @param value the new value of the '<em>Classifier Behavior</em>' reference.
     * @see #getClassifierBehavior()
     * @generated
     */
    void setClassifierBehavior(Behavior value);

    /**
     * Returns the value of the '<em><b>Interface Realization</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of InterfaceRealizations owned by the BehavioredClassifier. Interface realizations reference the Interfaces of which the BehavioredClassifier is an implementation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interface Realization</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioredClassifier_InterfaceRealization()
     * @generated
     */
    MDWEList<InterfaceRealization> getInterfaceRealizations();

    /**
     * Returns the first element of '<em>Interface Realization</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InterfaceRealization or null if not found
     * @generated NOT
     */
    InterfaceRealization getInterfaceRealization(String name);

    /**
     * Returns the first element of '<em>Interface Realization</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InterfaceRealization or null if not found
     * @generated NOT
     */
    InterfaceRealization getInterfaceRealization(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link InterfaceRealization}, sets it as (or adds it to) the '<em>Interface Realization</em>' containment reference list and returns it.
     * @generated NOT
     */
    InterfaceRealization createInterfaceRealization(String name, EClass eClass);

    /**
     * Creates a new {@link InterfaceRealization}, sets it as (or adds it to) the '<em>Interface Realization</em>' containment reference list and returns it.
     * @generated NOT
     */
    InterfaceRealization createInterfaceRealization(String name);

    /**
     * Returns the value of the '<em><b>Owned Trigger</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References Trigger descriptions owned by a Classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Trigger</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBehavioredClassifier_OwnedTrigger()
     * @generated
     */
    MDWEList<Trigger> getOwnedTriggers();

    /**
     * Returns the first element of '<em>Owned Trigger</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getOwnedTrigger(String name);

    /**
     * Returns the first element of '<em>Owned Trigger</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Trigger or null if not found
     * @generated NOT
     */
    Trigger getOwnedTrigger(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Owned Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createOwnedTrigger(String name, EClass eClass);

    /**
     * Creates a new {@link Trigger}, sets it as (or adds it to) the '<em>Owned Trigger</em>' containment reference list and returns it.
     * @generated NOT
     */
    Trigger createOwnedTrigger(String name);

} // BehavioredClassifier
