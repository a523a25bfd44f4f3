package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram()
 * @model
 * @generated
 */
public interface Diagram extends GraphNode {
    /**
     * Returns the value of the '<em><b>Viewport</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Viewport</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram_Viewport()
     * @generated
     */
    Point getViewport();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getViewport <em>Viewport</em>}' containment reference.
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
     * Returns the value of the '<em><b>Diagram Link</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Diagram Link</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram_DiagramLink()
     * @generated
     */
    MDWEList<DiagramLink> getDiagramLink();

    /**
     * Returns the value of the '<em><b>Owner</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Owner</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram_Owner()
     * @generated
     */
    SemanticModelBridge getOwner();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getOwner <em>Owner</em>}' containment reference.
     *
     * @param value the new value of the '<em>Owner</em>' containment reference.
     * @see #getOwner()
     * @generated
     */
    void setOwner(SemanticModelBridge value);

    /**
     * Creates a new {@link SemanticModelBridge}, sets it as (or adds it to) the '<em>Owner</em>' containment reference and returns it.
     * @generated NOT
     */
    SemanticModelBridge createOwner(EClass eClass);

    /**
     * Creates a new {@link SemanticModelBridge}, sets it as (or adds it to) the '<em>Owner</em>' containment reference and returns it.
     * @generated NOT
     */
    SemanticModelBridge createOwner();

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram_Name()
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Zoom</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Zoom</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagram_Zoom()
     * @generated
     */
    double getZoom();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getZoom <em>Zoom</em>}' attribute.
     *
     * @param value the new value of the '<em>Zoom</em>' attribute.
     * @see #getZoom()
     * @generated
     */
    void setZoom(double value);

    /**
     * Returns the UML element that owns this diagram, or null.
     */
    Element getOwnerElement();

} // Diagram
