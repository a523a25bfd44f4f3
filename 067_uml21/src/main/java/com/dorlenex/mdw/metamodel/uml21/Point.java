package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Point</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPoint()
 * @model
 * @generated
 */
public interface Point extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>X</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPoint_X()
     * @generated
     */
    double getX();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Point#getX <em>X</em>}' attribute.
     *
     * @param value the new value of the '<em>X</em>' attribute.
     * @see #getX()
     * @generated
     */
    void setX(double value);

    /**
     * Returns the value of the '<em><b>Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Y</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPoint_Y()
     * @generated
     */
    double getY();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Point#getY <em>Y</em>}' attribute.
     *
     * @param value the new value of the '<em>Y</em>' attribute.
     * @see #getY()
     * @generated
     */
    void setY(double value);

    /**
     * Returns a new point, attached to nothing, with the coordinates of this one.
     */
    Point copy();

} // Point
