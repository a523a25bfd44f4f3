/*
 * Base for transformers that rewrite an XMI DOM tree, whose model elements carry extra diagram
 * data in "key=value;" strings such as geometry and style attributes. Subclasses share one
 * DomData: removals are only recorded in its toRemove set, connectors built for model edges go
 * into node2Element, and edges are indexed by their end ids in idEAGraph2LinkedEdges. Tree-search
 * helpers find containers, children and parents by node name, name attribute, id or UML type.
 * Geometry helpers parse these strings into boxes and edge end points, resolving edge ends through
 * the shared id maps. Annotation helpers add Ecore eAnnotations under a node's xmi:Extension
 * child.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ExtendedDomTransformer extends DomTransformer {

  /**
   * Compare two graph nodes according to their "Top" geometry value (computed from the linked elements when missing).
   */
  public class ComparatorNodeAbscissa implements Comparator<Node> {

    /**
     * Both attribute strings are parsed again on every comparison. An edge with no Top gets one
     * from getTopAbsolute, built from the centres of its two linked elements. Integer.valueOf
     * throws NumberFormatException if a stored Top is not an integer.
     */
    @Override
    public int compare(Node o1, Node o2) {
      Map<String, String> style1 = loadProperties(getValue(o1, "style"));
      Map<String, String> style2 = loadProperties(getValue(o2, "style"));
      Map<String, String> geometry1 = loadProperties(getValue(o1, "geometry"));
      Map<String, String> geometry2 = loadProperties(getValue(o2, "geometry"));
      String top1 = geometry1.get("Top");
      String top2 = geometry2.get("Top");

      if (top1 == null) {
        top1 = getTopAbsolute(geometry1, style1, o1);
      }

      if (top2 == null) {
        top2 = getTopAbsolute(geometry2, style2, o2);
      }

      // Example: Tops "120" and "80" give a positive result, so o2 sorts before o1. Nodes whose
      // Top cannot be resolved sort after all resolved ones and tie with each other.
      if (top1 != null && top2 != null) {
        // we have a valuated top for both nodes: compare them
        return Integer.valueOf(top1).compareTo(Integer.valueOf(top2));
      } else if (top1 != null) {
        // node1 has a field "Top": it is sorted as smaller than node2
        return -1;
      } else if (top2 != null) {
        // node2 has a field "Top": it is sorted as smaller than node1
        return 1;
      } else {
        // no field "Top" on both nodes: does not sort them
        return 0;
      }
    }

  }

  /**
   * Compare two nodes according to their concatenated "subject" and "style" attributes.
   */
  public static abstract class ComparatorNode implements Comparator<Node> {
    /**
     * A missing attribute takes part as the text "null" in the concatenation. For example, subject
     * "A" with no style compares as "Anull".
     */
    @Override
    public int compare(Node o1, Node o2) {
      String subject1 = getValue(o1, "subject");
      String subject2 = getValue(o2, "subject");
      String style1 = getValue(o1, "style");
      String style2 = getValue(o2, "style");

      return (subject1 + style1).compareTo(subject2 + style2);
    }
  }

  /**
   * The following patterns are used to parse the fields in which a reference to another Element appears: the "$DES= ... $DES"
   * part, and the "{...}" sub-ids listed inside it.
   */
  private static final Pattern PATTERN_DES_FIELD = Pattern.compile("\\$DES=([^\\$]*)\\$DES");
  private static final Pattern PATTERN_DES_FIELD_SUBIDS = Pattern.compile("\\{([^\\}]*)\\}");

  /**
   * Input data to transform.
   */
  protected final DomData data;

  /**
   * Constructor for this transformer.
   * 
   * @param data input data to process.
   */
  public ExtendedDomTransformer(DomData data) {
    // The shared id-to-node map goes to the base class; all other lookups go through data.
    super(data.id2Node);
    this.data = data;
  }

  /**
   * The node is not detached here, only recorded in data.toRemove, so it stays in the tree and can
   * still be reached through id maps until that set is processed. Null is ignored.
   */
  @Override
  protected void remove(Node node) {
    if (node != null) {
      data.toRemove.add(node);
    }
  }

  /**
   * Return <b>true</b> if the specified node was removed from the model (but is still referenced somewhere else) or not attached
   * to the model (no parent).
   */
  boolean isRemoved(Node node) {
    // Null counts as removed, as does a node that has been detached from its parent.
    return node == null || data.toRemove.contains(node) || (node.getParentNode() == null);
  }

  /**
   * Walks upward starting at element itself. It returns the first node whose UML type equals, or
   * is a subtype of, any of containerKinds. With no kinds given it climbs to the root and returns
   * null.
   */
  protected Node getNearestContainer(Node element, EClass... containerKinds) {
    if (element == null)
      return null;

    EClass umlType = getUMLType(element);

    if (umlType != null) {
      for (EClass eClass : containerKinds) {
        if (eClass.isSuperTypeOf(umlType)) {
          return element;
        }
      }
    }
    // element not found, try in parent
    if (element.getParentNode() != null) {
      return getNearestContainer(element.getParentNode(), containerKinds);
    }
    return null;
  }

  /**
   * Checks ancestors only, never element itself. Element must have a parent, because the first
   * getNodeName call happens before any null check.
   */
  protected Node getNearestParentOfThisNodeName(Node element, String name) {
    Node parent = element.getParentNode();
    do {
      if (name.equals(parent.getNodeName()))
        return parent;
      else {
        parent = parent.getParentNode();
      }
    } while (parent != null);

    return null;
  }

  /**
   * Results are grouped per name, in the order of listName; a name listed twice adds its children
   * twice.
   */
  protected List<Node> getChildOfTheseNodesNames(Node element, List<String> listName) {

    List<Node> listeLinks = new ArrayList<>();
    for (String name : listName) {
      listeLinks.addAll(getChildrenByNodeName(element, name));
    }
    return listeLinks;
  }

  /**
   * All direct children are checked first, then the search recurses into each child in document
   * order. So a direct child wins over any grandchild, but a deep match under an earlier child
   * wins over a shallower one under a later child. Element itself is never matched.
   */
  protected Node getNearestChildOfThisNodeName(Node element, String name) {
    if (element == null || name == null)
      return null;

    NodeList listChildren = element.getChildNodes();
    for (int i = 0; i < listChildren.getLength(); i++) {
      if (name.equals(listChildren.item(i).getNodeName())) {
        return listChildren.item(i);
      }
    }
    // element not found, try in children
    for (int i = 0; i < listChildren.getLength(); i++) {
      Node result = getNearestChildOfThisNodeName(listChildren.item(i), name);
      if (result != null)
        return result;
    }

    return null;
  }

  /**
   * Same search order as getNearestChildOfThisNodeName, but the match is on the "name" attribute
   * instead of the node name.
   */
  protected Node getNearestChildOfThisName(Node element, String name) {
    if (element == null || name == null)
      return null;

    NodeList listChildren = element.getChildNodes();
    for (int i = 0; i < listChildren.getLength(); i++) {
      if (name.equals(getValue(listChildren.item(i), "name"))) {
        return listChildren.item(i);
      }
    }
    // element not found, try in children
    for (int i = 0; i < listChildren.getLength(); i++) {
      Node result = getNearestChildOfThisName(listChildren.item(i), name);
      if (result != null)
        return result;
    }

    return null;
  }

  /**
   * Climbs to the enclosing xmi:XMI root, then finds its first xmi:Extension and connectors
   * descendants. Under connectors it appends a connector that refers to node by xmi:id.
   */
  protected void createConnector(Node node) {
    Node xmiNode = getNearestParentOfThisNodeName(node, "xmi:XMI");
    Node xmiExtension = getNearestChildOfThisNodeName(xmiNode, "xmi:Extension");
    Node connectors = getNearestChildOfThisNodeName(xmiExtension, "connectors");
    Node connector = createNode(connectors, "connector", false,
      "xmi:idref=" + getValue(node, "xmi:id"));
    // properties
    String typeEdge = getValue(node, "xmi:type");

    if (typeEdge != null) {
      // Strips the "uml:" prefix: "uml:Dependency" splits into ["", "Dependency"], giving
      // "Dependency". A value with no prefix stays as it is. A node without xmi:type uses its
      // element name instead.
      String[] type = typeEdge.split("uml:");
      if (type.length > 1) {
        typeEdge = type[1];
      }

    } else {
      typeEdge = node.getNodeName();
    }

    createNode(connector, "properties", true, "ea_type=" + typeEdge);

    Node sourceNode = id2Node.get(getValue(node, "source"));
    Node targetNode = id2Node.get(getValue(node, "target"));

    // start/end are tried only when neither source nor target resolves. If just one end resolves,
    // the other stays null.
    if (sourceNode == null && targetNode == null) {
      sourceNode = id2Node.get(getValue(node, "start"));
      targetNode = id2Node.get(getValue(node, "end"));
    }

    // source
    Node sourceElement = createNode(connector, "source", true,
      "xmi:idref=" + getValue(sourceNode, "xmi:id"));
    Node modelSource = createNode(sourceElement, "model", true,
      "type=" + getValue(sourceNode, "xmi:type"));

    if (getValue(sourceNode, "name") != null) {
      setValue(modelSource, "name", getValue(sourceNode, "name"));
    }
    // target
    Node targetElement = createNode(connector, "target", true,
      "xmi:idref=" + getValue(targetNode, "xmi:id"));
    Node modelTarget = createNode(targetElement, "model", true,
      "type=" + getValue(targetNode, "xmi:type"));

    if (getValue(targetNode, "name") != null) {
      setValue(modelTarget, "name", getValue(targetNode, "name"));
    }

    // Links the model node to its new connector so later steps can find it.
    data.node2Element.put(node, connector);
  }

  /**
   * Builds the same connector layout as createConnector, but both the source and target ends point
   * to lifeLine, so the connector loops back onto that one lifeline.
   */
  protected void createConnectorFromDurationConstraint(Node node, Node lifeLine) {
    Node xmiNode = getNearestParentOfThisNodeName(node, "xmi:XMI");
    Node xmiExtension = getNearestChildOfThisNodeName(xmiNode, "xmi:Extension");
    Node connectors = getNearestChildOfThisNodeName(xmiExtension, "connectors");
    Node connector = createNode(connectors, "connector", false,
      "xmi:idref=" + getValue(node, "xmi:id"));
    // properties
    String typeEdge = getValue(node, "xmi:type");

    if (typeEdge != null) {
      String[] type = typeEdge.split("uml:");
      if (type.length > 1) {
        typeEdge = type[1];
      }

    } else {
      typeEdge = node.getNodeName();
    }

    createNode(connector, "properties", true, "ea_type=" + typeEdge);

    // source
    Node sourceElement = createNode(connector, "source", true,
      "xmi:idref=" + getValue(lifeLine, "xmi:id"));
    Node modelSource = createNode(sourceElement, "model", true,
      "type=" + getValue(lifeLine, "xmi:type"));

    if (getValue(lifeLine, "name") != null) {
      setValue(modelSource, "name", getValue(lifeLine, "name"));
    }
    // target
    Node targetElement = createNode(connector, "target", true,
      "xmi:idref=" + getValue(lifeLine, "xmi:id"));
    Node modelTarget = createNode(targetElement, "model", true,
      "type=" + getValue(lifeLine, "xmi:type"));

    if (getValue(lifeLine, "name") != null) {
      setValue(modelTarget, "name", getValue(lifeLine, "name"));
    }

    data.node2Element.put(node, connector);
  }

  /**
   * Checks element, then its direct children, then recurses into children in order. Only children
   * that have a UML type are descended into, so matches below untyped nodes are never found.
   * Matching uses isSuperTypeOf, as in getNearestContainer.
   */
  protected Node getNearestChild(Node element, EClass... containerKinds) {
    if (element == null) {
      return null;
    }

    EClass umlType = getUMLType(element);

    if (umlType != null) {
      for (EClass eClass : containerKinds) {
        if (eClass.isSuperTypeOf(umlType)) {
          return element;

        }
      }
    }
    // element not found, try in children
    NodeList listChildren = element.getChildNodes();

    for (int i = 0; i < listChildren.getLength(); i++) {
      umlType = getUMLType(listChildren.item(i));
      if (umlType != null) {
        for (EClass eClass : containerKinds) {
          if (eClass.isSuperTypeOf(umlType))
            return listChildren.item(i);
        }
      }
    }

    // element not found, try in child children
    for (int i = 0; i < listChildren.getLength(); i++) {

      if (getUMLType(listChildren.item(i)) != null) {
        Node result = getNearestChild(listChildren.item(i), containerKinds);
        if (result != null)
          return result;
      }
    }

    return null;
  }

  /**
   * separator is a regular expression, because String.split is used. The key is trimmed but the
   * value is not. Entries with no '=' or with nothing after it are dropped, and a later duplicate
   * key overwrites an earlier one. Example: "Left=10; Top=20;Right=" gives {Left=10, Top=20}.
   */
  public static Map<String, String> loadProperties(String propertyField, String separator) {
    Map<String, String> keyvalue = new HashMap<>();

    if (propertyField == null)
      return keyvalue;

    String[] split = propertyField.split(separator);

    for (String valuation : split) {
      int offset = valuation.indexOf('=');
      if ((offset > -1) && (offset < (valuation.length() - 1))) {
        keyvalue.put(valuation.substring(0, offset).trim(), valuation.substring(offset + 1));
      }
    }

    return keyvalue;
  }

  public static Map<String, String> loadProperties(String propertyField) {
    return loadProperties(propertyField, ";");
  }

  /**
   * Returns an empty map for null and for nodes whose getAttributes is null, which in DOM is every
   * non-element node.
   */
  public static Map<String, String> getAttributes(Node element) {
    Map<String, String> keyvalue = new HashMap<>();

    if (element == null)
      return keyvalue;

    NamedNodeMap attributes = element.getAttributes();

    if (attributes == null)
      return keyvalue;

    for (int i = 0; i < attributes.getLength(); i++) {
      Node attribute = attributes.item(i);
      keyvalue.put(attribute.getNodeName(), attribute.getNodeValue());
    }

    return keyvalue;
  }

  /**
   * Joins entries with ';' and adds no trailing separator, so {Left=10, Top=20} gives
   * "Left=10;Top=20". Entry order follows the map's iteration, which is unordered for the HashMap
   * that loadProperties returns, so a parse and serialize round trip can reorder tokens.
   */
  public static String serializeProperties(Map<String, String> properties) {
    StringBuilder sb = new StringBuilder();

    for (String key : properties.keySet()) {
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(key);
      sb.append('=');
      sb.append(properties.get(key));
    }

    return sb.toString();
  }

  /**
   * Returns the bounding box of the edge's two end points, not oriented.
   */
  protected int[] extractGraphEdgeLine(Node diagram, Node edge, String geometry, String style) {
    return extractGraphEdgeLine(diagram, edge, geometry, style, true, false);
  }

  /**
   * Gives null, not the zero box, when either string is null; an empty string instead parses to an
   * empty map and takes the zero-box branch.
   */
  protected int[] extractGraphEdgeLine(Node diagram, Node edge, String geometry, String style, boolean boxing,
      boolean isInversed) {

    if (geometry != null && style != null) {
      return extractGraphEdgeLine(diagram, edge, loadProperties(geometry), loadProperties(style), boxing, isInversed);
    }
    return null;

  }

  /**
   * Result layout is [x1, y1, x2, y2]. With boxing it is the min/max box of both end points;
   * otherwise it is source then target, swapped when isInversed. Returns null when an end element
   * or its box cannot be resolved.
   */
  protected int[] extractGraphEdgeLine(Node diagram, Node edge, Map<String, String> geometries, Map<String, String> styles,
      boolean boxing, boolean isInversed) {

    String style = getValue(edge, "style");

    // Missing source or target ID: recover them from the DUID token of the linked diagram elements
    if (styles.get("SOID") == null || styles.get("EOID") == null) {
      fixEdgeStyle(edge);
      style = getValue(edge, "style");
    }
    // Runs before the empty-map fallback, so the edge is indexed under its end ids even when no
    // line can be computed.
    addElementInMapIdElementGraph2Edges(style, edge);

    if (geometries == null || styles == null || geometries.isEmpty() || styles.isEmpty()) {
      // Fallback: without geometry or style, use [0,0,0,0] default diagram edges.
      return new int[4];
    }

    // Ends are first resolved from the SOID/EOID tokens; when that fails, they are looked up by
    // diagram id and edge subject.
    Node source = data.id2EAGraphElement.get(styles, "SOID", edge, data);
    Node target = data.id2EAGraphElement.get(styles, "EOID", edge, data);

    if (source == null) {
      source = data.localid2EAElement.getSourceFromLocalId(getValue(diagram, "xmi:id"), getValue(edge, "subject"), data);
    }
    if (target == null) {
      target = data.localid2EAElement.getTargetFromLocalId(getValue(diagram, "xmi:id"), getValue(edge, "subject"), data);
    }

    if (source != null && target != null) {
      int[] sourceGeometry = extractGraphNodeBox(getValue(source, "geometry"));
      int[] targetGeometry = extractGraphNodeBox(getValue(target, "geometry"));

      if (sourceGeometry != null && targetGeometry != null) {
        // Centres use integer division: a box [100, 50, 200, 150] has centre (150, 100).
        int[] sourceCenter = { (sourceGeometry[0] + sourceGeometry[2]) / 2, (sourceGeometry[1] + sourceGeometry[3]) / 2 };
        int[] targetCenter = { (targetGeometry[0] + targetGeometry[2]) / 2, (targetGeometry[1] + targetGeometry[3]) / 2 };
        if (geometries.containsKey("SX")) {
          // X offsets are added and Y offsets are subtracted. With the centre above, SX=10 and
          // SY=20 give (160, 80). With a target centre of (400, 300), boxing returns [160, 80,
          // 400, 300], and unboxed inversed returns [400, 300, 160, 80].
          sourceCenter[0] += convertGeometryToInt(geometries.get("SX"));
        }
        if (geometries.containsKey("SY")) {
          sourceCenter[1] -= convertGeometryToInt(geometries.get("SY"));
        }
        if (geometries.containsKey("EX")) {
          targetCenter[0] += convertGeometryToInt(geometries.get("EX"));
        }
        if (geometries.containsKey("EY")) {
          targetCenter[1] -= convertGeometryToInt(geometries.get("EY"));
        }

        if (boxing) {
          return new int[] { Math.min(sourceCenter[0], targetCenter[0]), Math.min(sourceCenter[1], targetCenter[1]),
              Math.max(sourceCenter[0], targetCenter[0]), Math.max(sourceCenter[1], targetCenter[1]) };
        } else {
          if (isInversed) {
            return new int[] { targetCenter[0], targetCenter[1], sourceCenter[0], sourceCenter[1] };
          } else {
            return new int[] { sourceCenter[0], sourceCenter[1], targetCenter[0], targetCenter[1] };
          }

        }
      }
    }

    return null;
  }

  /**
   * Adds missing SOID/EOID tokens to the style attribute of a diagram edge. Each end's value is
   * the DUID of the sibling "element" whose subject equals the model edge's source or target id.
   */
  private void fixEdgeStyle(Node node) {
    Map<String, String> style = loadProperties(getValue(node, "style"));
    String subjectID = getValue(node, "subject");

    // Check if there is a missing SOID token and create it
    boolean isInversed = false;
    // For subjects listed in idInversedGraphEdge, the model source is written as EOID and the
    // model target as SOID.
    if (data.idInversedGraphEdge.contains(subjectID)) {
      isInversed = true;
    }

    String sourceKey = "SOID";
    if (isInversed)
      sourceKey = "EOID";
    String targetKey = "EOID";
    if (isInversed)
      targetKey = "SOID";

    String sourceID = style.get(sourceKey);
    String targetID = style.get(targetKey);

    if (sourceID == null) {
      Node edge = data.id2Node.get(subjectID);

      // Only model nodes named "edge" carry the source/target attributes read here; any other
      // subject leaves the style unchanged.
      if (edge != null && "edge".equals(edge.getNodeName())) {
        String source = getValue(edge, "source");
        if (!StringUtils.isEmpty(source)) {
          for (Node element : getChildrenByNodeName(node.getParentNode(), "element")) {
            if (source.equals(getValue(element, "subject"))) {
              Map<String, String> sourceStyle = loadProperties(getValue(element, "style"));
              sourceID = sourceStyle.get("DUID");
              style.put(sourceKey, sourceID);
              setValue(node, "style",
                  getValue(node, "style") + ";" + sourceKey + "=" + sourceID + ";");
              break;
            }
          }
        }
      }
    }

    if (targetID == null) {

      Node edge = data.id2Node.get(subjectID);

      if (edge != null && "edge".equals(edge.getNodeName())) {
        String target = getValue(edge, "target");
        if (!StringUtils.isEmpty(target)) {
          for (Node element : getChildrenByNodeName(node.getParentNode(), "element")) {
            if (target.equals(getValue(element, "subject"))) {
              Map<String, String> targetStyle = loadProperties(getValue(element, "style"));
              targetID = targetStyle.get("DUID");
              style.put(targetKey, targetID);
              // The target token is appended with no leading separator, so it depends on the style
              // already ending with ';', as the source branch leaves it.
              setValue(node, "style",
                  getValue(node, "style") + targetKey + "=" + targetID + ";");
              break;
            }
          }
        }
      }

    }

  }

  /**
   * Rounds to the nearest integer with Math.round: "12.5" gives 13, "-12.5" gives -12. A
   * non-numeric value or one beyond int range is logged and gives 0; null gives 0 without logging.
   */
  private int convertGeometryToInt(String geometryString) {

    int result = 0;

    if (geometryString != null) {
      try {
        Double doubleValue = Double.parseDouble(geometryString);
        long longValue = Math.round(doubleValue.doubleValue());
        result = Math.toIntExact(longValue);
      } catch (NumberFormatException | ArithmeticException e) {
        data.context.getLogger().warning(
            "Error while converting Geometry value, position of Diagram element may not be accurate!", e);
      }

    }

    return result;
  }

  /**
   * Finds tokens by plain text search, and each value runs to the next ';' or the end of the
   * string. For example, "SOID=A1;EOID=B2;" appends edge to the lists for "A1" and "B2". If either
   * token is missing, nothing is recorded. Calling this twice for the same edge, or having equal
   * ids, adds duplicate entries.
   */
  protected void addElementInMapIdElementGraph2Edges(String style, Node edge) {
    int iSO = style.indexOf("SOID=");
    int endSO = style.indexOf(';', iSO);
    if (endSO < 0)
      endSO = style.length();
    int iEO = style.indexOf("EOID=");
    int endEO = style.indexOf(';', iEO);
    if (endEO < 0)
      endEO = style.length();

    if (iSO >= 0 && iEO >= 0) {
      String soid = style.substring(iSO + 5, endSO);
      String eoid = style.substring(iEO + 5, endEO);

      if (data.idEAGraph2LinkedEdges.get(soid) != null) {
        data.idEAGraph2LinkedEdges.get(soid).add(edge);
      } else {
        List<Node> listEdges = new ArrayList<>();
        listEdges.add(edge);
        data.idEAGraph2LinkedEdges.put(soid, listEdges);
      }

      if (data.idEAGraph2LinkedEdges.get(eoid) != null) {
        data.idEAGraph2LinkedEdges.get(eoid).add(edge);
      } else {
        List<Node> listEdges = new ArrayList<>();
        listEdges.add(edge);
        data.idEAGraph2LinkedEdges.put(eoid, listEdges);
      }

    }
  }

  protected int[] extractGraphNodeBox(String geometry) {
    return extractGraphNodeBox(loadProperties(geometry));
  }

  /**
   * Layout is [Left, Top, Right, Bottom]. All four keys must hold plain integers; a decimal such
   * as "10.5" or a missing key makes the result null.
   */
  protected int[] extractGraphNodeBox(Map<String, String> geometry) {
    int[] graphNodeGeometry = new int[4];

    if (geometry == null || geometry.isEmpty())
      return null;

    boolean found = false;
    try {
      if (geometry.containsKey("Left")) {
        graphNodeGeometry[0] = Integer.parseInt(geometry.get("Left"));
        if (geometry.containsKey("Top")) {
          graphNodeGeometry[1] = Integer.parseInt(geometry.get("Top"));
          if (geometry.containsKey("Right")) {
            graphNodeGeometry[2] = Integer.parseInt(geometry.get("Right"));
            if (geometry.containsKey("Bottom")) {
              graphNodeGeometry[3] = Integer.parseInt(geometry.get("Bottom"));
              found = true;
            }
          }
        }
      }
    } catch (NumberFormatException e) {
      // incorrect numbers: ignore.
    }
    return found ? graphNodeGeometry : null;
  }

  /**
   * Checks direct children only. It gives true when either argument is null, so a caller cannot
   * tell a null input from an id that is absent.
   */
  protected boolean dontExistChildWhithThisId(Node element, String id) {
    if (element == null || id == null)
      return true;

    NodeList listChildren = element.getChildNodes();
    for (int i = 0; i < listChildren.getLength(); i++) {
      if (id.equals(getValue(listChildren.item(i), "xmi:id"))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks direct children only, by xmi:id, and returns the first match.
   */
  protected Node getChildWhithThisId(Node element, String id) {
    if (element == null || id == null)
      return null;

    NodeList listChildren = element.getChildNodes();
    for (int i = 0; i < listChildren.getLength(); i++) {
      if (id.equals(getValue(listChildren.item(i), "xmi:id"))) {
        return listChildren.item(i);
      }
    }
    return null;
  }

  /**
   * Each package found has its name appended, and the search continues from that package's parent,
   * so names run from innermost outward. For example, "x" inside Inner inside Outer gives
   * "x:Inner:Outer".
   */
  protected String getPackageContainement(Node node, String containement) {
    Node pack = getNearestOwner(node, UMLPackage.eINSTANCE.getPackage());
    if (pack != null) {
      containement = containement + ":" + getValue(pack, "name");
      containement = getPackageContainement(pack.getParentNode(), containement);
      return containement;
    } else {
      return containement;
    }
  }

  /**
   * Each end's y is the vertical centre of its linked element minus the SY/EY offset, with the
   * sign stripped; the smaller of the two is returned as text. Example: source Top=50, Bottom=150,
   * SY=20 gives 80, and target Top=200, Bottom=300 with no EY gives 250, so the result is "80".
   * Returns null if either end is unresolved.
   */
  private String getTopAbsolute(Map<String, String> geometry, Map<String, String> style, Node graphEdge) {

    String relativeTop = null;

    String sy = geometry.get("SY");
    String ey = geometry.get("EY");
    if (sy == null) {
      sy = "0";
    }
    if (ey == null) {
      ey = "0";
    }

    Node source = data.id2EAGraphElement.get(style, "SOID", graphEdge, data);
    Node target = data.id2EAGraphElement.get(style, "EOID", graphEdge, data);
    if (source != null && target != null) {
      Map<String, String> sourceMap = loadProperties(getValue(source, "geometry"));
      Map<String, String> targetMap = loadProperties(getValue(target, "geometry"));

      // Missing or non-integer bounds count as 0 through extractInt, so the centre is still
      // computed.
      Integer srcTop = extractInt(sourceMap.get("Top"));
      Integer trgTop = extractInt(targetMap.get("Top"));
      Integer srcBottom = extractInt(sourceMap.get("Bottom"));
      Integer trgBottom = extractInt(targetMap.get("Bottom"));

      Integer srcCenter = srcTop + ((srcBottom - srcTop) / 2);
      Integer trgCenter = trgTop + ((trgBottom - trgTop) / 2);

      sy = String.valueOf(-extractInt(sy) + srcCenter);
      ey = String.valueOf(-extractInt(ey) + trgCenter);
      // Removing '-' takes the absolute value, so -80 and 80 compare the same.
      sy = sy.replace("-", "");
      ey = ey.replace("-", "");

      if (sy == null || ey == null)
        relativeTop = null;
      else
        relativeTop = (Integer.valueOf(extractInt(sy)).compareTo(extractInt(ey)) > 0) ? ey : sy;

    }
    return relativeTop;
  }

  protected Node getOrCreateRootAnnotation(Node node) {
    return getOrCreateAnnotation(node, "ea.extension.root");
  }

  /**
   * Gets or creates the xmi:Extension and sets its extender to the Ecore namespace. It then reuses
   * the first eAnnotations child whose source matches, so repeated calls with one source return
   * the same node. The type and source are set again on every call.
   */
  protected Node getOrCreateAnnotation(Node node, String source) {
    Node extension = getOrCreate(node, "xmi:Extension", false);
    setValue(extension, "extender", "http://www.eclipse.org/emf/2002/Ecore");

    // Query all eAnnotation child for the current extension
    List<Node> children = getChildrenByNodeName(extension, "eAnnotations");
    Node annotation = null;

    // Look for an annotation corresponding to our source
    for (Node child : children) {
      if (source.equals(getValue(child, "source"))) {
        annotation = child;
        break;
      }
    }

    // not found: add a new annotation with the specified source
    if (annotation == null) {
      annotation = createNode(extension, "eAnnotations", false);
    }
    setValue(annotation, "xmi:type", "ecore:EAnnotation");
    setValue(annotation, "source", source);
    return annotation;
  }

  /**
   * Always appends a new contents annotation, even when one with the same category exists. Each
   * valuation is split at its first '=', so "a=b=c" stores key "a" with value "b=c". Entries with
   * no key before '=' are skipped.
   */
  protected Node createAnnotation(Node rootAnnotation, String category, String... valuations) {
    Node annotation = createNode(rootAnnotation, "contents", false, "xmi:type=ecore:EAnnotation",
        "source=" + category);

    for (String valuation : valuations) {
      int separator = valuation.indexOf('=');
      if (separator > 0) {
        String key = valuation.substring(0, separator);
        String value = valuation.substring(separator + 1);
        createNode(annotation, "details", false, "xmi:type=ecore:EStringToStringMapEntry", "key=" + key,
            "value=" + value);
      }
    }

    return annotation;
  }

  protected void tagAsAutoGenerated(Node umlNode) {
    createAnnotation(getOrCreateRootAnnotation(umlNode), "ea.reader.category", "ea.reader.autogenerated=true");
  }

  /**
   * Only the first $DES block is read. Each braced id gets the "EAID_" prefix and has '-' turned
   * into '_'. For example, "$DES={1-2}{3}$DES" gives [EAID_1_2, EAID_3]. With no block the list is
   * empty.
   */
  protected List<String> getIdsInNextDESField(String xref) {
    List<String> ids = new ArrayList<>();

    Matcher matcher = PATTERN_DES_FIELD.matcher(xref);
    if (matcher.find()) {
      String idsList = matcher.group(1);
      matcher = PATTERN_DES_FIELD_SUBIDS.matcher(idsList);
      while (matcher.find()) {
        ids.add("EAID_" + matcher.group(1).replace('-', '_'));
      }
      return ids;
    } else {
      return ids;
    }
  }

  /**
   * Reads the value of the first "xrefs" child and splits it into segments at each "$ENDXREF". It
   * returns the first segment whose text contains "$NAM=<xRefName>$NAM;", or null if none does.
   */
  protected String extractXRefs(Node element, String xRefName) {
    String xrefs = getValue(getFirstChild(element, "xrefs"), "value");

    if (xrefs != null) {
      for (String category : xrefs.split("\\$ENDXREF")) {
        if (category.contains("$NAM=" + xRefName + "$NAM;")) {
          return category;
        }
      }
      return null;
    } else {
      return null;
    }

  }

  /**
   * Largest area among the "element" children of the diagram's "elements" child. Elements with no
   * usable geometry count as area 0. Null when there are no elements.
   */
  protected Node getBiggestGraphNode(Node diagram) {
    Node elements = getFirstChild(diagram, "elements");
    if (elements != null) {
      return getChildrenByNodeName(elements, "element").stream()
          .max((n1, n2) -> Integer.compare(getSurface(n1), getSurface(n2))).orElse(null);
    }
    return null;
  }

  /**
   * Example: Left=10, Right=110, Top=20, Bottom=70 gives 100 * 50 = 5000. A missing key or a
   * non-integer value gives 0.
   */
  private int getSurface(Node graphNode) {
    Map<String, String> geometry = loadProperties(getValue(graphNode, "geometry"));
    if (geometry.containsKey("Left") && geometry.containsKey("Top") && geometry.containsKey("Right")
        && geometry.containsKey("Bottom")) {
      try {
        return ((Integer.parseInt(geometry.get("Right")) - Integer.parseInt(geometry.get("Left"))) * (Integer
            .parseInt(geometry.get("Bottom")) - Integer.parseInt(geometry.get("Top"))));
      } catch (NumberFormatException e) {
        return 0;
      }
    } else {
      return 0;
    }
  }

  /**
   * graphNode's grandparent is taken as the diagram (element, then elements, then diagram), so
   * both ancestors must exist. It returns true only when the diagram's style2 value has SF=1 and
   * graphNode is that diagram's largest element.
   */
  protected boolean isDiagramFrame(Node graphNode) {
    Map<String, String> geometry = loadProperties(getValue(graphNode, "geometry"));

    if (!geometry.containsKey("Left")) {
      return false;
    }

    if ("1".equals(loadProperties(
        getValue(getFirstChild(graphNode.getParentNode().getParentNode(), "style2"), "value"))
        .get("SF"))) {
      if (graphNode.equals(getBiggestGraphNode(graphNode.getParentNode().getParentNode()))) {
        return true;
      }
    }
    return false;
  }

  protected int extractInt(String string) {
    return extractInt(string, 0);
  }

  /**
   * Integer.parseInt throws NumberFormatException for null too, so null and non-integer text both
   * give def.
   */
  protected int extractInt(String string, int def) {
    try {
      return Integer.parseInt(string);
    } catch (NumberFormatException e) {
      return def;
    }
  }

}
