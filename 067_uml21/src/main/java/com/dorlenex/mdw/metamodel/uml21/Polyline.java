package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Polyline</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPolyline()
 * @model
 * @generated
 */
public interface Polyline extends GraphicPrimitive {
    /**
     * Returns the value of the '<em><b>Waypoints</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Waypoints</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPolyline_Waypoints()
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
     * Returns the value of the '<em><b>Closed</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Closed</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPolyline_Closed()
     * @generated
     */
    boolean isClosed();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Polyline#isClosed <em>Closed</em>}' attribute.
     *
     * @param value the new value of the '<em>Closed</em>' attribute.
     * @see #isClosed()
     * @generated
     */
    void setClosed(boolean value);

} // Polyline
