package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An execution event models the start or finish of an execution occurrence.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutionEvent()
 * @model
 * @generated
 */
public interface ExecutionEvent extends Event {
} // ExecutionEvent
