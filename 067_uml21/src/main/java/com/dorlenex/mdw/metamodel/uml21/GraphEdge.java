package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Graph Edge</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphEdge()
 * @model
 * @generated
 */
public interface GraphEdge extends GraphElement {
    /**
     * Returns the value of the '<em><b>Waypoints</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Waypoints</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphEdge_Waypoints()
     * @generated
     */
    MDWEList<Point> getWaypoints();

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Waypoints</em>' containment reference list and returns it.
     * @generated NOT
     */
    Point createWaypoints(EClass eClass);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Waypoints</em>' containment reference list and returns it.
     * @generated NOT
     */
    Point createWaypoints();

    /**
     * Returns the value of the '<em><b>Anchor</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Anchor</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphEdge_Anchor()
     * @generated
     */
    MDWEList<GraphConnector> getAnchor();

    /**
     * Creates a waypoint at the given coordinates, adds it as the last waypoint and returns it.
     */
    Point createWaypoint(double x, double y);

    /**
     * Returns the connector at the source end of this edge, or null.
     */
    GraphConnector getFirstConnector();

    /**
     * Returns the connector at the target end of this edge, or null.
     */
    GraphConnector getLastConnector();

    /**
     * Returns the node at the source end of this edge, or null.
     */
    GraphNode getFirstNode();

    /**
     * Returns the node at the target end of this edge, or null.
     */
    GraphNode getLastNode();

} // GraphEdge
