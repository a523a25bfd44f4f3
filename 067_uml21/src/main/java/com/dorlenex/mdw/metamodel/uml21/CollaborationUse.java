package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Collaboration Use</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A collaboration use represents one particular use of a collaboration to explain the relationships between the properties of a classifier. A collaboration use shows how the pattern described by a collaboration is applied in a given context, by binding specific entities from that context to the roles of the collaboration. Depending on the context, these entities could be structural features of a classifier, instance specifications, or even roles in some containing collaboration. There may be multiple occurrences of a given collaboration within a classifier, each involving a different set of roles and connectors. A given role or connector may be involved in multiple occurrences of the same or different collaborations.
 * Associated dependencies map features of the collaboration type to features in the classifier. These dependencies indicate which role in the classifier plays which role in the collaboration.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCollaborationUse()
 * @model
 * @generated
 */
public interface CollaborationUse extends NamedElement {
    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The collaboration which is used in this occurrence. The collaboration defines the cooperation between its roles which are mapped to properties of the classifier owning the collaboration use.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCollaborationUse_Type()
     * @generated
     */
    Collaboration getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CollaborationUse#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Collaboration value);

    /**
     * Returns the value of the '<em><b>Role Binding</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A mapping between features of the collaboration type and features of the classifier or operation. This mapping indicates which connectable element of the classifier or operation plays which role(s) in the collaboration. A connectable element may be bound to multiple roles in the same collaboration use (that is, it may play multiple roles).
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Role Binding</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCollaborationUse_RoleBinding()
     * @generated
     */
    MDWEList<Dependency> getRoleBindings();

    /**
     * Returns the first element of '<em>Role Binding</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Dependency or null if not found
     * @generated NOT
     */
    Dependency getRoleBinding(String name);

    /**
     * Returns the first element of '<em>Role Binding</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Dependency or null if not found
     * @generated NOT
     */
    Dependency getRoleBinding(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Dependency}, sets it as (or adds it to) the '<em>Role Binding</em>' containment reference list and returns it.
     * @generated NOT
     */
    Dependency createRoleBinding(String name, EClass eClass);

    /**
     * Creates a new {@link Dependency}, sets it as (or adds it to) the '<em>Role Binding</em>' containment reference list and returns it.
     * @generated NOT
     */
    Dependency createRoleBinding(String name);

} // CollaborationUse
