package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Link</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramLink()
 * @model
 * @generated
 */
public interface DiagramLink extends DiagramElement {
    /**
     * Returns the value of the '<em><b>Viewport</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Viewport</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramLink_Viewport()
     * @generated
     */
    Point getViewport();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getViewport <em>Viewport</em>}' containment reference.
     *
     * @param value the new value of the '<em>Viewport</em>' containment reference.
     * @see #getViewport()
     * @generated
     */
    void setViewport(Point value);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Viewport</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createViewport(EClass eClass);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Viewport</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createViewport();

    /**
     * Returns the value of the '<em><b>Diagram</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Diagram</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramLink_Diagram()
     * @generated
     */
    Diagram getDiagram();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getDiagram <em>Diagram</em>}' reference.
     *
     * @param value the new value of the '<em>Diagram</em>' reference.
     * @see #getDiagram()
     * @generated
     */
    void setDiagram(Diagram value);

    /**
     * Returns the value of the '<em><b>Zoom</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Zoom</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramLink_Zoom()
     * @generated
     */
    double getZoom();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getZoom <em>Zoom</em>}' attribute.
     *
     * @param value the new value of the '<em>Zoom</em>' attribute.
     * @see #getZoom()
     * @generated
     */
    void setZoom(double value);

    /**
     * Returns the value of the '<em><b>Graph Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Graph Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramLink_GraphElement()
     * @generated
     */
    GraphElement getGraphElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getGraphElement <em>Graph Element</em>}' reference.
     *
     * @param value the new value of the '<em>Graph Element</em>' reference.
     * @see #getGraphElement()
     * @generated
     */
    void setGraphElement(GraphElement value);

} // DiagramLink
