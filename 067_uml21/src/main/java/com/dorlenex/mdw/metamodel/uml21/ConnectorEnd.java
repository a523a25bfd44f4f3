package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connector End</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A connector end is an endpoint of a connector, which attaches the connector to a connectable element. Each connector end is part of one connector.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectorEnd()
 * @model
 * @generated
 */
public interface ConnectorEnd extends MultiplicityElement {
    /**
     * Returns the value of the '<em><b>Defining End</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A derived association referencing the corresponding association end on the association which types the connector owing this connector end. This association is derived by selecting the association end at the same place in the ordering of association ends as this connector end.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Defining End</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectorEnd_DefiningEnd()
     * @generated
     */
    Property getDefiningEnd();

    /**
     * Returns the value of the '<em><b>Role</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The connectable element attached at this connector end. When an instance of the containing classifier is created, a link may (depending on the multiplicities) be created to an instance of the classifier that types this connectable element.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Role</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectorEnd_Role()
     * @generated
     */
    ConnectableElement getRole();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ConnectorEnd#getRole <em>Role</em>}' reference.
     *
     * @param value the new value of the '<em>Role</em>' reference.
     * @see #getRole()
     * @generated
     */
    void setRole(ConnectableElement value);

    /**
     * Returns the value of the '<em><b>Part With Port</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates the role of the internal structure of a classifier with the port to which the connector end is attached.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Part With Port</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectorEnd_PartWithPort()
     * @generated
     */
    Property getPartWithPort();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ConnectorEnd#getPartWithPort <em>Part With Port</em>}' reference.
     *
     * @param value the new value of the '<em>Part With Port</em>' reference.
     * @see #getPartWithPort()
     * @generated
     */
    void setPartWithPort(Property value);

} // ConnectorEnd
