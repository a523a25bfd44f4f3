/*
 * Indexes diagram graph-element nodes under keys built from the DUID value in their style, their
 * subject id and the xmi:id of the diagram two levels above them. put registers a node, and get
 * rebuilds the same key from the SOID or EOID end of an edge to find the element that end attaches
 * to.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class Id2EAGraphElement {
	/**
	 * Maps a style key to the connector child element that holds the matching end.
	 */
	private static final Map<String, String> mapTypeId2NodeName = new HashMap<>();
	static {
		mapTypeId2NodeName.put("SOID", "source");
		mapTypeId2NodeName.put("EOID", "target");
	}
	public Map<String, Node> ids2Node = new HashMap<>();

	
	/**
	 * Returns the text after "DUID=" up to the next ';' or the end of the style, e.g.
	 * "DUID=AB;x=1" gives "AB"; returns null when there is no DUID.
	 */
	private String getDuid(Node graphElement) {
		String style = graphElement.getAttributes().getNamedItem("style").getNodeValue();
		int indexOfID = style.indexOf("DUID=");
		if (indexOfID >= 0) {
			int endID = style.indexOf(';',indexOfID);
			if (endID==-1) {
				return style.substring(indexOfID + 5);
			} else {
				return style.substring(indexOfID + 5, endID);
			}
		}
		return null;
	}

	private List<String> computeID(Node graphElement) {
		List<String> result = new ArrayList<>();

		Node diagram = graphElement.getParentNode().getParentNode();
		String idDiagram = diagram.getAttributes().getNamedItem("xmi:id").getNodeValue();
		String subject = graphElement.getAttributes().getNamedItem("subject").getNodeValue();
		String duid = getDuid(graphElement);
		result.add(duid + subject + idDiagram);
		if (subject != null && subject.startsWith("EAPK")) {
			// key are formed with:
			// * EAID in diagram
			// * EAPK in selection
			// so we have a an additional key
			subject = "EAID" + subject.substring(4);
			result.add(duid + subject + idDiagram);
		}
		return result; 
	}
	
	public void put(Node graphElement) {
		// A node is stored under every computed key, and a later node with the same key replaces
		// the earlier one.
		computeID(graphElement).forEach(id -> ids2Node.put(id, graphElement));
	}

	public Node get(String key) {
		return ids2Node.get(key);
	}
	
	/**
	 * The edge's subject leads to its connector element, either through node2Element or through
	 * the idref-only connector index.
	 */
	public Node get(Map<String, String> style,  String idType, Node graphEdge, DomData data) {
		Node diagram = graphEdge.getParentNode().getParentNode();
		String idDiagram = diagram.getAttributes().getNamedItem("xmi:id").getNodeValue();
		String subject = graphEdge.getAttributes().getNamedItem("subject").getNodeValue();
		
		Node connector = data.node2Element.get(data.id2Node.get(subject));
		if(connector==null) {
			Node elementNode = data.id2SimpleSemanticElement.get(subject);
			if(elementNode!=null && "connector".equalsIgnoreCase(elementNode.getLocalName())) {
				connector = elementNode;
			}
		}
		String idSemantic = null;
		String nodeName = mapTypeId2NodeName.get(idType);
		if (connector != null && "connector".equals(connector.getNodeName()) && nodeName!=null) {
			Node child = connector.getFirstChild();
			while (child != null) {
				if (nodeName.equals(child.getNodeName())) {
					// The end child's xmi:idref is the semantic id of the element at that end of
					// the connector.
					idSemantic = child.getAttributes().getNamedItem("xmi:idref").getNodeValue();
					break;
				}
				child = child.getNextSibling();
			}
		}
		// Builds the key in the same order as computeID, style value, semantic id, then diagram
		// id, even when no connector end was found and idSemantic is still null.
		return ids2Node.get(style.get(idType)+idSemantic+idDiagram);
	}
	
}
