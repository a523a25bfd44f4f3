package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A message defines a particular communication between lifelines of an interaction.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage()
 * @model
 * @generated
 */
public interface Message extends NamedElement {
    /**
     * Returns the value of the '<em><b>Message Kind</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The derived kind of the Message (complete, lost, found or unknown)
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Message Kind</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_MessageKind()
     * @generated
     */
    MessageKind getMessageKind();

    /**
     * Returns the value of the '<em><b>Message Sort</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The sort of communication reflected by the Message
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Message Sort</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_MessageSort()
     * @generated
     */
    MessageSort getMessageSort();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Message#getMessageSort <em>Message Sort</em>}' attribute.
     *
     * @param value the new value of the '<em>Message Sort</em>' attribute.
     * @see #getMessageSort()
     * @generated
     */
    void setMessageSort(MessageSort value);

    /**
     * Returns the value of the '<em><b>Receive Event</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Receiving of the Message
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Receive Event</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_ReceiveEvent()
     * @generated
     */
    MessageEnd getReceiveEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Message#getReceiveEvent <em>Receive Event</em>}' reference.
     *
     * @param value the new value of the '<em>Receive Event</em>' reference.
     * @see #getReceiveEvent()
     * @generated
     */
    void setReceiveEvent(MessageEnd value);

    /**
     * Returns the value of the '<em><b>Send Event</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Sending of the Message.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Send Event</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_SendEvent()
     * @generated
     */
    MessageEnd getSendEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Message#getSendEvent <em>Send Event</em>}' reference.
     *
     * @param value the new value of the '<em>Send Event</em>' reference.
     * @see #getSendEvent()
     * @generated
     */
    void setSendEvent(MessageEnd value);

    /**
     * Returns the value of the '<em><b>Connector</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Connector on which this Message is sent.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Connector</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_Connector()
     * @generated
     */
    Connector getConnector();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Message#getConnector <em>Connector</em>}' reference.
     *
     * @param value the new value of the '<em>Connector</em>' reference.
     * @see #getConnector()
     * @generated
     */
    void setConnector(Connector value);

    /**
     * Returns the value of the '<em><b>Interaction</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The enclosing Interaction owning the Message
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interaction</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_Interaction()
     * @generated
     */
    Interaction getInteraction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Message#getInteraction <em>Interaction</em>}' reference.
     *
     * @param value the new value of the '<em>Interaction</em>' reference.
     * @see #getInteraction()
     * @generated
     */
    void setInteraction(Interaction value);

    /**
     * Returns the value of the '<em><b>Argument</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The arguments of the Message
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Argument</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_Argument()
     * @generated
     */
    MDWEList<ValueSpecification> getArguments();

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getArgument(String name);

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getArgument(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getArgument(String name, Type type);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Argument</em>' containment reference list and returns it.
     * @generated NOT
     */
    ValueSpecification createArgument(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Signature</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The definition of the type or signature of the Message (depending on its kind). The associated named element is derived from the message end that constitutes the sending or receiving message event. If both a sending event and a receiving message event are present, the signature is obtained from the sending event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signature</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessage_Signature()
     * @generated
     */
    NamedElement getSignature();

} // Message
