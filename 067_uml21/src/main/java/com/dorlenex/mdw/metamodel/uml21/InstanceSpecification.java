package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An instance specification is a model element that represents an instance in a modeled system.
 * An instance specification has the capability of being a deployment target in a deployment relationship, in the case that it is an instance of a node. It is also has the capability of being a deployed artifact, if it is an instance of an artifact.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceSpecification()
 * @model
 * @generated
 */
public interface InstanceSpecification extends DeploymentTarget, PackageableElement, DeployedArtifact {
    /**
     * Returns the value of the '<em><b>Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier or classifiers of the represented instance. If multiple classifiers are specified, the instance is classified by all of them.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceSpecification_Classifier()
     * @generated
     */
    MDWEList<Classifier> getClassifiers();

    /**
     * Returns the first element of '<em>Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getClassifier(String name);

    /**
     * Returns the first element of '<em>Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getClassifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Slot</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A slot giving the value or values of a structural feature of the instance. An instance specification can have one slot per structural feature of its classifiers, including inherited features. It is not necessary to model a slot for each structural feature, in which case the instance specification is a partial description.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Slot</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceSpecification_Slot()
     * @generated
     */
    MDWEList<Slot> getSlots();

    /**
     * Creates a new {@link Slot}, sets it as (or adds it to) the '<em>Slot</em>' containment reference list and returns it.
     * @generated NOT
     */
    Slot createSlot(EClass eClass);

    /**
     * Creates a new {@link Slot}, sets it as (or adds it to) the '<em>Slot</em>' containment reference list and returns it.
     * @generated NOT
     */
    Slot createSlot();

    /**
     * Returns the value of the '<em><b>Specification</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A specification of how to compute, derive, or construct the instance.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Specification</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceSpecification_Specification()
     * @generated
     */
    ValueSpecification getSpecification();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InstanceSpecification#getSpecification <em>Specification</em>}' containment reference.
     *
     * @param value the new value of the '<em>Specification</em>' containment reference.
     * @see #getSpecification()
     * @generated
     */
    void setSpecification(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Specification</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createSpecification(String name, Type type, EClass eClass);

} // InstanceSpecification
