package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Store Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A data store node is a central buffer node for non-transient information.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDataStoreNode()
 * @model
 * @generated
 */
public interface DataStoreNode extends CentralBufferNode {
} // DataStoreNode
