package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * ActivityNode is an abstract class for points in the flow of an activity connected by edges.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode()
 * @model abstract="true"
 * @generated
 */
public interface ActivityNode extends RedefinableElement {
    /**
     * Returns the value of the '<em><b>In Structured Node</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Structured activity node containing the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Structured Node</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_InStructuredNode()
     * @generated
     */
    StructuredActivityNode getInStructuredNode();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityNode#getInStructuredNode <em>In Structured Node</em>}' reference.
     *
     * @param value the new value of the '<em>In Structured Node</em>' reference.
     * @see #getInStructuredNode()
     * @generated
     */
    void setInStructuredNode(StructuredActivityNode value);

    /**
     * Returns the value of the '<em><b>Activity</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Activity containing the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Activity</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_Activity()
     * @generated
     */
    Activity getActivity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityNode#getActivity <em>Activity</em>}' reference.
     *
     * @param value the new value of the '<em>Activity</em>' reference.
     * @see #getActivity()
     * @generated
     */
    void setActivity(Activity value);

    /**
     * Returns the value of the '<em><b>Outgoing</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges that have the node as source.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Outgoing</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_Outgoing()
     * @generated
     */
    MDWEList<ActivityEdge> getOutgoings();

    /**
     * Returns the first element of '<em>Outgoing</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getOutgoing(String name);

    /**
     * Returns the first element of '<em>Outgoing</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getOutgoing(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Incoming</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges that have the node as target.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Incoming</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_Incoming()
     * @generated
     */
    MDWEList<ActivityEdge> getIncomings();

    /**
     * Returns the first element of '<em>Incoming</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getIncoming(String name);

    /**
     * Returns the first element of '<em>Incoming</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getIncoming(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>In Partition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Partitions containing the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Partition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_InPartition()
     * @generated
     */
    MDWEList<ActivityPartition> getInPartitions();

    /**
     * Returns the first element of '<em>In Partition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getInPartition(String name);

    /**
     * Returns the first element of '<em>In Partition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getInPartition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>In Interruptible Region</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Interruptible regions containing the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Interruptible Region</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_InInterruptibleRegion()
     * @generated
     */
    MDWEList<InterruptibleActivityRegion> getInInterruptibleRegions();

    /**
     * Returns the value of the '<em><b>In Group</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Groups containing the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Group</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_InGroup()
     * @generated
     */
    MDWEList<ActivityGroup> getInGroups();

    /**
     * Returns the value of the '<em><b>Redefined Node</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Inherited nodes replaced by this node in a specialization of the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Node</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityNode_RedefinedNode()
     * @generated
     */
    MDWEList<ActivityNode> getRedefinedNodes();

    /**
     * Returns the first element of '<em>Redefined Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getRedefinedNode(String name);

    /**
     * Returns the first element of '<em>Redefined Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getRedefinedNode(String name, boolean ignoreCase, EClass metaClass);

} // ActivityNode
