package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Send Operation Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A send operation event models the invocation of an operation call.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendOperationEvent()
 * @model
 * @generated
 */
public interface SendOperationEvent extends MessageEvent {
    /**
     * Returns the value of the '<em><b>Operation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The operation associated with this event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSendOperationEvent_Operation()
     * @generated
     */
    Operation getOperation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SendOperationEvent#getOperation <em>Operation</em>}' reference.
     *
     * @param value the new value of the '<em>Operation</em>' reference.
     * @see #getOperation()
     * @generated
     */
    void setOperation(Operation value);

} // SendOperationEvent
