package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Group</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * ActivityGroup is an abstract class for defining sets of nodes and edges in an activity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup()
 * @model abstract="true"
 * @generated
 */
public interface ActivityGroup extends Element {
    /**
     * Returns the value of the '<em><b>Subgroup</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Groups immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Subgroup</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup_Subgroup()
     * @generated
     */
    MDWEList<ActivityGroup> getSubgroups();

    /**
     * Returns the value of the '<em><b>Super Group</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Group immediately containing the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Super Group</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup_SuperGroup()
     * @generated
     */
    ActivityGroup getSuperGroup();

    /**
     * Returns the value of the '<em><b>In Activity</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Activity containing the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Activity</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup_InActivity()
     * @generated
     */
    Activity getInActivity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityGroup#getInActivity <em>In Activity</em>}' reference.
     *
     * @param value the new value of the '<em>In Activity</em>' reference.
     * @see #getInActivity()
     * @generated
     */
    void setInActivity(Activity value);

    /**
     * Returns the value of the '<em><b>Contained Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Contained Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup_ContainedEdge()
     * @generated
     */
    MDWEList<ActivityEdge> getContainedEdges();

    /**
     * Returns the first element of '<em>Contained Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getContainedEdge(String name);

    /**
     * Returns the first element of '<em>Contained Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getContainedEdge(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Contained Node</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Nodes immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Contained Node</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityGroup_ContainedNode()
     * @generated
     */
    MDWEList<ActivityNode> getContainedNodes();

    /**
     * Returns the first element of '<em>Contained Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getContainedNode(String name);

    /**
     * Returns the first element of '<em>Contained Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getContainedNode(String name, boolean ignoreCase, EClass metaClass);

} // ActivityGroup
