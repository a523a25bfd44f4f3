package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Graph Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement()
 * @model abstract="true"
 * @generated
 */
public interface GraphElement extends DiagramElement {
    /**
     * Returns the value of the '<em><b>Position</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Position</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement_Position()
     * @generated
     */
    Point getPosition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getPosition <em>Position</em>}' containment reference.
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
     * Returns the value of the '<em><b>Anchorage</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Anchorage</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement_Anchorage()
     * @generated
     */
    MDWEList<GraphConnector> getAnchorage();

    /**
     * Creates a new {@link GraphConnector}, sets it as (or adds it to) the '<em>Anchorage</em>' containment reference list and returns it.
     * @generated NOT
     */
    GraphConnector createAnchorage(EClass eClass);

    /**
     * Creates a new {@link GraphConnector}, sets it as (or adds it to) the '<em>Anchorage</em>' containment reference list and returns it.
     * @generated NOT
     */
    GraphConnector createAnchorage();

    /**
     * Returns the value of the '<em><b>Contained</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Contained</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement_Contained()
     * @generated
     */
    MDWEList<DiagramElement> getContained();

    /**
     * Creates a new {@link DiagramElement}, sets it as (or adds it to) the '<em>Contained</em>' containment reference list and returns it.
     * @generated NOT
     */
    DiagramElement createContained(EClass eClass);

    /**
     * Returns the value of the '<em><b>Semantic Model</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Semantic Model</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement_SemanticModel()
     * @generated
     */
    SemanticModelBridge getSemanticModel();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getSemanticModel <em>Semantic Model</em>}' containment reference.
     *
     * @param value the new value of the '<em>Semantic Model</em>' containment reference.
     * @see #getSemanticModel()
     * @generated
     */
    void setSemanticModel(SemanticModelBridge value);

    /**
     * Creates a new {@link SemanticModelBridge}, sets it as (or adds it to) the '<em>Semantic Model</em>' containment reference and returns it.
     * @generated NOT
     */
    SemanticModelBridge createSemanticModel(EClass eClass);

    /**
     * Creates a new {@link SemanticModelBridge}, sets it as (or adds it to) the '<em>Semantic Model</em>' containment reference and returns it.
     * @generated NOT
     */
    SemanticModelBridge createSemanticModel();

    /**
     * Returns the value of the '<em><b>Link</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Link</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphElement_Link()
     * @generated
     */
    MDWEList<DiagramLink> getLink();

    /**
     * Returns the UML element this graph element shows, or null.
     */
    Element getSemanticElement();

    /**
     * Sets the UML element this graph element shows.
     */
    void setSemanticElement(Element semanticElement);

    /**
     * Returns the type information of a graph element that shows no UML element, or null.
     */
    String getSemanticTypeInfo();

    /**
     * Sets the type information of a graph element that shows no UML element.
     */
    void setSemanticTypeInfo(String typeInfo);

    /**
     * Sets the position of this graph element, creating the point when there is none.
     */
    void setPosition(double x, double y);

    /**
     * Returns the diagram that contains this graph element (itself for a diagram), or null.
     */
    Diagram getDiagram();

    /**
     * Creates a graph node showing the given element, adds it to the contained elements and returns it.
     */
    GraphNode createContainedNode(Element semanticElement);

    /**
     * Creates a graph node with the given type information, adds it to the contained elements and returns it.
     */
    GraphNode createSimpleContainedNode(String typeInfo);

    /**
     * Returns the contained elements of this graph element that are GraphNode.
     */
    MDWEList<GraphNode> getContainedNodes();

    /**
     * Returns the contained GraphNode whose UML element is an instance of the given class.
     */
    MDWEList<GraphNode> getContainedNodes(EClass semanticType);

    /**
     * Returns the contained GraphNode that show the given UML element.
     */
    MDWEList<GraphNode> getContainedNodes(Element semanticElement);

    /**
     * Returns the contained GraphNode with the given type information.
     */
    MDWEList<GraphNode> getContainedNodes(String typeInfo);

    /**
     * Returns the GraphNode contained in this graph element, at any depth.
     */
    MDWEList<GraphNode> getAllContainedNodes();

    /**
     * Returns the GraphNode contained at any depth whose UML element is an instance of the given class.
     */
    MDWEList<GraphNode> getAllContainedNodes(EClass semanticType);

    /**
     * Returns the contained elements of this graph element that are GraphEdge.
     */
    MDWEList<GraphEdge> getContainedEdges();

    /**
     * Returns the contained GraphEdge whose UML element is an instance of the given class.
     */
    MDWEList<GraphEdge> getContainedEdges(EClass semanticType);

    /**
     * Returns the contained GraphEdge that show the given UML element.
     */
    MDWEList<GraphEdge> getContainedEdges(Element semanticElement);

    /**
     * Returns the contained GraphEdge with the given type information.
     */
    MDWEList<GraphEdge> getContainedEdges(String typeInfo);

    /**
     * Returns the GraphEdge contained in this graph element, at any depth.
     */
    MDWEList<GraphEdge> getAllContainedEdges();

    /**
     * Returns the GraphEdge contained at any depth whose UML element is an instance of the given class.
     */
    MDWEList<GraphEdge> getAllContainedEdges(EClass semanticType);

} // GraphElement
