package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Receive Operation Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A receive operation event specifies the event of receiving an operation invocation for a particular operation by the target entity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReceiveOperationEvent()
 * @model
 * @generated
 */
public interface ReceiveOperationEvent extends MessageEvent {
    /**
     * Returns the value of the '<em><b>Operation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The operation associated with this event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReceiveOperationEvent_Operation()
     * @generated
     */
    Operation getOperation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent#getOperation <em>Operation</em>}' reference.
     *
     * @param value the new value of the '<em>Operation</em>' reference.
     * @see #getOperation()
     * @generated
     */
    void setOperation(Operation value);

} // ReceiveOperationEvent
