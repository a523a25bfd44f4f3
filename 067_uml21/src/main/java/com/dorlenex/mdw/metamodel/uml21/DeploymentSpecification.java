package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deployment Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A deployment specification specifies a set of properties that determine execution parameters of a component artifact that is deployed on a node. A deployment specification can be aimed at a specific type of container. An artifact that reifies or implements deployment specification properties is a deployment descriptor.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentSpecification()
 * @model
 * @generated
 */
public interface DeploymentSpecification extends Artifact {
    /**
     * Returns the value of the '<em><b>Deployment Location</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The location where an Artifact is deployed onto a Node. This is typically a 'directory' or 'memory address'.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deployment Location</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentSpecification_DeploymentLocation()
     * @generated
     */
    String getDeploymentLocation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getDeploymentLocation <em>Deployment Location</em>}' attribute.
     *
     * @param value the new value of the '<em>Deployment Location</em>' attribute.
     * @see #getDeploymentLocation()
     * @generated
     */
    void setDeploymentLocation(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getDeploymentLocation <em>Deployment Location</em>}' attribute.
     *
     * @see #getDeploymentLocation()
     * @generated
     */
    void unsetDeploymentLocation();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getDeploymentLocation <em>Deployment Location</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Deployment Location</em>' attribute is set.
     * @generated
     */
    boolean isSetDeploymentLocation();

    /**
     * Returns the value of the '<em><b>Execution Location</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The location where a component Artifact executes. This may be a local or remote location.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Execution Location</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentSpecification_ExecutionLocation()
     * @generated
     */
    String getExecutionLocation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getExecutionLocation <em>Execution Location</em>}' attribute.
     *
     * @param value the new value of the '<em>Execution Location</em>' attribute.
     * @see #getExecutionLocation()
     * @generated
     */
    void setExecutionLocation(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getExecutionLocation <em>Execution Location</em>}' attribute.
     *
     * @see #getExecutionLocation()
     * @generated
     */
    void unsetExecutionLocation();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getExecutionLocation <em>Execution Location</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Execution Location</em>' attribute is set.
     * @generated
     */
    boolean isSetExecutionLocation();

    /**
     * Returns the value of the '<em><b>Deployment</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The deployment with which the DeploymentSpecification is associated.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deployment</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentSpecification_Deployment()
     * @generated
     */
    Deployment getDeployment();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification#getDeployment <em>Deployment</em>}' reference.
     *
     * @param value the new value of the '<em>Deployment</em>' reference.
     * @see #getDeployment()
     * @generated
     */
    void setDeployment(Deployment value);

} // DeploymentSpecification
