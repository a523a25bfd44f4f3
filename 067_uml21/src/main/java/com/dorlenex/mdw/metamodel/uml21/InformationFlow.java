package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Information Flow</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An information flow specifies that one or more information items circulates from its sources to its targets. Information flows require some kind of information channel for transmitting information items from the source to the destination. An information channel is represented in various ways depending on the nature of its sources and targets. It may be represented by connectors, links, associations, or even dependencies. For example, if the source and destination are parts in some composite structure such as a collaboration, then the information channel is likely to be represented by a connector between them. Or, if the source and target are objects (which are a kind of instance specification), they may be represented by a link that joins the two, and so on.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow()
 * @model
 * @generated
 */
public interface InformationFlow extends PackageableElement, DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Realization</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines which Relationship will realize the specified flow
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realization</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_Realization()
     * @generated
     */
    MDWEList<Relationship> getRealizations();

    /**
     * Returns the value of the '<em><b>Conveyed</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the information items that may circulate on this information flow.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Conveyed</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_Conveyed()
     * @generated
     */
    MDWEList<Classifier> getConveyeds();

    /**
     * Returns the first element of '<em>Conveyed</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getConveyed(String name);

    /**
     * Returns the first element of '<em>Conveyed</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getConveyed(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Information Source</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Defines from which source the conveyed InformationItems are initiated.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Information Source</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_InformationSource()
     * @generated
     */
    MDWEList<NamedElement> getInformationSources();

    /**
     * Returns the first element of '<em>Information Source</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInformationSource(String name);

    /**
     * Returns the first element of '<em>Information Source</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInformationSource(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Information Target</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Defines to which target the conveyed InformationItems are directed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Information Target</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_InformationTarget()
     * @generated
     */
    MDWEList<NamedElement> getInformationTargets();

    /**
     * Returns the first element of '<em>Information Target</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInformationTarget(String name);

    /**
     * Returns the first element of '<em>Information Target</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInformationTarget(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Realizing Activity Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines which ActivityEdges will realize the specified flow.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realizing Activity Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_RealizingActivityEdge()
     * @generated
     */
    MDWEList<ActivityEdge> getRealizingActivityEdges();

    /**
     * Returns the first element of '<em>Realizing Activity Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getRealizingActivityEdge(String name);

    /**
     * Returns the first element of '<em>Realizing Activity Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getRealizingActivityEdge(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Realizing Connector</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines which Connectors will realize the specified flow.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realizing Connector</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_RealizingConnector()
     * @generated
     */
    MDWEList<Connector> getRealizingConnectors();

    /**
     * Returns the first element of '<em>Realizing Connector</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getRealizingConnector(String name);

    /**
     * Returns the first element of '<em>Realizing Connector</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getRealizingConnector(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Realizing Message</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines which Messages will realize the specified flow.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realizing Message</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationFlow_RealizingMessage()
     * @generated
     */
    MDWEList<Message> getRealizingMessages();

    /**
     * Returns the first element of '<em>Realizing Message</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Message or null if not found
     * @generated NOT
     */
    Message getRealizingMessage(String name);

    /**
     * Returns the first element of '<em>Realizing Message</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Message or null if not found
     * @generated NOT
     */
    Message getRealizingMessage(String name, boolean ignoreCase, EClass metaClass);

} // InformationFlow
