package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Final Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An activity final node is a final node that stops all flows in an activity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityFinalNode()
 * @model
 * @generated
 */
public interface ActivityFinalNode extends FinalNode {
} // ActivityFinalNode
