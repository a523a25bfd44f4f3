package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Call Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A call event models the receipt by an object of a message invoking a call of an operation.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallEvent()
 * @model
 * @generated
 */
public interface CallEvent extends MessageEvent {
    /**
     * Returns the value of the '<em><b>Operation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the operation whose invocation raised the call event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCallEvent_Operation()
     * @generated
     */
    Operation getOperation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CallEvent#getOperation <em>Operation</em>}' reference.
     *
     * @param value the new value of the '<em>Operation</em>' reference.
     * @see #getOperation()
     * @generated
     */
    void setOperation(Operation value);

} // CallEvent
