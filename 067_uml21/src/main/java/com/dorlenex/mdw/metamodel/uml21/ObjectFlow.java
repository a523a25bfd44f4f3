package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Flow</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An object flow is an activity edge that can have objects or data passing along it.
 * Object flows have support for multicast/receive, token selection from object nodes, and transformation of tokens.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectFlow()
 * @model
 * @generated
 */
public interface ObjectFlow extends ActivityEdge {
    /**
     * Returns the value of the '<em><b>Is Multicast</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the objects in the flow are passed by multicasting.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Multicast</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectFlow_IsMulticast()
     * @generated
     */
    boolean isMulticast();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectFlow#isMulticast <em>Is Multicast</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Multicast</em>' attribute.
     * @see #isMulticast()
     * @generated
     */
    void setIsMulticast(boolean value);

    /**
     * Returns the value of the '<em><b>Is Multireceive</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the objects in the flow are gathered from respondents to multicasting.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Multireceive</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectFlow_IsMultireceive()
     * @generated
     */
    boolean isMultireceive();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectFlow#isMultireceive <em>Is Multireceive</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Multireceive</em>' attribute.
     * @see #isMultireceive()
     * @generated
     */
    void setIsMultireceive(boolean value);

    /**
     * Returns the value of the '<em><b>Transformation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Changes or replaces data tokens flowing along edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Transformation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectFlow_Transformation()
     * @generated
     */
    Behavior getTransformation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectFlow#getTransformation <em>Transformation</em>}' reference.
     *
     * @param value the new value of the '<em>Transformation</em>' reference.
     * @see #getTransformation()
     * @generated
     */
    void setTransformation(Behavior value);

    /**
     * Returns the value of the '<em><b>Selection</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Selects tokens from a source object node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Selection</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectFlow_Selection()
     * @generated
     */
    Behavior getSelection();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectFlow#getSelection <em>Selection</em>}' reference.
     *
     * @param value the new value of the '<em>Selection</em>' reference.
     * @see #getSelection()
     * @generated
     */
    void setSelection(Behavior value);

} // ObjectFlow
