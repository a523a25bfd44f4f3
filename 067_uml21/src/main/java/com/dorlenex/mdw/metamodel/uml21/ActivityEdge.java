package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Edge</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An activity edge is an abstract class for directed connections between two activity nodes.
 * Activity edges can be contained in interruptible regions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge()
 * @model abstract="true"
 * @generated
 */
public interface ActivityEdge extends RedefinableElement {
    /**
     * Returns the value of the '<em><b>Source</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Node from which tokens are taken when they traverse the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Source</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Source()
     * @generated
     */
    ActivityNode getSource();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getSource <em>Source</em>}' reference.
     *
     * @param value the new value of the '<em>Source</em>' reference.
     * @see #getSource()
     * @generated
     */
    void setSource(ActivityNode value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Node to which tokens are put when they traverse the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Target()
     * @generated
     */
    ActivityNode getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getTarget <em>Target</em>}' reference.
     *
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(ActivityNode value);

    /**
     * Returns the value of the '<em><b>Redefined Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Inherited edges replaced by this edge in a specialization of the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_RedefinedEdge()
     * @generated
     */
    MDWEList<ActivityEdge> getRedefinedEdges();

    /**
     * Returns the first element of '<em>Redefined Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getRedefinedEdge(String name);

    /**
     * Returns the first element of '<em>Redefined Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getRedefinedEdge(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>In Partition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Partitions containing the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Partition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_InPartition()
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
     * Returns the value of the '<em><b>Guard</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specification evaluated at runtime to determine if the edge can be traversed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Guard</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Guard()
     * @generated
     */
    ValueSpecification getGuard();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getGuard <em>Guard</em>}' containment reference.
     *
     * @param value the new value of the '<em>Guard</em>' containment reference.
     * @see #getGuard()
     * @generated
     */
    void setGuard(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Guard</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createGuard(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Weight</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The minimum number of tokens that must traverse the edge at the same time.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Weight</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Weight()
     * @generated
     */
    ValueSpecification getWeight();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getWeight <em>Weight</em>}' containment reference.
     *
     * @param value the new value of the '<em>Weight</em>' containment reference.
     * @see #getWeight()
     * @generated
     */
    void setWeight(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Weight</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createWeight(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Interrupts</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Region that the edge can interrupt.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interrupts</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Interrupts()
     * @generated
     */
    InterruptibleActivityRegion getInterrupts();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getInterrupts <em>Interrupts</em>}' reference.
     *
     * @param value the new value of the '<em>Interrupts</em>' reference.
     * @see #getInterrupts()
     * @generated
     */
    void setInterrupts(InterruptibleActivityRegion value);

    /**
     * Returns the value of the '<em><b>In Structured Node</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Structured activity node containing the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Structured Node</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_InStructuredNode()
     * @generated
     */
    StructuredActivityNode getInStructuredNode();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getInStructuredNode <em>In Structured Node</em>}' reference.
     *
     * @param value the new value of the '<em>In Structured Node</em>' reference.
     * @see #getInStructuredNode()
     * @generated
     */
    void setInStructuredNode(StructuredActivityNode value);

    /**
     * Returns the value of the '<em><b>In Group</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Groups containing the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In Group</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_InGroup()
     * @generated
     */
    MDWEList<ActivityGroup> getInGroups();

    /**
     * Returns the value of the '<em><b>Activity</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Activity containing the edge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Activity</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityEdge_Activity()
     * @generated
     */
    Activity getActivity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityEdge#getActivity <em>Activity</em>}' reference.
     *
     * @param value the new value of the '<em>Activity</em>' reference.
     * @see #getActivity()
     * @generated
     */
    void setActivity(Activity value);

} // ActivityEdge
