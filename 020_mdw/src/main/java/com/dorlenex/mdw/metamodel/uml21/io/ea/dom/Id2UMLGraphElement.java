package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Stores the association between graph elements and keys built from the DUID, the subject id
 * and the diagram id of the graphical nodes of an EA file.
 * 
 * These keys are used to redo associations between nodes from references to other elements,
 * for example between a uml:GraphEdge node and the source/target of its connector.
 */
public class Id2UMLGraphElement {

    /**
     * Maps the connector end attributes of EA to the child element names of a connector element:
     * SOID to its "source" child, EOID to its "target" child.
     */
    private static final Map<String, String> mapTypeId2NodeName = new HashMap<String, String>();

    
    public Map<String, Node> ids2Node = new HashMap<String, Node>();
    
    static {
    	 mapTypeId2NodeName.put("SOID", "source");
         mapTypeId2NodeName.put("EOID", "target");
    }

    /**
     * 
     * @param graphElement Node of UML model
     * @param duid DUID attribute ID
     * @param subjectAttribute id of node in EA or null id EA is not used in the model
     * @param idDiagram The id of diagram where the node are displayed
     */
    public void put(Node graphElement, String duid, String subjectAttribute, String idDiagram) {
        // The key is the plain concatenation of the three ids. A null part is appended as the text
        // "null". A later put with the same key replaces the earlier graph element.
        ids2Node.put(duid+subjectAttribute+idDiagram, graphElement);
        // EAPK_ ids are also registered under their EAID form
        if(subjectAttribute!=null && subjectAttribute.startsWith("EAPK_"))
            ids2Node.put(duid+"EAID"+subjectAttribute.substring(4)+idDiagram, graphElement);
    }
    
    /**
     * Registers a graph element under the given id, without DUID.
     */
    public void put(String id, Node graphElement) {
        ids2Node.put(id, graphElement);
    }

    /**
     * Get uml:GraphElement associated with duid,subject and diagram id
     * @param idSemantic the semantic id
     * @param idDiagram the diagram id
     * @return the first graph element whose key ends with the semantic and diagram ids, or null
     */
    public Node get(String idSemantic, String idDiagram) {
        // Matching is by key suffix only, so the DUID part of the key is ignored. When several
        // keys match, HashMap iteration order decides which one is returned.
        for (Map.Entry<String, Node> entry : ids2Node.entrySet()) {
            if (entry.getKey().endsWith(idSemantic + idDiagram)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Get node by type of source or target attribute and connector. use diagram id
     * @param style map of id types to the prefix used in the key
     * @param idType "SOID" for the source or "EOID" for the target
     * @param graphElement the graph edge
     * @param data the DOM data
     * @return the graph element found, or null
     */
    public Node get(Map<String, String> style, String idType, Node graphElement, DomData data) {
        // The diagram is taken as the grandparent of the edge, and it must carry an xmi:id.
        Node diagram = graphElement.getParentNode().getParentNode();
        String idDiagram = diagram.getAttributes().getNamedItem("xmi:id").getNodeValue();
        // get connector id.
        String subjectAttr = graphElement.getAttributes().getNamedItem("subject").getNodeValue();
        // Goes from the subject id to its node, then to the element registered for it. Only a
        // "connector" element yields an end id.
        Node node = data.id2Node.get(subjectAttr);
        Node connector = data.node2Element.get(node);
        String idConnector = null;
        
        if(connector != null && "connector".equals(connector.getNodeName())) {
                for (Node n1 = connector.getFirstChild(); n1 != null; n1 = n1.getNextSibling()) {
                    // Any idType other than SOID or EOID never matches a child, so idConnector
                    // stays null.
                    if(mapTypeId2NodeName.get(idType)!=null && mapTypeId2NodeName.get(idType).equals(n1.getNodeName())) {
                        idConnector = n1.getAttributes().getNamedItem("xmi:idref").getNodeValue();
                        break;
                    }
                }
        }
        // Builds the key like put(duid, subject, diagram), with the style prefix in the DUID
        // position. With no end found, "null" is part of the key.
        return ids2Node.get(style.get(idType) + idConnector + idDiagram);
    }

}
