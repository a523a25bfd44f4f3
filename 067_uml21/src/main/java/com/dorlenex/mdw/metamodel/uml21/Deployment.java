package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deployment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A deployment is the allocation of an artifact or artifact instance to a deployment target.
 * A component deployment is the deployment of one or more artifacts or artifact instances to a deployment target, optionally parameterized by a deployment specification. Examples are executables and configuration files.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeployment()
 * @model
 * @generated
 */
public interface Deployment extends Dependency {
    /**
     * Returns the value of the '<em><b>Deployed Artifact</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Artifacts that are deployed onto a Node. This association specializes the supplier association.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deployed Artifact</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeployment_DeployedArtifact()
     * @generated
     */
    MDWEList<DeployedArtifact> getDeployedArtifacts();

    /**
     * Returns the first element of '<em>Deployed Artifact</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching DeployedArtifact or null if not found
     * @generated NOT
     */
    DeployedArtifact getDeployedArtifact(String name);

    /**
     * Returns the first element of '<em>Deployed Artifact</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching DeployedArtifact or null if not found
     * @generated NOT
     */
    DeployedArtifact getDeployedArtifact(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Configuration</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specification of properties that parameterize the deployment and execution of one or more Artifacts.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Configuration</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeployment_Configuration()
     * @generated
     */
    MDWEList<DeploymentSpecification> getConfigurations();

    /**
     * Returns the first element of '<em>Configuration</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching DeploymentSpecification or null if not found
     * @generated NOT
     */
    DeploymentSpecification getConfiguration(String name);

    /**
     * Returns the first element of '<em>Configuration</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching DeploymentSpecification or null if not found
     * @generated NOT
     */
    DeploymentSpecification getConfiguration(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link DeploymentSpecification}, sets it as (or adds it to) the '<em>Configuration</em>' containment reference list and returns it.
     * @generated NOT
     */
    DeploymentSpecification createConfiguration(String name, EClass eClass);

    /**
     * Creates a new {@link DeploymentSpecification}, sets it as (or adds it to) the '<em>Configuration</em>' containment reference list and returns it.
     * @generated NOT
     */
    DeploymentSpecification createConfiguration(String name);

    /**
     * Returns the value of the '<em><b>Location</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The DeployedTarget which is the target of a Deployment.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Location</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeployment_Location()
     * @generated
     */
    DeploymentTarget getLocation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Deployment#getLocation <em>Location</em>}' reference.
     *
     * @param value the new value of the '<em>Location</em>' reference.
     * @see #getLocation()
     * @generated
     */
    void setLocation(DeploymentTarget value);

} // Deployment
