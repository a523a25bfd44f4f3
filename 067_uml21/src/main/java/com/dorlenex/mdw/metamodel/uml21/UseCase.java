package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Use Case</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A use case is the specification of a set of actions performed by a system, which yields an observable result that is, typically, of value for one or more actors or other stakeholders of the system.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUseCase()
 * @model
 * @generated
 */
public interface UseCase extends BehavioredClassifier {
    /**
     * Returns the value of the '<em><b>Include</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Include relationships owned by this use case.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Include</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUseCase_Include()
     * @generated
     */
    MDWEList<Include> getIncludes();

    /**
     * Returns the first element of '<em>Include</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Include or null if not found
     * @generated NOT
     */
    Include getInclude(String name);

    /**
     * Returns the first element of '<em>Include</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Include or null if not found
     * @generated NOT
     */
    Include getInclude(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Include}, sets it as (or adds it to) the '<em>Include</em>' containment reference list and returns it.
     * @generated NOT
     */
    Include createInclude(String name, EClass eClass);

    /**
     * Creates a new {@link Include}, sets it as (or adds it to) the '<em>Include</em>' containment reference list and returns it.
     * @generated NOT
     */
    Include createInclude(String name);

    /**
     * Returns the value of the '<em><b>Extend</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Extend relationships owned by this use case.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extend</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUseCase_Extend()
     * @generated
     */
    MDWEList<Extend> getExtends();

    /**
     * Returns the first element of '<em>Extend</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Extend or null if not found
     * @generated NOT
     */
    Extend getExtend(String name);

    /**
     * Returns the first element of '<em>Extend</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Extend or null if not found
     * @generated NOT
     */
    Extend getExtend(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Extend}, sets it as (or adds it to) the '<em>Extend</em>' containment reference list and returns it.
     * @generated NOT
     */
    Extend createExtend(String name, EClass eClass);

    /**
     * Creates a new {@link Extend}, sets it as (or adds it to) the '<em>Extend</em>' containment reference list and returns it.
     * @generated NOT
     */
    Extend createExtend(String name);

    /**
     * Returns the value of the '<em><b>Extension Point</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the ExtensionPoints owned by the use case.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extension Point</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUseCase_ExtensionPoint()
     * @generated
     */
    MDWEList<ExtensionPoint> getExtensionPoints();

    /**
     * Returns the first element of '<em>Extension Point</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExtensionPoint or null if not found
     * @generated NOT
     */
    ExtensionPoint getExtensionPoint(String name);

    /**
     * Returns the first element of '<em>Extension Point</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExtensionPoint or null if not found
     * @generated NOT
     */
    ExtensionPoint getExtensionPoint(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ExtensionPoint}, sets it as (or adds it to) the '<em>Extension Point</em>' containment reference list and returns it.
     * @generated NOT
     */
    ExtensionPoint createExtensionPoint(String name, EClass eClass);

    /**
     * Creates a new {@link ExtensionPoint}, sets it as (or adds it to) the '<em>Extension Point</em>' containment reference list and returns it.
     * @generated NOT
     */
    ExtensionPoint createExtensionPoint(String name);

    /**
     * Returns the value of the '<em><b>Subject</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the subjects to which this use case applies. The subject or its parts realize all the use cases that apply to this subject. Use cases need not be attached to any specific subject, however. The subject may, but need not, own the use cases that apply to it.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Subject</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getUseCase_Subject()
     * @generated
     */
    MDWEList<Classifier> getSubjects();

    /**
     * Returns the first element of '<em>Subject</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getSubject(String name);

    /**
     * Returns the first element of '<em>Subject</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getSubject(String name, boolean ignoreCase, EClass metaClass);

} // UseCase
