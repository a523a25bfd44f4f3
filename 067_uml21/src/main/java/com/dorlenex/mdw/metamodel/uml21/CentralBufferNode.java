package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Central Buffer Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A central buffer node is an object node for managing flows from multiple sources and destinations.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCentralBufferNode()
 * @model
 * @generated
 */
public interface CentralBufferNode extends ObjectNode {
} // CentralBufferNode
