package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

/**
 * Static helpers for diagram interchange elements. Most methods are deprecated and only forward to
 * the same-named method on the element, so the behavior lives there. Apart from copy, every method
 * uses its element argument without a null check.
 */
public class DIUtils {

  /**
   * Indicates the Semantic type of the connected element as defined by the semantic model.
   *
   * @param graphElement the element
   * @return the value of the property
   * @deprecated Use {@link GraphElement#getSemanticTypeInfo()} instead.
   */
  @Deprecated
  public static final String getSemanticTypeInfo(GraphElement graphElement) {
    return graphElement.getSemanticTypeInfo();
  }

  /**
   * Sets the value of the '{@link DIUtils#getSemanticTypeInfo <em>Semantic Type Info</em>}' attribute.
   *
   * @param graphElement the element
   * @param semanticTypeInfo the new value of the '<em>Semantic Type Info</em>' attribute.
   * @see #getSemanticTypeInfo(GraphElement)
   * @deprecated Use {@link GraphElement#setSemanticTypeInfo(String)} instead.
   */
  @Deprecated
  public static void setSemanticTypeInfo(GraphElement graphElement, String semanticTypeInfo) {
    graphElement.setSemanticTypeInfo(semanticTypeInfo);
  }

  /**
   * Returns the value of the '<em><b>Semantic Element</b></em>' reference.
   *
   * @param graphElement the element
   * @return the value of the '<em>Semantic Element</em>' reference.
   * @deprecated Use {@link GraphElement#getSemanticElement()} instead.
   */
  @Deprecated
  public static final Element getSemanticElement(GraphElement graphElement) {
    return graphElement.getSemanticElement();
  }

  /**
   * Sets the value of the '{@link DIUtils#getSemanticElement <em>Semantic Element</em>}' reference.
   *
   * @param graphElement the element
   * @param semanticElement the new value of the '<em>Semantic Element</em>' reference.
   * @see #getSemanticElement(GraphElement)
   * @deprecated Use {@link GraphElement#setSemanticElement(Element)} instead.
   */
  @Deprecated
  public static void setSemanticElement(GraphElement graphElement, Element semanticElement) {
    graphElement.setSemanticElement(semanticElement);
  }

  /**
   * Create a contained node and returns it.
   *
   * @return the contained node
   */
  public static GraphNode addContainedNode(GraphElement parent) {
    // The node is created through the parent's own model, so it belongs to the same model as the
    // parent. No semantic element is set, unlike in the two-argument overload.
    GraphNode contained = (GraphNode) parent.eModel().create(UMLPackage.eINSTANCE.getGraphNode());
    // The node is added as the last entry of the parent's contained list, so repeated calls keep
    // creation order.
    parent.getContained().add(contained);
    return contained;
  }

  /**
   * Create a contained node and returns it.
   *
   * @return the contained node
   * @deprecated Use GraphElement.createContainedNode() instead.
   */
  @Deprecated
  public static GraphNode addContainedNode(GraphElement parent, Element semanticElement) {
    // Unlike the one-argument overload, creation is left to the element, which is also given the
    // semantic element.
    return parent.createContainedNode(semanticElement);
  }

  /**
   * Create point with coordinates.
   */
  public static Point createPoint(Model model, double x, double y) {
    // The point is created in the given model but is not attached to any owner; the caller must
    // add it where it belongs.
    Point p = (Point) model.create(UMLPackage.eINSTANCE.getPoint());
    p.setX(x);
    p.setY(y);
    return p;
  }

  /**
   * Useful to add way points to an edge.
   *
   * @deprecated Use GraphEdge.createWaypoint() instead.
   */
  @Deprecated
  public static Point addWaypoint(GraphEdge edge, double x, double y) {
    return edge.createWaypoint(x, y);
  }

  /**
   * copy method for Point class.!
   *
   * @param point the Point to copy.
   * @return the Point copy.
   * @deprecated Use Point.copy() instead.
   */
  @Deprecated
  public static Point copy(Point point) {
    // A null point gives back null instead of throwing, so optional coordinates can be copied
    // without a check.
    if (point == null) {
      return point;
    }
    return point.copy();
  }

  /**
   * Create a dimension.
   */
  public static Dimension createDimension(Model model, double width, double height) {
    // Like createPoint, the dimension belongs to the given model but is attached to nothing.
    Dimension p = (Dimension) model.create(UMLPackage.eINSTANCE.getDimension());
    p.setWidth(width);
    p.setHeight(height);
    return p;
  }

  /**
   * Useful to add a size to a node
   *
   * @deprecated Use GraphNode.setSize() instead.
   */
  @Deprecated
  public static void setSize(GraphNode node, double width, double height) {
    node.setSize(width, height);
  }

  /**
   * Useful to add a position to a node
   *
   * @deprecated Use GraphNode.setPosition() instead.
   */
  @Deprecated
  public static void setPosition(GraphNode node, double x, double y) {
    node.setPosition(x, y);
  }

  /**
   * Return the value of the property
   *
   * @return the value for the property or null if it doesn't exist
   * @deprecated Use GraphElement.getProperty() instead.
   */
  @Deprecated
  public static String getProperty(GraphElement element, String key) {
    return element.getProperty(key);
  }

  /**
   * Return the value of the property
   *
   * @return the value for the property or defaultValue if it doesn't exist
   * @deprecated Use GraphElement.getProperty() instead.
   */
  @Deprecated
  public static String getProperty(GraphElement element, String key, String defaultValue) {
    return element.getProperty(key, defaultValue);
  }

  /**
   * Return the boolean value of the property
   *
   * @return the value for the property or defaultValue if it doesn't exist or cannot be parsed
   * @deprecated Use GraphElement.getProperty() instead.
   */
  @Deprecated
  public static boolean getProperty(GraphElement element, String key, boolean defaultValue) {
    return element.getProperty(key, defaultValue);
  }

  /**
   * Adds a property
   *
   * @deprecated Use GraphElement.setProperty() instead.
   */
  @Deprecated
  public static void setProperty(GraphElement element, String key, boolean value) {
    element.setProperty(key, value);
  }

  /**
   * Adds a property
   *
   * @deprecated Use GraphElement.setProperty() instead.
   */
  @Deprecated
  public static void setProperty(GraphElement element, String key, String value) {
    element.setProperty(key, value);
  }

  /**
   * Remove a property
   *
   * @deprecated Use GraphElement.removeProperty() instead.
   */
  @Deprecated
  public static void removeProperty(GraphElement element, String key) {
    element.removeProperty(key);
  }

  /**
   * Returns the Diagram of an element.
   *
   * @return the Diagram if any
   * @deprecated Use GraphElement.getDiagram() instead.
   */
  @Deprecated
  public static Diagram getDiagram(GraphElement element) {
    return element.getDiagram();
  }

}
