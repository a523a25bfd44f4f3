package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message End</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * MessageEnd is an abstract specialization of NamedElement that represents what can occur at the end of a message.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessageEnd()
 * @model abstract="true"
 * @generated
 */
public interface MessageEnd extends NamedElement {
    /**
     * Returns the value of the '<em><b>Message</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a Message.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Message</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMessageEnd_Message()
     * @generated
     */
    Message getMessage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MessageEnd#getMessage <em>Message</em>}' reference.
     *
     * @param value the new value of the '<em>Message</em>' reference.
     * @see #getMessage()
     * @generated
     */
    void setMessage(Message value);

} // MessageEnd
