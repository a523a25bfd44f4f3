package com.dorlenex.mdw.metamodel.uml21.xmi.di;

/**
 * The constants are plain string keys. They must keep their exact spelling to match values already
 * stored.
 */
public interface UMLDiagramResource {

  public static final String OPTION_DIAGRAM_MANAGEMENT_ENABLED = "parseDiagrams";

  public static final String GRAPH_ELEMENT_PROPERTY_POSITIONING_METHOD = "positioningMethod";

  public static final String GRAPH_ELEMENT_PROPERTY_DIAGRAM_PROVIDER = "diagramProvider";

  /**
   * @return true if diagrams are enabled in this resource <code>false</code> otherwise.
   */
  boolean isDiagramEnabled();
}
