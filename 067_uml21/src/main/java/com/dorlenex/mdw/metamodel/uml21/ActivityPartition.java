package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activity Partition</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An activity partition is a kind of activity group for identifying actions that have some characteristic in common.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition()
 * @model
 * @generated
 */
public interface ActivityPartition extends NamedElement, ActivityGroup {
    /**
     * Returns the value of the '<em><b>Is Dimension</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the partition groups other partitions along a dimension.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Dimension</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_IsDimension()
     * @generated
     */
    boolean isDimension();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityPartition#isDimension <em>Is Dimension</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Dimension</em>' attribute.
     * @see #isDimension()
     * @generated
     */
    void setIsDimension(boolean value);

    /**
     * Returns the value of the '<em><b>Is External</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the partition represents an entity to which the partitioning structure does not apply.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is External</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_IsExternal()
     * @generated
     */
    boolean isExternal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityPartition#isExternal <em>Is External</em>}' attribute.
     *
     * @param value the new value of the '<em>Is External</em>' attribute.
     * @see #isExternal()
     * @generated
     */
    void setIsExternal(boolean value);

    /**
     * Returns the value of the '<em><b>Node</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Nodes immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Node</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_Node()
     * @generated
     */
    MDWEList<ActivityNode> getNodes();

    /**
     * Returns the first element of '<em>Node</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getNode(String name);

    /**
     * Returns the first element of '<em>Node</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityNode or null if not found
     * @generated NOT
     */
    ActivityNode getNode(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Subpartition</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Partitions immediately contained in the partition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Subpartition</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_Subpartition()
     * @generated
     */
    MDWEList<ActivityPartition> getSubpartitions();

    /**
     * Returns the first element of '<em>Subpartition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getSubpartition(String name);

    /**
     * Returns the first element of '<em>Subpartition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityPartition or null if not found
     * @generated NOT
     */
    ActivityPartition getSubpartition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link ActivityPartition}, sets it as (or adds it to) the '<em>Subpartition</em>' containment reference list and returns it.
     * @generated NOT
     */
    ActivityPartition createSubpartition(String name, EClass eClass);

    /**
     * Creates a new {@link ActivityPartition}, sets it as (or adds it to) the '<em>Subpartition</em>' containment reference list and returns it.
     * @generated NOT
     */
    ActivityPartition createSubpartition(String name);

    /**
     * Returns the value of the '<em><b>Super Partition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Partition immediately containing the partition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Super Partition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_SuperPartition()
     * @generated
     */
    ActivityPartition getSuperPartition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityPartition#getSuperPartition <em>Super Partition</em>}' reference.
     *
     * @param value the new value of the '<em>Super Partition</em>' reference.
     * @see #getSuperPartition()
     * @generated
     */
    void setSuperPartition(ActivityPartition value);

    /**
     * Returns the value of the '<em><b>Represents</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An element constraining behaviors invoked by nodes in the partition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Represents</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_Represents()
     * @generated
     */
    Element getRepresents();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActivityPartition#getRepresents <em>Represents</em>}' reference.
     *
     * @param value the new value of the '<em>Represents</em>' reference.
     * @see #getRepresents()
     * @generated
     */
    void setRepresents(Element value);

    /**
     * Returns the value of the '<em><b>Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Edges immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActivityPartition_Edge()
     * @generated
     */
    MDWEList<ActivityEdge> getEdges();

    /**
     * Returns the first element of '<em>Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getEdge(String name);

    /**
     * Returns the first element of '<em>Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getEdge(String name, boolean ignoreCase, EClass metaClass);

} // ActivityPartition
