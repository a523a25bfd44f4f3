package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Bezier Point</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBezierPoint()
 * @model
 * @generated
 */
public interface BezierPoint extends Point {
    /**
     * Returns the value of the '<em><b>Controls</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Controls</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getBezierPoint_Controls()
     * @generated
     */
    MDWEList<Point> getControls();

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Controls</em>' containment reference list and returns it.
     * @generated NOT
     */
    Point createControls(EClass eClass);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Controls</em>' containment reference list and returns it.
     * @generated NOT
     */
    Point createControls();

} // BezierPoint
