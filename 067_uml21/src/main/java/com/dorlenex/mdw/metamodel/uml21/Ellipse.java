package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ellipse</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse()
 * @model
 * @generated
 */
public interface Ellipse extends GraphicPrimitive {
    /**
     * Returns the value of the '<em><b>Center</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Center</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_Center()
     * @generated
     */
    Point getCenter();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getCenter <em>Center</em>}' containment reference.
     *
     * @param value the new value of the '<em>Center</em>' containment reference.
     * @see #getCenter()
     * @generated
     */
    void setCenter(Point value);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Center</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createCenter(EClass eClass);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Center</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createCenter();

    /**
     * Returns the value of the '<em><b>End Angle</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>End Angle</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_EndAngle()
     * @generated
     */
    double getEndAngle();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getEndAngle <em>End Angle</em>}' attribute.
     *
     * @param value the new value of the '<em>End Angle</em>' attribute.
     * @see #getEndAngle()
     * @generated
     */
    void setEndAngle(double value);

    /**
     * Returns the value of the '<em><b>Radius X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Radius X</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_RadiusX()
     * @generated
     */
    double getRadiusX();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusX <em>Radius X</em>}' attribute.
     *
     * @param value the new value of the '<em>Radius X</em>' attribute.
     * @see #getRadiusX()
     * @generated
     */
    void setRadiusX(double value);

    /**
     * Returns the value of the '<em><b>Radius Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Radius Y</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_RadiusY()
     * @generated
     */
    double getRadiusY();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusY <em>Radius Y</em>}' attribute.
     *
     * @param value the new value of the '<em>Radius Y</em>' attribute.
     * @see #getRadiusY()
     * @generated
     */
    void setRadiusY(double value);

    /**
     * Returns the value of the '<em><b>Rotation</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Rotation</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_Rotation()
     * @generated
     */
    double getRotation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRotation <em>Rotation</em>}' attribute.
     *
     * @param value the new value of the '<em>Rotation</em>' attribute.
     * @see #getRotation()
     * @generated
     */
    void setRotation(double value);

    /**
     * Returns the value of the '<em><b>Start Angle</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Start Angle</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEllipse_StartAngle()
     * @generated
     */
    double getStartAngle();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getStartAngle <em>Start Angle</em>}' attribute.
     *
     * @param value the new value of the '<em>Start Angle</em>' attribute.
     * @see #getStartAngle()
     * @generated
     */
    void setStartAngle(double value);

} // Ellipse
