package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interruptible Activity Region</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interruptible activity region is an activity group that supports termination of tokens flowing in the portions of an activity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterruptibleActivityRegion()
 * @model
 * @generated
 */
public interface InterruptibleActivityRegion extends ActivityGroup {
    /**
     * Returns the value of the '<em><b>Node</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Nodes immediately contained in the group.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Node</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterruptibleActivityRegion_Node()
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
     * Returns the value of the '<em><b>Interrupting Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The edges leaving the region that will abort other tokens flowing in the region.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interrupting Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterruptibleActivityRegion_InterruptingEdge()
     * @generated
     */
    MDWEList<ActivityEdge> getInterruptingEdges();

    /**
     * Returns the first element of '<em>Interrupting Edge</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getInterruptingEdge(String name);

    /**
     * Returns the first element of '<em>Interrupting Edge</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ActivityEdge or null if not found
     * @generated NOT
     */
    ActivityEdge getInterruptingEdge(String name, boolean ignoreCase, EClass metaClass);

} // InterruptibleActivityRegion
