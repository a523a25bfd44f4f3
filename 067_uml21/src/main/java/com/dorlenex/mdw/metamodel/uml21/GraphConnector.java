package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Graph Connector</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphConnector()
 * @model
 * @generated
 */
public interface GraphConnector extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Position</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Position</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphConnector_Position()
     * @generated
     */
    Point getPosition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector#getPosition <em>Position</em>}' containment reference.
     *
     * @param value the new value of the '<em>Position</em>' containment reference.
     * @see #getPosition()
     * @generated
     */
    void setPosition(Point value);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Position</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createPosition(EClass eClass);

    /**
     * Creates a new {@link Point}, sets it as (or adds it to) the '<em>Position</em>' containment reference and returns it.
     * @generated NOT
     */
    Point createPosition();

    /**
     * Returns the value of the '<em><b>Graph Edge</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Graph Edge</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphConnector_GraphEdge()
     * @generated
     */
    MDWEList<GraphEdge> getGraphEdge();

    /**
     * Returns the value of the '<em><b>Graph Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Graph Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphConnector_GraphElement()
     * @generated
     */
    GraphElement getGraphElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector#getGraphElement <em>Graph Element</em>}' reference.
     *
     * @param value the new value of the '<em>Graph Element</em>' reference.
     * @see #getGraphElement()
     * @generated
     */
    void setGraphElement(GraphElement value);

} // GraphConnector
