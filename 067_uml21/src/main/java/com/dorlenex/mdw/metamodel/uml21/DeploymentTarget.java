package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deployment Target</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A deployment target is the location for a deployed artifact.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentTarget()
 * @model abstract="true"
 * @generated
 */
public interface DeploymentTarget extends NamedElement {
    /**
     * Returns the value of the '<em><b>Deployment</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of Deployments for a DeploymentTarget.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deployment</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentTarget_Deployment()
     * @generated
     */
    MDWEList<Deployment> getDeployments();

    /**
     * Returns the first element of '<em>Deployment</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Deployment or null if not found
     * @generated NOT
     */
    Deployment getDeployment(String name);

    /**
     * Returns the first element of '<em>Deployment</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Deployment or null if not found
     * @generated NOT
     */
    Deployment getDeployment(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Deployment}, sets it as (or adds it to) the '<em>Deployment</em>' containment reference list and returns it.
     * @generated NOT
     */
    Deployment createDeployment(String name, EClass eClass);

    /**
     * Creates a new {@link Deployment}, sets it as (or adds it to) the '<em>Deployment</em>' containment reference list and returns it.
     * @generated NOT
     */
    Deployment createDeployment(String name);

    /**
     * Returns the value of the '<em><b>Deployed Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of elements that are manifested in an Artifact that is involved in Deployment to a DeploymentTarget.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Deployed Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDeploymentTarget_DeployedElement()
     * @generated
     */
    MDWEList<PackageableElement> getDeployedElements();

    /**
     * Returns the first element of '<em>Deployed Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getDeployedElement(String name);

    /**
     * Returns the first element of '<em>Deployed Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getDeployedElement(String name, boolean ignoreCase, EClass metaClass);

} // DeploymentTarget
