package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Parameter Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An activity parameter node is an object node for inputs and outputs to activities.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityParameterNode()
 * @model
 * @generated
 */
public interface ActivityParameterNode extends ObjectNode {
    /**
     * Returns the value of the '<em><b>Parameter</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The parameter the object node will be accepting or providing values for.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parameter</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityParameterNode_Parameter()
     * @generated
     */
    Parameter getParameter();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode#getParameter <em>Parameter</em>}' reference.
     *
     * @param value the new value of the '<em>Parameter</em>' reference.
     * @see #getParameter()
     * @generated
     */
    void setParameter(Parameter value);

} // ActivityParameterNode
