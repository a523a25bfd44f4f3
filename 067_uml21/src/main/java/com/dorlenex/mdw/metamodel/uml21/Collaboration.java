package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Collaboration</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A collaboration use represents the application of the pattern described by a collaboration to a specific situation involving specific classes or instances playing the roles of the collaboration.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCollaboration()
 * @model
 * @generated
 */
public interface Collaboration extends BehavioredClassifier, StructuredClassifier {
    /**
     * Returns the value of the '<em><b>Collaboration Role</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References connectable elements (possibly owned by other classifiers) which represent roles that instances may play in this collaboration.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Collaboration Role</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCollaboration_CollaborationRole()
     * @generated
     */
    MDWEList<ConnectableElement> getCollaborationRoles();

    /**
     * Returns the first element of '<em>Collaboration Role</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getCollaborationRole(String name);

    /**
     * Returns the first element of '<em>Collaboration Role</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getCollaborationRole(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Collaboration Role</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ConnectableElement or null if not found
     * @generated NOT
     */
    ConnectableElement getCollaborationRole(String name, Type type);

} // Collaboration
