package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Component</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A component represents a modular part of a system that encapsulates its contents and whose manifestation is replaceable within its environment.
 * In the namespace of a component, all model elements that are involved in or related to its definition are either owned or imported explicitly. This may include, for example, use cases and dependencies (e.g. mappings), packages, components, and artifacts.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent()
 * @model
 * @generated
 */
public interface Component extends com.dorlenex.mdw.metamodel.uml21.Class {
    /**
     * Returns the value of the '<em><b>Is Indirectly Instantiated</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The kind of instantiation that applies to a Component. If false, the component is instantiated as an addressable object. If true, the Component is defined at design-time, but at runtime (or execution-time) an object specified by the Component does not exist, that is, the component is instantiated indirectly, through the instantiation of its realizing classifiers or parts. Several standard stereotypes use this meta attribute, e.g. <<specification>>, <<focus>>, <<subsystem>>.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Indirectly Instantiated</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent_IsIndirectlyInstantiated()
     * @generated
     */
    boolean isIndirectlyInstantiated();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Component#isIndirectlyInstantiated <em>Is Indirectly Instantiated</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Indirectly Instantiated</em>' attribute.
     * @see #isIndirectlyInstantiated()
     * @generated
     */
    void setIsIndirectlyInstantiated(boolean value);

    /**
     * Returns the value of the '<em><b>Required</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The interfaces that the component requires from other components in its environment in order to be able to offer its full set of provided functionality. These interfaces may be used by the Component or any of its realizingClassifiers, or they may be the Interfaces that are required by its public Ports.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Required</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent_Required()
     * @generated
     */
    MDWEList<Interface> getRequireds();

    /**
     * Returns the first element of '<em>Required</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRequired(String name);

    /**
     * Returns the first element of '<em>Required</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRequired(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Provided</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The interfaces that the component exposes to its environment. These interfaces may be Realized by the Component or any of its realizingClassifiers, or they may be the Interfaces that are provided by its public Ports.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Provided</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent_Provided()
     * @generated
     */
    MDWEList<Interface> getProvideds();

    /**
     * Returns the first element of '<em>Provided</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getProvided(String name);

    /**
     * Returns the first element of '<em>Provided</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getProvided(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Packaged Element</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of PackageableElements that a Component owns. In the namespace of a component, all model elements that are involved in or related to its definition may be owned or imported explicitly. These may include e.g. Classes, Interfaces, Components, Packages, Use cases, Dependencies (e.g. mappings), and Artifacts.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Packaged Element</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent_PackagedElement()
     * @generated
     */
    MDWEList<PackageableElement> getPackagedElements();

    /**
     * Returns the first element of '<em>Packaged Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getPackagedElement(String name);

    /**
     * Returns the first element of '<em>Packaged Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getPackagedElement(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link PackageableElement}, sets it as (or adds it to) the '<em>Packaged Element</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageableElement createPackagedElement(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Realization</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of Realizations owned by the Component. Realizations reference the Classifiers of which the Component is an abstraction; i.e., that realize its behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realization</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponent_Realization()
     * @generated
     */
    MDWEList<ComponentRealization> getRealizations();

    /**
     * Returns the first element of '<em>Realization</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ComponentRealization or null if not found
     * @generated NOT
     */
    ComponentRealization getRealization(String name);

    /**
     * Returns the first element of '<em>Realization</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ComponentRealization or null if not found
     * @generated NOT
     */
    ComponentRealization getRealization(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ComponentRealization}, sets it as (or adds it to) the '<em>Realization</em>' containment reference list and returns it.
     * @generated NOT
     */
    ComponentRealization createRealization(String name, EClass eClass);

    /**
     * Creates a new {@link ComponentRealization}, sets it as (or adds it to) the '<em>Realization</em>' containment reference list and returns it.
     * @generated NOT
     */
    ComponentRealization createRealization(String name);

} // Component
