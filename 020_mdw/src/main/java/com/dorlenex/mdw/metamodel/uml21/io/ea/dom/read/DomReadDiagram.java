/*
 * Turns each EA "diagram" element of a DOM into a "uml:Diagram" element under the document root,
 * converting diagram-level settings, graph nodes, edges and their styles into UML
 * diagram-interchange form. apply first writes a diagramLink attribute for elements that show
 * another diagram, then convertDiagram creates the diagram, its GraphNodes, and its GraphEdges
 * after all nodes exist, because edges are anchored to nodes already registered for the current
 * diagram. The per-diagram map from local id to GraphNodes is cleared after each diagram, while
 * the connector counter and the registries in the shared DomData outlive it. Every coordinate is
 * scaled by a zoom factor read once from the context.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EADiagramFrameKind;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EADiagramMapping;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.Color;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.LineStyleKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.SysMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramPropertyKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UPDM2ViewKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transformer applied to EA diagram elements; it reads lookup tables from the shared DomData
 * (id2Node, node2Element, id2UMLGraphElement and others) and writes new UML nodes and registry
 * entries back into them.
 */
public class DomReadDiagram extends ExtendedDomTransformer {
    
    /**
     * Each constant pairs the key looked up in an element's default style (eaDefault), the key
     * looked up in the diagram element's own style (eaLocal), and the UML property written;
     * getEADiagramProperty tries eaLocal first and falls back to eaDefault.
     */
    private static enum DiagramProperty {
                                        // EA Default Property     EA Property           UML property
        FONT_FAMILY                     ("font",                   "font",               UMLDiagramPropertyKind.FONT_FAMILY), 
        FONT_SIZE                       ("fontsz",                 "fontsz",             UMLDiagramPropertyKind.FONT_SIZE), 
        FONT_IS_BOLD                    ("bold",                   "bold",               UMLDiagramPropertyKind.FONT_IS_BOLD), 
        FONT_IS_ITALIC                  ("italic",                 "italic",             UMLDiagramPropertyKind.FONT_IS_ITALIC), 
        FONT_COLOR                      ("FontColor",              "BFol",               UMLDiagramPropertyKind.FONT_COLOR), 
        FILL_COLOR                      ("BackColor",              "BCol",               UMLDiagramPropertyKind.FILL_COLOR), 
        LINE_THICKNESS                  ("BorderWidth",            "LWth",               UMLDiagramPropertyKind.LINE_THICKNESS), 
        LINE_COLOR                      ("BorderColor",            "LCol",               UMLDiagramPropertyKind.LINE_COLOR), 
        /**
         * The EDGE_FONT_* entries are looked up locally in the map parsed from the edge's "LMT"
         * value, while EDGE_LINE_* entries are read from the connector's appearance attributes.
         */
        EDGE_FONT_COLOR                 ("",                       "CLR",                UMLDiagramPropertyKind.FONT_COLOR), 
        EDGE_FONT_IS_BOLD               ("",                       "BLD",                UMLDiagramPropertyKind.FONT_IS_BOLD), 
        EDGE_FONT_IS_ITALIC             ("",                       "ITA",                UMLDiagramPropertyKind.FONT_IS_ITALIC), 
        EDGE_LINE_THICKNESS             ("linewidth",              "",                   UMLDiagramPropertyKind.LINE_THICKNESS), 
        EDGE_LINE_COLOR                 ("linecolor",              "",                   UMLDiagramPropertyKind.LINE_COLOR); 

        
        /**
         * EA default property.
         */
        public String eaDefault;

        /**
         * EA property.
         */
        public String eaLocal;

        /**
         * UML property.
         */
        public UMLDiagramPropertyKind uml;

        /**
         * Stores the three keys unchanged; constants are shared statically, so these public fields
         * must not be reassigned at runtime.
         */
        DiagramProperty(String eaDefault, String eaLocal, UMLDiagramPropertyKind uml) {
            this.eaDefault = eaDefault;
            this.eaLocal = eaLocal;
            this.uml = uml;
        }
    }
    
    /**
     * Maps an EA boundary BorderStyle code "0" to "7" to a line style value; setupBoundary writes
     * the result as LINE_STYLE, so any other code yields a null value.
     */
    private static final Map<String, String> BOUNDARY_BORDERSTYLE2LINESTYLE = new HashMap<String, String>();
    static {
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("0", LineStyleKind.SOLID.getValue()); // Inside boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("1", LineStyleKind.DOT.getValue()); // Dots inside boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("2", LineStyleKind.DASH.getValue()); // Dashes inside boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("3", LineStyleKind.SOLID.getValue()); // Open boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("4", LineStyleKind.SOLID.getValue()); // Inside rounded boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("5", LineStyleKind.DOT.getValue()); // Dots inside rounded boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("6", LineStyleKind.DASH.getValue()); // Dashes inside rounded boundary
        BOUNDARY_BORDERSTYLE2LINESTYLE.put("7", LineStyleKind.SOLID.getValue()); // Rounded open boundary
    }
    /**
     * Only codes "0" and "4" count as filled; for every other known code setupBoundary blanks the
     * fill colour.
     */
    private static final Map<String, Boolean> BOUNDARY_BORDERSTYLE2IS_FILLED = new HashMap<String, Boolean>();
    static {
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("0", true); // Inside boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("1", false); // Dots inside boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("2", false); // Dashes inside boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("3", false); // Open boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("4", true); // Inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("5", false); // Dots inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("6", false); // Dashes inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_FILLED.put("7", false); // Rounded open boundary
    }
    /**
     * Codes "4" to "7" are the rounded variants and make setupBoundary add a round-corner
     * property.
     */
    private static final Map<String, Boolean> BOUNDARY_BORDERSTYLE2IS_ROUND = new HashMap<String, Boolean>();
    static {
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("0", false); // Inside boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("1", false); // Dots inside boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("2", false); // Dashes inside boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("3", false); // Open boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("4", true); // Inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("5", true); // Dots inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("6", true); // Dashes inside rounded boundary
        BOUNDARY_BORDERSTYLE2IS_ROUND.put("7", true); // Rounded open boundary
    }

    /**
     * Prefix for generated anchorage ids, followed by the running counter below.
     */
    private static final String GRAPHCONNECTOR_ID_PREFIX = "_Generated_Connector_ID";
    /**
     * Incremented for every anchorage and never reset by apply, so ids stay distinct across all
     * diagrams converted by this instance.
     */
    private int connectionCounter = 0;

    /**
     * Scale applied to node boxes, edge lines and path points; set from the context property
     * "ea.xmi.diagram.zoom" with 1.0 as fallback.
     */
    private final float zoom;
    private final boolean mergeDiagramActivated = true;
    
    /**
     * Local id (style DUID) to the GraphNodes created for it in the diagram being converted;
     * filled by registerConnectableUMLNode, read by getConnectedUMLNode, and cleared in apply
     * after each diagram.
     */
    private final Map<String, List<Node>> localID2UMLGraphNode = new HashMap<String, List<Node>>();

    /**
     * Without a context the zoom is 1.0, so coordinates pass through unscaled.
     */
    public DomReadDiagram(DomData data) {
        super(data);
        if (data.context != null) {
            this.zoom = data.context.getProperty("ea.xmi.diagram.zoom", 1.0f) ;
        }
        else {
            this.zoom = 1.0f ;
        }
    }

    /**
     * Get the UML GraphNode matching the given edge.
     * @param umlDiagram the current UML Diagram being processed
     * @param idType "SOID" or "EOID"
     * @param eaEdge the EA edge
     * @param style its style
     * @return a UML GraphNode found, or null if none is found.
     */
    private Node getConnectedUMLNode(Node umlDiagram, String idType, Node eaEdge, Map<String, String> style) {
        // The key is SOID or EOID, so the style value is the local id of the GraphNode at that end
        // of the edge.
        final String localID = style.get(idType);
        List<Node> list = localID2UMLGraphNode.get(localID);
        // return directly only if a single GraphNode was registered
        if (list != null && list.size() == 1) {
            return list.get(0);
        }
        // Fallback through the shared registry; a hit is cached as a one-element list so the next
        // lookup for this id takes the fast path, replacing any list that held several nodes.
        Node node = data.id2UMLGraphElement.get(style, idType, eaEdge, data);
        if (node != null) {
            list = new ArrayList<Node>();
            list.add(node);
            localID2UMLGraphNode.put(localID, list);
            return node;
        }
        else {
            // Last resort: the edge subject is mapped through id2soid or id2eoid to an EA local
            // id, then to a node id, and the GraphNode is looked up for that id within this
            // diagram's xmi:id.
            String localid = null;
            if ("SOID".equals(idType)) {
                localid = data.localid2EAElement.id2soid.get(getValue(eaEdge, "subject"));
            }
            else if ("EOID".equals(idType)) {
                localid = data.localid2EAElement.id2eoid.get(getValue(eaEdge, "subject"));
            }
            if (localid != null) {
                // check if an EA GraphNode has the related semantic element
                String nodeId = data.localid2EAElement.eaLocalid2id.get(localid);
                return data.id2UMLGraphElement.get(nodeId, getValue(umlDiagram, "xmi:id"));
            }
        }
        // incorrect link
        return null;
    }

    /**
     * Called when a new GraphNode has been created. Given parameters must be saved for a potential connection further.
     */
    private void registerConnectableUMLNode(Node umlNode, String localID, String subjectID, String diagramID) {
        // Appends rather than replaces, so a local id registered twice gets a two-element list and
        // getConnectedUMLNode then skips its fast path for it.
        List<Node> list = localID2UMLGraphNode.get(localID);
        if (list == null) {
            list = new ArrayList<Node>(1);
            localID2UMLGraphNode.put(localID, list);
        }
        list.add(umlNode);
        // Also recorded in the shared registry with the subject and diagram ids, which is what the
        // fallback lookups in getConnectedUMLNode search.
        data.id2UMLGraphElement.put(umlNode, localID, subjectID, diagramID);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        if ("diagram".equals(node.getNodeName())) {
            try {
                // diagram link information is located inside EA diagram elements
                createLinkToDiagram(node);
                convertDiagram(node);
            }
            finally {
                // a new diagram may be compatible with the same EA nodes
                localID2UMLGraphNode.clear();
            }
        }
        return null;
    }

    /**
     * For each element whose subject resolves to a "uml:UMLDiagram" with extendedProperties,
     * copies that element's "diagram" value into the diagram node's diagramLink attribute; with
     * several matches the attribute is written once per match.
     */
    private void createLinkToDiagram(Node node) {
        NodeList listElements = getElementsOfDiagram(node);
        // The null check covers diagrams without an "elements" child, for which
        // getElementsOfDiagram returns null.
        for (int i = 0; listElements != null && i < listElements.getLength(); i++) {
            Node graphNodeContainer = listElements.item(i);
            String idContainer = getValue(graphNodeContainer, "subject");
            Node elementExtend = this.data.id2Element(idContainer);
            // Look for a graph node that represents an UMLDiagram
            if (elementExtend != null && "uml:UMLDiagram".equals(getValue(elementExtend, "xmi:type"))) {
                Node extendedProperties = getNearestChildOfThisNodeName(elementExtend, "extendedProperties");
                if (extendedProperties != null) {
                    String idDiagramToAdd = getValue(extendedProperties, "diagram");
                    setValue(node, "diagramLink", idDiagramToAdd);
                }
            }
        }
    }

    /**
     * Returns the raw child list, which may include text nodes; callers read attributes from each
     * item.
     */
    private NodeList getElementsOfDiagram(Node node) {
        Node elements = getNearestChildOfThisNodeName(node, "elements");
        if (elements != null) {
            return elements.getChildNodes();
        }
        return null;
    }

    private void convertDiagram(Node eaDiagram) {
        // The new diagram is appended to the document element, not nested under the EA diagram.
        Node umlDiagram = createNode(eaDiagram.getOwnerDocument().getDocumentElement(), "uml:Diagram", false);
        Node model = getFirstChild(eaDiagram, "model");
        Node properties = getFirstChild(eaDiagram, "properties");
        Node elements = getFirstChild(eaDiagram, "elements");
        // Style strings are parsed into key/value maps; style2 carries SF, timing and MDGDgm keys,
        // style1 carries AllDockable.
        Map<String, String> style2Prop = loadProperties(getValue(getFirstChild(eaDiagram, "style2"), "value"));
        Map<String, String> style1Prop = loadProperties(getValue(getFirstChild(eaDiagram, "style1"), "value"));

        // handle diagram frame property creation
        // 1 - check if Style2 defines "show diagram frame"
        int sf = extractInt(style2Prop.get("SF"), -1);
        if (sf == 1) {
            createNode(umlDiagram, "property", false, "key=ea.diagram.property.diagramFrame", "value=" + EADiagramFrameKind.SHOW.getDiagramFrame());
        }
        else if (sf == 0) {
            createNode(umlDiagram, "property", false, "key=ea.diagram.property.diagramFrame", "value=" + EADiagramFrameKind.HIDE.getDiagramFrame());
        }
        // 2 - if not, check is Style1 defines "AllDockable"
        else {
            int allD = extractInt(style1Prop.get("AllDockable"), -1);
            if (allD == -1) {
                createNode(umlDiagram, "property", false, "key=ea.diagram.property.diagramFrame", "value=" + EADiagramFrameKind.NONE.getDiagramFrame());
            }
            else {
                createNode(umlDiagram, "property", false, "key=ea.diagram.property.diagramFrame", "value=" + EADiagramFrameKind.HIDE.getDiagramFrame());
            }
        }

        // copy id
        ((Element) umlDiagram).setAttribute("xmi:id", ((Element) eaDiagram).getAttribute("xmi:id"));

        // save this link for further conversions
        this.data.eaGraph2UMLGraphElement.put(eaDiagram, umlDiagram);

        // set owner
        if (model != null) {
            // "parent" wins over "owner"; with neither present no owner bridge is created.
            String parentID = getValue(model, "parent");
            if (parentID == null) {
                parentID = getValue(model, "owner");
            }
            if (parentID != null) {
                createNode(umlDiagram, "owner", false, "xmi:type=uml:CoreSemanticModelBridge", "element=" + parentID);
            }
        }
        // set properties
        if (properties != null) {
            setValue(umlDiagram, "name", getValue(properties, "name"));
            // An unmapped type creates no semanticModel, so isSequenceDurationConstraint later
            // finds no typeInfo for this diagram.
            UMLDiagramKind umlDiagramKind = EADiagramMapping.getUMLDiagramKind(getValue(properties, "type"));
            if (umlDiagramKind != null) {
                createNode(umlDiagram, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=" + umlDiagramKind.getLiteral());
                if (UMLDiagramKind.TIMING_DIAGRAM.equals(umlDiagramKind)) {
                    // Timing bounds default to 0 and 100 when absent; the unit property is written
                    // only if TDurUnit exists.
                    int start  = extractInt(style2Prop.get("TDurLow"), 0);
                    int end    = extractInt(style2Prop.get("TDurHigh"), 100);
                    String unit     = style2Prop.get("TDurUnit");
                    
                    createProperty(umlDiagram, UMLDiagramPropertyKind.TIMING_DIAGRAM_START_TIME, Integer.toString(start));
                    createProperty(umlDiagram, UMLDiagramPropertyKind.TIMING_DIAGRAM_END_TIME, Integer.toString(end));
                    if (unit != null) {
                        createProperty(umlDiagram, UMLDiagramPropertyKind.TIMING_DIAGRAM_UNIT_TIME, unit);
                    }
                }
            }// no else.
        }

        // set elements
        if (elements != null) {

            // Edges are collected and converted only after every GraphNode exists, since
            // connections look nodes up by local id.
            List<Node> edges = new ArrayList<Node>();
            List<Node> othersEdges = new ArrayList<Node>();
            // first, create GraphNodes
            for (Node element = elements.getFirstChild(); element != null; element = element.getNextSibling()) {
                // Geometry decides the kind of element: "Left" marks a node, "SX" or "EDGE" marks
                // an edge, and elements with neither are dropped.
                Map<String, String> geometry = loadProperties(getValue(element, "geometry"));
                Map<String, String> style = loadProperties(getValue(element, "style"));

                // "Hidden" set to 1 to hide an element in a diagram
                if (!"1".equals(style.get("Hidden"))) {
                    String subjectID = getValue(element, "subject");
                    // May rewrite the element's subject attribute to a package id before it is
                    // converted; createGraphEdge re-reads the subject, so edges see the rewritten
                    // value too.
                    subjectID = fixIdPackage(subjectID, element);
    
                    if (geometry.containsKey("Left")) {
                        createGraphNode(umlDiagram, element, geometry, style, subjectID);
                    }
                    else if ("true".equals(style.get("isConnectedToAnEdge")) && (geometry.containsKey("SX") || geometry.containsKey("EDGE"))) {
                        othersEdges.add(element);
                    }
                    else if (geometry.containsKey("SX") || geometry.containsKey("EDGE")) {
                        edges.add(element);
                    }// no else.
                }
            }
            for (Node edge : edges) {
                createGraphEdge(umlDiagram, edge);
            }
            for (Node edge : othersEdges) {
                createGraphEdge(umlDiagram, edge);
            }
        }

        // MDG diagram type, if any
        String mdgdgmView = style2Prop.get("MDGDgm");
        if (mdgdgmView != null) {
            createNode(umlDiagram, "property", false, "xmi:type=uml:DiagramProperty", "key=type", "value=" + mdgdgmView);

            SysMLDiagramKind sysmlDiagramKind = EADiagramMapping.getSysMLDiagramKind(mdgdgmView);
            if (sysmlDiagramKind != null) {
                createNode(umlDiagram, "property", false, "xmi:type=uml:DiagramProperty", "key=SysML.diagram.kind", "value=" + sysmlDiagramKind.getName());
            }// no else.
            
            UPDM2ViewKind updm2DiagramKind = EADiagramMapping.getUPDM2DiagramKind(mdgdgmView);
            if (updm2DiagramKind != null) {
                createNode(umlDiagram, "property", false, "xmi:type=uml:DiagramProperty", "key=UPDM2.view.kind", "value=" + updm2DiagramKind.getLongName());
            }// no else.
        }// no else.
    }

    /**
     * When replacing "EAID_" by "EAPK_" in the id names an existing "uml:Package", the subject
     * switches to that id, the graph element's attribute is updated and it is re-registered;
     * otherwise the id is returned unchanged. Example: "EAID_X" becomes "EAPK_X" only if that
     * element is a package.
     */
    private String fixIdPackage(String idPack, Node graphElement) {
        // when the subject is a package, use its EAPK_ id instead of the EAID_ one
        if (idPack != null && graphElement != null) {
            Node element = data.id2Element(idPack.replace("EAID_", "EAPK_"));
            if (element != null) {
                if ("uml:Package".equals(getValue(element, "xmi:type"))) {
                    idPack = idPack.replace("EAID_", "EAPK_");
                    setValue(graphElement, "subject", idPack);
                    data.id2EAGraphElement.put(graphElement);
                }
            }
        }
        return idPack;
    }

    /**
     * Parses "x:y$x:y" into points, scales both by zoom, then negates y. Example: "10:20$30:40"
     * with zoom 1 gives (10,-20),(30,-40), reversed to (30,-40),(10,-20) for an inversed edge.
     * Returns null for a null path.
     */
    private List<int[]> loadPointsOfPath(String path, boolean isInversed) {
        if (path != null) {
            List<int[]> listPoints = new ArrayList<int[]>();
            for (String point : path.split("\\$")) {
                String[] pointPosition = point.split(":");
                // The cast truncates toward zero after scaling, as resizeBox does.
                int[] intPoint = new int[] { (int)(extractInt(pointPosition[0], 0)*zoom), (int)(extractInt(pointPosition[1], 0)*zoom)};
                intPoint[1] = -intPoint[1];
                listPoints.add(intPoint);
            }
            if (isInversed) {
                Collections.reverse(listPoints);
            }
            return listPoints;
        }
        return null;
    }

    /**
     * Builds a GraphEdge: semantic model, style properties, anchorages at both ends, then
     * waypoints in order: optional duration start, line start, path points, line end, optional
     * duration end.
     */
    private void createGraphEdge(Node umlDiagram, Node eaEdge) {
        Map<String, String> geometry = loadProperties(getValue(eaEdge, "geometry"));
        Map<String, String> style = loadProperties(getValue(eaEdge, "style"));
        String subjectID = getValue(eaEdge, "subject");

        // Edges listed in idInversedGraphEdge swap SOID and EOID and reverse their path, so source
        // and target follow the UML direction.
        boolean isInversed = false;
        if (data.idInversedGraphEdge.contains(subjectID)) {
            isInversed = true;
        }
        Node umlEdge;
        umlEdge = createNode(umlDiagram, "contained", false, "xmi:type=uml:GraphEdge");
        // save this link for further conversions
        this.data.eaGraph2UMLGraphElement.put(eaEdge, umlEdge);
        // The subject's UML type, or null if the subject is unknown; used below to let Messages
        // keep their end points.
        EClass type = id2Node.get(subjectID) != null ? getUMLType(id2Node.get(subjectID)) : null;
        Node eaDiagram = eaEdge.getParentNode().getParentNode();
        
        if (isAnchor(subjectID)) {
            setupAnchor(umlEdge, subjectID);
        } 
        else {
            setCoreSemanticElement(eaEdge, umlEdge, subjectID, eaDiagram);
        }

        // Style values for the edge are taken from its geometry map here, not from the style map.
        setupGraphEdgeProperties(umlEdge, geometry, subjectID);

        String sourceKey = "SOID";
        if (isInversed) {
            sourceKey = "EOID";
        }
        String targetKey = "EOID";
        if (isInversed) {
            targetKey = "SOID";
        }

        String sourceID = style.get(sourceKey);
        String targetID = style.get(targetKey);

        // save the link between EA edge and UML edge to allow to find a UML Edge from its EA Edge
        this.data.id2UMLGraphElement.put(String.valueOf(sourceID) + String.valueOf(targetID) + String.valueOf(subjectID) + getValue(umlDiagram, "xmi:id"), umlEdge);

        // create source connection in EA
        createConnection(umlDiagram, umlEdge, sourceKey, eaEdge, style);
        // create target connection in EA
        createConnection(umlDiagram, umlEdge, targetKey, eaEdge, style);
        
        // extract line progression just before and after a potential self loop or for each edge but uml constraints
        int[] line = resizeBox(extractGraphEdgeLine(umlDiagram, eaEdge, geometry, style, false, isInversed));
        if (line != null) {
            boolean isDurationConstraint = isSequenceDurationConstraint(umlDiagram, eaEdge);
            // Non-null only for duration constraints, giving the horizontal centre of the source
            // GraphNode.
            Integer xP1 = getXpositionOfGraphNode(umlDiagram, eaEdge, style, isDurationConstraint);
            // extract points of Path
            List<int[]> listPointsOfPath = loadPointsOfPath(geometry.get("Path"), isInversed);

            if (isDurationConstraint && xP1 != null) {
                createNode(umlEdge, "waypoints", false, "x=" + xP1, "y=" + line[1]);
            }

            // a loop should contain more than 2 points (Only if destination and source are not the same)
            if ((sourceID != null && !sourceID.equals(targetID)) 
                    // except if the edge is a UML Message
                    || type != null && UMLPackage.eINSTANCE.getMessage().isSuperTypeOf(type)) {
                createNode(umlEdge, "waypoints", false, "x=" + line[0], "y=" + line[1]);
            }
            if (listPointsOfPath != null) {
                // if Mode = 1, the geometry is Auto so Path is not used.
                if (!"1".equals(style.get("Mode"))) {
                    // set Path values to the UMLDiagram.
                   for (int[] point : listPointsOfPath) {
                        createNode(umlEdge, "waypoints", false, "x=" + point[0], "y=" + point[1]);
                    }   
                }// no else because Path is not used if the geometry is Auto.
            }
            // a loop should contain more than 2 points (Only if destination and source are not the same)
            if ((sourceID != null && !sourceID.equals(targetID)) 
                    // except if the edge is a UML Message
                    || type != null && UMLPackage.eINSTANCE.getMessage().isSuperTypeOf(type)) {
                createNode(umlEdge, "waypoints", false, "x=" + line[2], "y=" + line[3]);
            }
            // The extra points place the duration constraint vertically at the start and end y of
            // the line, at the source node's centre x.
            if (isDurationConstraint && xP1 != null) {
                createNode(umlEdge, "waypoints", false, "x=" + xP1, "y=" + line[3]);
            }
            // Runs last because it overwrites the first or last waypoint created above.
            adjustPositionControlFlow(eaEdge, subjectID, umlEdge);
        }
    }

    /**
     * For a ControlFlow whose source or target is a DecisionNode, SendSignalAction or
     * AcceptEventAction, moves the first or last waypoint to the centre of that element's EA node
     * geometry in the same diagram. Example: Left 50, Right 100, Top 0, Bottom 40 with zoom 1
     * gives x "75.0" and y "20.0".
     */
    private void adjustPositionControlFlow(Node eaEdge, String subjectID, Node umlEdge) {
        Node edge = id2Node.get(subjectID);
        EClass eClassEdge = getUMLType(edge);
             
        // for Control flow we don't want the starting and ending points to be ancored at the edges of the upper/lower objects
        if (eClassEdge != null &&UMLPackage.eINSTANCE.getControlFlow().isSuperTypeOf(eClassEdge)) {
            // source
            String idSource = getValue(edge, "source");
            if (idSource != null){
                Node source = id2Node.get(idSource);
                if (source != null) {
                    EClass eClassSource = getUMLType(source);
                    if (eClassSource != null) {
                        if (UMLPackage.eINSTANCE.getDecisionNode().isSuperTypeOf(eClassSource) || UMLPackage.eINSTANCE.getSendSignalAction().isSuperTypeOf(eClassSource)
                                || UMLPackage.eINSTANCE.getAcceptEventAction().isSuperTypeOf(eClassSource)) {
                            // Every EA graph node of the source is visited, but only those whose
                            // grandparent is this edge's EA diagram count.
                            List<Node> listGraphSource = data.node2Graph.get(source);
                            //get GraphNode
                            for (Node graphNode : listGraphSource) {
                                if (eaEdge.getParentNode().getParentNode().equals(graphNode.getParentNode().getParentNode())) {
                                    Map<String, String> propertiesSource = loadProperties(getValue(graphNode, "geometry"));
                                    if (propertiesSource.get("Left") != null && propertiesSource.get("Right") != null && propertiesSource.get("Top") != null && propertiesSource.get("Bottom") != null) {
                                        //position and size of GraphNode
                                        int left =extractInt(propertiesSource.get("Left"));
                                        int right =extractInt(propertiesSource.get("Right"));
                                        int top = extractInt(propertiesSource.get("Top"));
                                        int bottom = extractInt(propertiesSource.get("Bottom"));
                                        // get waypoints
                                        NodeList listGraphNode = umlEdge.getChildNodes();
                                        Node graphNodeSource = null;
                                        // The loop stops at the first waypoints child, which is
                                        // the edge's starting point.
                                        for (int i = 0; i < listGraphNode.getLength(); i++) {
                                            // get first waypoints
                                            if ("waypoints".equals(listGraphNode.item(i).getNodeName())) {
                                                graphNodeSource = listGraphNode.item(i);
                                                break;
                                                }
                                        }
                                        // set x and y with the middle of the GraphNode
                                        if (graphNodeSource != null) {
                                            // Integer division halves the width first, then the
                                            // float zoom turns the value into a decimal string
                                            // such as "75.0".
                                            setValue(graphNodeSource, "x", ""+(left + ((right - left) / 2)) *zoom );
                                            setValue(graphNodeSource, "y", ""+(top + ((bottom - top) / 2)) *zoom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // target
            String idTarget = getValue(edge, "target");
            if (idTarget != null){
                Node target = id2Node.get(idTarget);
                if (target != null) {
                    EClass eClassTarget = getUMLType(target);
                    if (eClassTarget != null) {
                        if (UMLPackage.eINSTANCE.getDecisionNode().isSuperTypeOf(eClassTarget) || UMLPackage.eINSTANCE.getSendSignalAction().isSuperTypeOf(eClassTarget)
                                || UMLPackage.eINSTANCE.getAcceptEventAction().isSuperTypeOf(eClassTarget)) {
                            List<Node> listGraphSource = data.node2Graph.get(target);
                            //get GraphNode
                            for (Node graphNode : listGraphSource) {
                                if (eaEdge.getParentNode().getParentNode().equals(graphNode.getParentNode().getParentNode())) {
                                    Map<String, String> propertiesTarget = loadProperties(getValue(graphNode, "geometry"));
                                    if (propertiesTarget.get("Left") != null && propertiesTarget.get("Right") != null
                                            && propertiesTarget.get("Top") != null && propertiesTarget.get("Bottom") != null) {
                                        //position and size of GraphNode
                                        int left = extractInt(propertiesTarget.get("Left"));
                                        int right = extractInt(propertiesTarget.get("Right"));
                                        int top = extractInt(propertiesTarget.get("Top"));
                                        int bottom = extractInt(propertiesTarget.get("Bottom"));
                                        // get waypoints
                                        NodeList listGraphNode = umlEdge.getChildNodes();
                                        Node graphNodeTarget = null;
                                        // No break here, so the last waypoints child, the edge's
                                        // end point, is kept.
                                        for (int i = 0; i < listGraphNode.getLength(); i++) {
                                            // get last waypoints
                                            if ("waypoints".equals(listGraphNode.item(i).getNodeName())) {
                                                graphNodeTarget = listGraphNode.item(i);
                                            }
                                        }
                                        // set x and y with the middle of the GraphNode
                                        if (graphNodeTarget != null) {
                                            setValue(graphNodeTarget, "x", "" + (left + ((right - left) / 2)) * zoom);
                                            setValue(graphNodeTarget, "y", "" + (top + ((bottom - top) / 2)) * zoom);
                                        }
                                    }
                                }
                            }
                            // Returning here ends the method once a matching target type has been
                            // handled.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns x plus half the width of the source GraphNode, read from its position and size
     * children. Example: x 100, width 40 gives 120. Returns null unless the edge is a duration
     * constraint with a resolvable source.
     */
    private Integer getXpositionOfGraphNode(Node umlDiagram, Node edge, Map<String, String> style, boolean isDurationConstraint) {
        if (isDurationConstraint) {
            Node nodeStart = getConnectedUMLNode(umlDiagram, "SOID", edge, style);
            if (nodeStart != null) {
                Node child = nodeStart.getFirstChild();
                String xPosition = null;
                String width = null;
                while (child != null) {
                    if ("size".equals(child.getNodeName())) {
                        width = getValue(child, "width");
                    }
                    if ("position".equals(child.getNodeName())) {
                        xPosition = getValue(child, "x");
                    }
                    child = child.getNextSibling();
                }
                return extractInt(xPosition) + (extractInt(width) / 2);
            }
        }
        return null;
    }

    private boolean isSequenceDurationConstraint(Node umlDiagram, Node edge) {
        // Timing diagrams are excluded even when the subject is a DurationConstraint.
        if (UMLDiagramKind.TIMING_DIAGRAM.getLiteral().equals(getValue(getFirstChild(umlDiagram, "semanticModel"), "typeInfo"))) {
            return false;
        }
        String idSubject = getValue(edge, "subject");
        Node modelElement = id2Node.get(idSubject);
        String type = getValue(modelElement, "xmi:type");
        if ("uml:DurationConstraint".equals(type)) {
            return true;
        }
        return false;
    }

    private void setupAnchor(Node umlEdge, String subjectID) {
        createNode(umlEdge, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=CommentLine");
    }

    /**
     * Anchors are edges whose subject node is named "NoteLink"; setupAnchor then marks them as
     * CommentLine instead of bridging to a semantic element.
     */
    private boolean isAnchor(String subjectID) {
        Node subject = id2Node.get(subjectID);
        if (subject != null && "NoteLink".equals(subject.getNodeName())) {
            return true;
        }
        return false;
    }

    /**
     * Adds an anchorage with a fresh id to the connected GraphNode and appends that id to the
     * edge's space-separated anchor attribute. If only the target resolves, the anchor holds a
     * single id.
     */
    private void createConnection(Node umlDiagram, Node umlEdge, String idType, Node eaEdge, Map<String, String> style) {
        Node node = getConnectedUMLNode(umlDiagram, idType, eaEdge, style);
        if (node == null) {
            // Create connection with non-existent elements is forbidden in UML
            return;
        }
        String id = generateConnectionID();
        createNode(node, "anchorage", false, "xmi:id=" + id);
        String anchor = getValue(umlEdge, "anchor");
        if (anchor == null) {
            anchor = id;
        }
        else {
            anchor += " " + id;
        }
        setValue(umlEdge, "anchor", anchor);
    }

    private String generateConnectionID() {
        // Post-increment makes the first id the prefix followed by "0".
        return GRAPHCONNECTOR_ID_PREFIX + String.valueOf(this.connectionCounter++);
    }

    /**
     * Builds a GraphNode keyed by the element's DUID, sets position and size, style and font
     * properties, then its semantic model, swimlane frame, suppression flags and any diagram link.
     */
    private void createGraphNode(Node umlDiagram, Node eaNode, Map<String, String> geometry, Map<String, String> localStyle, String subjectID) {
        if (isRemoved(eaNode)) {
            return;
        }
        
        Node eaDiagram = eaNode.getParentNode().getParentNode();
        String id = localStyle.get("DUID");
        // The DUID becomes the xmi:id and the local id under which edges find this node.
        Node umlNode = createNode(umlDiagram, "contained", false, "xmi:type=uml:GraphNode", "xmi:id=" + id);
        // save this link for further conversions
        this.data.eaGraph2UMLGraphElement.put(eaNode, umlNode);
        registerConnectableUMLNode(umlNode, id, subjectID, getValue(umlDiagram, "xmi:id"));

        int[] box = resizeBox(extractGraphNodeBox(geometry));
        if (box != null) {
            createNode(umlNode, "position", false, "x=" + box[0], "y=" + box[1]);
            // Width and height are derived from the scaled corners. Example: box (10,20,110,70)
            // gives position (10,20) and size 100x50.
            createNode(umlNode, "size", false, "width=" + (box[2] - box[0]), "height=" + (box[3] - box[1]));
        }

        // Style and font properties are read before setupBoundary or setupTextNote, which end by
        // removing the subject node.
        setupGraphNodeProperties(umlNode, localStyle, subjectID);
        setupFontProperties(umlNode, localStyle, subjectID);

        if (isBoundary(subjectID)) {
            setupBoundary(umlNode, subjectID);
        }
        else if (isTextNote(subjectID)) {
            setupTextNote(umlNode, subjectID);
        } 
        else { 
            setCoreSemanticElement(eaNode, umlNode, subjectID, eaDiagram);
        }

        // Swimlanes also grow the shared swimlane frame and get an orientation from VPartition,
        // where "1" means vertical.
        if (isSwimlane(subjectID)) {
            setSwimlaneFrame(umlDiagram, umlNode, box);
            if ("1".equals(localStyle.get("VPartition"))) {
                createProperty(umlNode,UMLDiagramPropertyKind.OBJECT_ORIENTATION, "vertical");
            }
            else {
                createProperty(umlNode,UMLDiagramPropertyKind.OBJECT_ORIENTATION, "horizontal");
            }
        }
        displayAttributesAndOperations(localStyle, umlNode);

        // Check if this graphical node references an existing diagram to create a link
        if (isUMLDiagram(subjectID) || isDiagramInDiagram(localStyle)) {
            String idDiagramToLink = getIdDiagramToLinkIfExist(subjectID, localStyle);
            createDiagramLink(umlNode, idDiagramToLink, subjectID, eaNode);
        }
    }

    /**
     * Parses a decimal colour; -2 is treated as 0, and negative or unparseable values give null so
     * no colour property is written. Example: "-1" gives null, "255" gives a colour whose first
     * component is 255.
     */
    private Color getColor(String colorString) {
        int colorInt = -1;
        if (colorString != null) {
            try {
                colorInt = Integer.parseInt(colorString);
                if (colorInt == -2) {
                    colorInt = 0;
                }
            }
            catch (NumberFormatException e) {
                // pass through
            }
        }
        if (colorInt >= 0) {
            return getColor(colorInt);
        }
        else {
            return null;
        }
    }

    /**
     * Edge styles come from the element found for the subject via node2Element; nothing is written
     * when no element is found.
     */
    private void setupGraphEdgeProperties(Node umEdge, Map<String, String> localStyle, String subjectID) {
        Node subject = id2Node.get(subjectID);
        Node element = data.node2Element.get(subject);
        if (element != null) {
            // The LMT value is split on ':' into its own map, which supplies the edge font keys.
            Map<String, String> fontLocalStyle = loadProperties(localStyle.get("LMT"), "\\:");
            Map<String, String> defaultStyle = getAttributes(getFirstChild(element, "appearance"));

            copyColorProperty(umEdge, defaultStyle, localStyle, DiagramProperty.EDGE_LINE_COLOR);
            copyLineThickness(umEdge, defaultStyle, localStyle, DiagramProperty.EDGE_LINE_THICKNESS);
            copyColorProperty(umEdge, defaultStyle, fontLocalStyle, DiagramProperty.EDGE_FONT_COLOR);
            copyBooleanProperty(umEdge, defaultStyle, fontLocalStyle, DiagramProperty.EDGE_FONT_IS_BOLD);
            copyBooleanProperty(umEdge, defaultStyle, fontLocalStyle, DiagramProperty.EDGE_FONT_IS_ITALIC);
        }// no else.
    }

    /**
     * Writes LINE_THICKNESS only for an integer greater than zero; zero, negative or non-numeric
     * widths are ignored.
     */
    protected void copyLineThickness(Node umlGraph, Map<String, String> defaultStyle, Map<String, String> localStyle, DiagramProperty property) {
        // retrieve the line width
        String lineWidth = getEADiagramProperty(defaultStyle, localStyle, property);
        // check if the property is defined
        if (lineWidth != null && !lineWidth.isEmpty()) {
            try {
                int width = Integer.parseInt(lineWidth);
                if (width > 0) {
                    createProperty(umlGraph,UMLDiagramPropertyKind.LINE_THICKNESS, lineWidth);
                }
            }
            catch (NumberFormatException e) {
                // pass through
            }// no else.
        }// no else.
    }

    /**
     * Default values come from the element's style "appearance" string, local values from the
     * diagram element's style.
     */
    private void setupGraphNodeProperties(Node umlNode, Map<String, String> localStyle, String subjectID) {
        Node subject = id2Node.get(subjectID);
        Node element = data.node2Element.get(subject);
        if (element != null) {
            Map<String, String> defaultStyle = loadProperties(getValue(getFirstChild(element, "style"), "appearance"));

            // NOTE fix the fillcolor for text note
            if (isTextNote(subjectID) && "-1".equals(defaultStyle.get(DiagramProperty.FILL_COLOR.eaDefault))) {
                // Removing the local fill makes the lookup fall back to the default "-1", which
                // getColor turns into null, so no fill is written; the removal also changes the
                // style map used by later steps.
                localStyle.remove(DiagramProperty.FILL_COLOR.eaLocal);
            }

            copyColorProperty(umlNode, defaultStyle, localStyle, DiagramProperty.FILL_COLOR);
            copyColorProperty(umlNode, defaultStyle, localStyle, DiagramProperty.LINE_COLOR);
            copyColorProperty(umlNode, defaultStyle, localStyle, DiagramProperty.FONT_COLOR);
            copyLineThickness(umlNode, defaultStyle, localStyle, DiagramProperty.LINE_THICKNESS);
            
        }// no else.
    }

    /**
     * Default font values come from the element's style "styleex" string; local values are the
     * same diagram style map used for colours.
     */
    private void setupFontProperties(Node umlNode, Map<String, String> localFontStyle, String subjectID) {
        Node subject = id2Node.get(subjectID);
        Node element = data.node2Element.get(subject);
        if (element != null) {
            Map<String, String> defaultFontStyle = loadProperties(getValue(getFirstChild(element, "style"), "styleex"));
            // Copy font family
            copyStringProperty(umlNode, defaultFontStyle, localFontStyle, DiagramProperty.FONT_FAMILY);
            copyBooleanProperty(umlNode, defaultFontStyle, localFontStyle, DiagramProperty.FONT_IS_BOLD);
            copyBooleanProperty(umlNode, defaultFontStyle, localFontStyle, DiagramProperty.FONT_IS_ITALIC);

            // Copy font size
            String fontSize = getEADiagramProperty(defaultFontStyle, localFontStyle, DiagramProperty.FONT_SIZE);
            // One-character sizes are skipped; otherwise the last character is dropped. Example:
            // "100" becomes "10".
            if (fontSize != null && fontSize.length() > 1) {
                // Remove the last char of the EA font size
                createProperty(umlNode, UMLDiagramPropertyKind.FONT_SIZE, fontSize.substring(0, fontSize.length() - 1));
            }
        }// no else.
    }

    /**
     * A local value wins unless it is missing or "-1". Example: local BCol "-1" and default
     * BackColor "255" yield "255".
     */
    private String getEADiagramProperty(Map<String, String> defaultValues, Map<String, String> localValues, DiagramProperty property) {
        String localValue = localValues.get(property.eaLocal);
        // first check if property is an EA local property
        if (localValue != null && !"-1".equals(localValue)) {
            return localValue;
        }
        // otherwise, if this property is an EA default property, take it
        return defaultValues.get(property.eaDefault);
    }

    private void copyColorProperty(Node umlNode, Map<String, String> defaultValues, Map<String, String> localvalues, DiagramProperty property) {
        Color color = getColor(getEADiagramProperty(defaultValues, localvalues, property));
        if (color != null) {            
            createProperty(umlNode, property.uml, color.toString());
        }
    }

    private void copyStringProperty(Node umlNode, Map<String, String> defaultValues, Map<String, String> localvalues, DiagramProperty property) {
        String eaValue = getEADiagramProperty(defaultValues, localvalues, property);
        if (eaValue != null && !eaValue.isEmpty()) {
            createProperty(umlNode, property.uml, eaValue);
        }
    }

    /**
     * Only "true" or "1", ignoring case, write "true"; any other value writes nothing, so no false
     * property is ever created.
     */
    private void copyBooleanProperty(Node umlNode, Map<String, String> defaultValues, Map<String, String> localvalues, DiagramProperty property) {
        String eaValue = getEADiagramProperty(defaultValues, localvalues, property);
        if (eaValue != null) {
            switch (eaValue.toLowerCase()) {
                case "true" : 
                case "1" : 
                    createProperty(umlNode, property.uml, "true");
                    break;
            }
        }
    }

    private void createProperty(Node umlNode, UMLDiagramPropertyKind umlProperty, String value) {
        createNode(umlNode, "property", false, "key=" + umlProperty.getLiteral(), "value=" + value);
    }

    /**
     * A missing scope key blocks suppression, since each of the four values must be exactly "0".
     */
    private void displayAttributesAndOperations(Map<String, String> style, Node umlNode) {
        // display or not operation properties
        // if every operations scopes are set to 0, "suppress operations"
        if ("0".equals(style.get("OpPro")) && 
                "0".equals(style.get("OpPri")) && 
                "0".equals(style.get("OpPub")) && 
                "0".equals(style.get("OpPkg"))) {
            createProperty(umlNode, UMLDiagramPropertyKind.SUPPRESS_OPERATIONS,"true");
        }   // no else
        
        // display or not attribute properties
        // if every attributes scope are set to 0, "suppress attributes"
        if ("0".equals(style.get("AttPro")) && 
                "0".equals(style.get("AttPri")) && 
                "0".equals(style.get("AttPub")) && 
                "0".equals(style.get("AttPkg"))) {
            createProperty(umlNode, UMLDiagramPropertyKind.SUPPRESS_ATTRIBUTES,"true");
        }   // no else
    }

    /**
     * Replaces the subject with a State subvertex in the region of the state machine owning this
     * EA diagram, whose submachine is the element owning the linked diagram; returns null when
     * either lookup fails.
     */
    private Node createSubstatemachine(String idDiagramToLink, Node eaDiagram, String subjectId) {
        // Check if the graphical elem is included into a Region
        Node model = getNearestChildOfThisNodeName(eaDiagram, "model");
        String idParent = getValue(model, "parent");
        Node region = null;
        if (idParent != null) {
            Node sm = id2Node.get(idParent);
            if (sm != null) {
                region = getNearestChildOfThisNodeName(sm, "region");
            }// no else.
        }// no else.

        Node diagramToLink = data.id2Diagram.get(idDiagramToLink);
        Node modelDiagToLink = getNearestChildOfThisNodeName(diagramToLink, "model");
        Node properties = getNearestChildOfThisNodeName(diagramToLink, "properties");
        // configuration must be here, no null check.

        String nameDiagToLink = getValue(properties, "name");
        String idParentDiagToLink = getValue(modelDiagToLink, "parent");
        if (idParentDiagToLink != null) {
            Node sm = id2Node.get(idParentDiagToLink);
            String idSm = getValue(sm, "xmi:id");
            if (region != null) {
                // Create a state but with the type of submachine
                Node state = createNode(region, "subvertex", false, "name=" + nameDiagToLink, "xmi:id=" + subjectId, "xmi:type=uml:State",
                        "submachine=" + idSm);
                // The old subject node is removed and id2Node is repointed to the new State under
                // the same id.
                remove(id2Node.get(subjectId));
                id2Node.put(subjectId, state);

                return state;
            }// no else.
        }// no else.
        return null;
    }

    /**
     * Check whether an element shows an EA diagram included inside another EA diagram.
     * @param style the style of this element.
     * @return true if the style marks the element as a diagram in a diagram
     */
    private boolean isDiagramInDiagram(Map<String, String> style) {
        // check if SCD
        if ("1".equals(style.get("SCD"))) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing for a null id. Between two Statechart diagrams the subject moves into the
     * owning state machine's region as a State; otherwise the node becomes a Note showing the
     * linked diagram's name and the subject is removed. Either way a DiagramLink to the target is
     * added.
     */
    private void createDiagramLink(Node umlNode, String idDiagramToLink, String subjectID, Node eaNode) {
        if (idDiagramToLink != null) {
            Node diagramToLink = data.id2Diagram.get(idDiagramToLink);
            Node propertiesDiagram = getNearestChildOfThisNodeName(diagramToLink, "properties");
            Node diagramContainer = eaNode.getParentNode().getParentNode();
            Node propDiagContainer = getNearestChildOfThisNodeName(diagramContainer, "properties");
            Node modelDiagContainer = getNearestChildOfThisNodeName(diagramContainer, "model");
            Node semanticElement = id2Node.get(subjectID);
            
            // verify diagram is in a  statechart
            if ("Statechart".equals(getValue(propDiagContainer, "type")) &&
                    "Statechart".equals(getValue(propertiesDiagram, "type"))) {
                // get the state diagram for which we are creating a diagram link
                // and extract its StateMachine
                Node stateMachine = id2Node.get(getValue(modelDiagContainer, "parent"));
                if (stateMachine != null && "uml:StateMachine".equals(getValue(stateMachine, "xmi:type"))) {
                    // extract the region into it
                    Node region = getNearestChildOfThisNodeName(stateMachine, "region");
                    if (region != null) {
                        move(id2Node, semanticElement, region, "subvertex");
                        setValue(semanticElement, "xmi:type","uml:State");
                    }// no else.
                }// no else.
            }
            else { 
                // change semantic element into a text node
                Node semanticModel = getNearestChildOfThisNodeName(umlNode, "semanticModel");
                if (semanticModel != null) {
                    setValue(semanticModel, "typeInfo", "Note");
                    setValue(semanticModel, "xmi:type", "uml:SimpleSemanticModelElement");
                    // The semantic model becomes a simple Note and its element reference is
                    // cleared.
                    setValue(semanticModel, "element", null);
                }
                
                createNode(umlNode, "contained", false, "text=" + getPackageContainement(semanticElement, "Diagram ") + ":" + getValue(propertiesDiagram, "name"), "xmi:type=uml:TextElement");
                remove(semanticElement);
            }
            createNode(umlNode, "link", true, "xmi:type=uml:DiagramLink", "diagram=" + idDiagramToLink, "graphElement=" + getValue(umlNode, "xmi:id"));
        }
    }

    /**
     * True when the subject resolves through id2Element to a "uml:UMLDiagram".
     */
    private boolean isUMLDiagram(String subjectID) {
        if (subjectID != null) {
            Node elementExtend = this.data.id2Element(subjectID);
            if (elementExtend != null && "uml:UMLDiagram".equals(getValue(elementExtend, "xmi:type"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method return the uml diagram which has a diagram link with this graphical node.
     * @param subjectID the id of an element in a diagram (graphical node).
     * @param style the style of the element.
     * @return The uml diagrams that is link to this node, null otherwise
     */
    private String getIdDiagramToLinkIfExist(String subjectID, Map<String, String> style) {
        Node node = this.data.id2Node.get(subjectID);
        Node elementExtend = this.data.id2Element(subjectID);
        // Look for a graph node that represents an UMLDiagram
        if (elementExtend != null && "uml:UMLDiagram".equals(getValue(elementExtend, "xmi:type"))) {
            Node extendedProperties = getNearestChildOfThisNodeName(elementExtend, "extendedProperties");
            if (extendedProperties != null) {
                String idDiagramToLink = getValue(extendedProperties, "diagram");
                // The UMLDiagram element is removed as its diagram id is returned.
                remove(elementExtend);
                return idDiagramToLink;
            }// no else.
        }
        // if diagram in diagram, return the UML diagram which has a diagram link with this node.
        else if (node != null && isDiagramInDiagram(style)) {
            List<Node> diagrams = this.data.node2DiagramSubject.get(node);
            if (diagrams != null && !diagrams.isEmpty()) {
                // NOTE return the first one
                return getValue(diagrams.get(0), "xmi:id");
            }
        }
        return null;
    }

    /**
     * Grows the swimlane frame to cover the new box. Example: frame at (0,0) size 100x50 and box
     * (80,20,200,90) give position (0,0) and size 200x90.
     */
    private void setSwimlaneFrame(Node umlDiagram, Node umlNode, int[] box) {
        // Only the diagram's first "contained" child is checked, so an existing frame is reused
        // only when it is in that position; otherwise a new zero-size frame at the box origin is
        // created.
        Node frame = getFirstChild(umlDiagram, "contained");
        Node position = null;
        Node size = null;
        if (frame != null) {
            Node semantic = getFirstChild(frame, "semanticModel");
            if (semantic != null && "SwimlaneFrame".equals(getValue(semantic, "typeInfo"))) {
                position = getFirstChild(frame,"position");
                size = getFirstChild(frame,"size");
            }
            else {
                frame = createNode(umlDiagram, "contained", true, "xmi:type=uml:GraphNode");
                createNode(frame, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=SwimlaneFrame");
                position = createNode(frame, "position", false, "x=" + box[0], "y=" + box[1]);
                size = createNode(frame, "size", false, "width=0" , "height=0");
            }
        }
        // value Must be set because it is required when resizing
        int[] pos = new int[] { Integer.parseInt(getValue(position, "x")), Integer.parseInt(getValue(position, "y")) };
        int[] dim = new int[] { Integer.parseInt(getValue(size, "width")), Integer.parseInt(getValue(size, "height")) };

        int right = Math.max(pos[0] + dim[0], box[2]);
        int bottom = Math.max(pos[1] + dim[1], box[3]);
        pos[0] = Math.min(pos[0], box[0]);
        pos[1] = Math.min(pos[1], box[1]);
        dim[0] = right - pos[0];
        dim[1] = bottom - pos[1];
        setValue(position, "x", String.valueOf(pos[0]));
        setValue(position, "y", String.valueOf(pos[1]));
        setValue(size, "width", String.valueOf(dim[0]));
        setValue(size, "height", String.valueOf(dim[1]));
    }

    /**
     * Swimlanes are subjects of type "uml:ActivityPartition".
     */
    private boolean isSwimlane(String subjectID) {
        Node node = id2Node.get(subjectID);
        if (node != null && "uml:ActivityPartition".equals(getValue(node, "xmi:type"))) {
            return true;
        }
        return false;
    }

    /**
     * The text comes from the documentation or, if that is absent, from the alias; a
     * NavigationCell alias with a diagram id is wrapped in an HTML hyperlink to that diagram. The
     * node is always flagged as a text box and the subject is removed.
     */
    private void setupTextNote(Node umlNode, String subjectID) {
        Node subject = id2Node.get(subjectID);
        Node element = data.node2Element.get(subject);
        createNode(umlNode, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=Note");
        Node properties = getFirstChild(element, "properties");
        if (properties != null) {
            String text = getValue(properties, "documentation");

            if (text != null) {
                createTextNode(umlNode, text);
            }
            else {
                String alias = getValue(properties, "alias");
                if (!StringUtils.isEmpty(alias)) {
                    
                    boolean alreadyManaged = false;
                    
                    if ("NavigationCell".equals(getValue(properties, "stereotype"))) {
                        Node extendedProperties = getFirstChild(element, "extendedProperties");
                        if (extendedProperties != null) {
                            String diagramId = getValue(extendedProperties, "diagram");
                            if (!StringUtils.isEmpty(diagramId)) {
                                String hyperlink = 
                                        "<html>"
                                        + "<body>"
                                        + "<a href=\"$diagram://{" + diagramId + "}\">"
                                        + "<font color=\"#0000ff\"><u>"
                                        + alias
                                        + "</u></font></a></body></html>";
                                createTextNode(umlNode, hyperlink);
                                alreadyManaged = true;
                            }
                        }
                    }
                    
                    if (!alreadyManaged) {
                        createTextNode(umlNode, alias);
                    }
                }
            }
        }// no else.

        createNode(umlNode, "property", false, "key=ea.diagram.property.isTextBox", "value=true");

        // clean-up
        remove(subject);
    }

    private void createTextNode(Node umlNode, String text) {
        createNode(umlNode, "contained", false, "xmi:type=uml:TextElement", "text=" + text);
    }

    /**
     * Turns a boundary into a Note with its name as text, flagged isBoundary, and maps its
     * BorderStyle to fill, corner and line-style properties before removing the subject.
     */
    private void setupBoundary(Node umlNode, String subjectID) {
        Node subject = id2Node.get(subjectID);
        Node element = data.node2Element.get(subject);
        createNode(umlNode, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=Note");
        String text = getValue(element, "name");
        if (text != null) {
            createTextNode(umlNode, text);
        }
        createNode(umlNode, "property", false, "key=ea.diagram.property.isBoundary", "value=true");
        
        Map<String, String> appearance = loadProperties(getValue(getFirstChild(element, "style"), "appearance"));
        
        String borderString = appearance.get("BorderStyle");
        if (borderString != null) {
            // is filled
            if (!Boolean.TRUE.equals(BOUNDARY_BORDERSTYLE2IS_FILLED.get(borderString))) {
                List<Node> properties = getChildrenByNodeName(umlNode, "property");
                Node fillColor = null;
                for (Node property : properties) {
                    if (UMLDiagramPropertyKind.FILL_COLOR.getLiteral().equals(getValue(property, "key"))) {
                        fillColor = property;
                        setValue(fillColor, "value", "");
                        break;
                    }
                }
                if (fillColor == null) {
                    createProperty(umlNode,UMLDiagramPropertyKind.FILL_COLOR, "");
                }
            }
            // is round corner
            if (Boolean.TRUE.equals(BOUNDARY_BORDERSTYLE2IS_ROUND.get(borderString))) {
                createProperty(umlNode,UMLDiagramPropertyKind.LINE_ROUND_CORNER, "true");
            }
            // line style
            createProperty(umlNode,UMLDiagramPropertyKind.LINE_STYLE, BOUNDARY_BORDERSTYLE2LINESTYLE.get(borderString));
        }
        // clean-up
        remove(subject);
    }

    /**
     * Splits the integer into bytes, lowest byte first. Example: 16711680 gives (0,0,255).
     */
    private Color getColor(int i) {
        return new Color(i % 256, i / 256 % 256, i / 65536 % 256);
    }

    /**
     * Boundaries are recognised by the element's type "uml:Boundary", found through id2Node and
     * node2Element.
     */
    private boolean isBoundary(String subjectID) {
        Node element = data.node2Element.get(id2Node.get(subjectID));
        if (element != null && "uml:Boundary".equals(getValue(element, "xmi:type"))) {
            return true;
        }
        return false;
    }

    /**
     * Text notes are recognised the same way, by type "uml:Text".
     */
    private boolean isTextNote(String subjectID) {
        Node element = data.node2Element.get(id2Node.get(subjectID));
        if (element != null && "uml:Text".equals(getValue(element, "xmi:type"))) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the semantic model: DiagramFrame for frame-like subjects, ContainmentLink for
     * nesting connectors, otherwise a bridge to the subject id.
     */
    private void setCoreSemanticElement(Node eaNode, Node umlNode, String subjectID, Node eaDiagram) {
        
        if (isConsideredLikeDiagramFrame(eaNode, eaDiagram, subjectID)) {
            createNode(umlNode, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=DiagramFrame");
        }
        else if (isNestingEdge(umlNode, subjectID)) {
            createNode(umlNode, "semanticModel", false, "xmi:type=uml:SimpleSemanticModelElement", "typeInfo=ContainmentLink");
        }
        else {
            // redefine this element as a "native" UML element
            createNode(umlNode, "semanticModel", false, "xmi:type=uml:CoreSemanticModelBridge", "element=" + subjectID);
        }
    }
    
    /**
     * Only subjects missing from id2Node are checked, through id2SimpleSemanticElement, for a
     * "connector" whose ea_type is "Nesting", ignoring case.
     */
    private boolean isNestingEdge(Node umlNode, String subjectID) {
        boolean isSemanticlessConnector = false;

        Node semanticElement = this.data.id2Node.get(subjectID);
        Node elementNode = null;
        if (semanticElement == null) {
            // processing for EA nesting edges (connector with properties/ea_type set to "Nesting")
            elementNode = this.data.id2SimpleSemanticElement.get(subjectID);
            if (elementNode != null) {
                if ("connector".equalsIgnoreCase(elementNode.getLocalName())) {
                    Node connectorProperties = getFirstChild(elementNode, "properties");
                    if (connectorProperties != null) {
                        String eaType = getValue(connectorProperties, "ea_type");
                        if ("Nesting".equalsIgnoreCase(eaType)) {
                            isSemanticlessConnector = true;
                        }// no else.
                    }// no else.
                }// no else.
            }// no else.
        }// no else.

        return isSemanticlessConnector;
    }
    
    /**
     * A subject counts as a frame when it is the Activity owning the diagram, when on a Statechart
     * or Activity diagram it is the DOM parent of the diagram's owner, or when isDiagramFrame
     * accepts the EA node.
     */
    private boolean isConsideredLikeDiagramFrame(Node eaNode, Node eaDiagram, String subjectID) {
        Node node = id2Node.get(subjectID);
        Node model = getFirstChild(eaDiagram, "model");
        Node properties = getFirstChild(eaDiagram, "properties");
        String parentID = getValue(model, "parent");
        // check if the element is the EA activity owning the diagram
        if ("uml:Activity".equals(getValue(node, "xmi:type")) && subjectID.equals(parentID)) {
            return true;
        }
        // Check if the diagram is an EA statechart or activity diagram
        String type = getValue(properties, "type");
        if ("Statechart".equals(type) || "Activity".equals(type)) {
            Node statechart = id2Node.get(parentID);
            if (statechart != null) {
                // The owner's DOM parent is compared by xmi:id, so the class holding the state
                // machine or activity is drawn as the frame.
                Node clazz = statechart.getParentNode();
                if (subjectID.equals(getValue(clazz, "xmi:id"))) {
                    return true;
                }
            }
        }

        // check if the element has a diagram link towards a frame
        if (isDiagramFrame(eaNode)) {
            return true;
        }
        return false;
    }

    /**
     * Scales each corner by zoom and truncates. Example: zoom 1.5 and (10,20,30,41) give
     * (15,30,45,61).
     */
    private int[] resizeBox(int[] box) {
        if (box == null)
            return null;
        return new int[] { (int)(box[0]*zoom), (int)(box[1]*zoom), (int)(box[2]*zoom), (int)(box[3]*zoom) };
    }
}
