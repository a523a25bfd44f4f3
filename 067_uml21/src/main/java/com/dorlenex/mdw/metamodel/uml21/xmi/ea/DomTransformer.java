/*
 * Base for the EA-to-UML DOM fix-ups: each subclass implements apply for a single element, and the
 * static helpers here read and write attributes by their qualified names, move, rename and replace
 * nodes, and search ancestors and children. The id2Node map is shared by the caller across all
 * transformers, so the move, rename and content helpers repoint an existing id entry whenever the
 * live node behind it changes, letting later lookups find the node still in the tree.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

abstract class DomTransformer {
	
	/**
	 * Attribute names are matched literally, prefix included, through getNamedItem rather than by
	 * namespace URI.
	 */
	protected static final String ATTR_TYPE = "xmi:type";
	protected static final String ATTR_REF = "xmi:idref";
	protected static final String ATTR_ID = "xmi:id";

	protected static final String PREFIX_UML = "uml:";

	/**
	 * Applies this transformation to the given node, if the node is concerned by it.
	 */
	abstract void apply(Map<String, Node> id2Node, Node node);


	/**
	 * False both when the node has no attributes at all, as for a Document or text node, and when
	 * the named one is absent.
	 */
	protected static boolean hasAttribute(Node node, String attributeName) {
		if (node.hasAttributes()) {
			if (node.getAttributes().getNamedItem(attributeName) != null) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	protected static String getValue(Node node, String attributeName) {
		if (hasAttribute(node, attributeName)) {
			return node.getAttributes().getNamedItem(attributeName).getNodeValue();
		}
		return null;
	}

	/**
	 * Only element nodes are changed; for any other node type the call does nothing. A missing
	 * attribute is created in the node's own document before its value is set.
	 */
	protected static void setValue(Node node, String attributeName, String value) {
		Node attr = null;
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			if (node.hasAttributes()) {
				attr = node.getAttributes().getNamedItem(attributeName);
			}
			if (attr == null) {
				attr = node.getOwnerDocument().createAttribute(attributeName);
				node.getAttributes().setNamedItem(attr);
			}
			attr.setNodeValue(value);
		}
	}

	protected static void moveContent(Map<String, Node> id2Node, Node oldNode, Node newNode) {
		Document doc = newNode.getOwnerDocument();
		if (oldNode.hasAttributes()) {
			NamedNodeMap attrs = oldNode.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				// Each attribute is imported into the target document, and the xmi:id entry is
				// repointed to newNode only if that id is already indexed.
				Attr importedAttr = (Attr) doc.importNode(attrs.item(i), true);
				newNode.getAttributes().setNamedItem(importedAttr);
				if (ATTR_ID.equals(importedAttr.getName())) {
					String id = importedAttr.getValue();
					if (id2Node.containsKey(id)) {
						id2Node.put(id, newNode);
					}
				}
			}
		}
		// Appending the first child detaches it from oldNode, so the loop moves every child across
		// in order.
		while (oldNode.hasChildNodes()) {
			newNode.appendChild(oldNode.getFirstChild());
		}
	}

	protected static void updateIDMap(Map<String, Node> id2Node, Node oldNode, Node newNode) {
		String id = getValue(oldNode, ATTR_ID);
		if (id == null) {
			id = getValue(newNode, ATTR_ID);
		}
		if (id2Node.containsKey(id)) {
			id2Node.put(id, newNode);
		}
	}

	protected static Node move(Map<String, Node> id2Node, Node node, Node newOwner, String newName) {
		newOwner.appendChild(node); 
		return rename(id2Node, node, newName);
	}
	
	protected static Node rename(Map<String, Node> id2Node, Node node, String newName) {
		// Under DOM rules renameNode may rename in place or return a new node carrying the
		// content; only in the latter case does the id map need repointing.
		Node newNode = node.getOwnerDocument().renameNode(node, node.getNamespaceURI(), newName);
		if(newNode!=node) {
			updateIDMap(id2Node, node, newNode);
		}
		return newNode;
	}

	protected static Node replace(Map<String, Node> id2Node, Node oldNode, Node newNode) {
		if (oldNode.getParentNode() != null) {
			oldNode.getParentNode().replaceChild(newNode, oldNode);
			return newNode;
		}
		return oldNode;
	}
	
	protected static Node replace(Map<String, Node> id2Node, Node oldNode, Node newNode, String newName) {
		return rename(id2Node, replace(id2Node, oldNode, newNode), newName);
	}

	/**
	 * @param node
	 * @param xmitype
	 *            : the type of the wanted node.
	 * @return the given node or its nearest ancestor having the given type, or null
	 */
	protected static Node getNearestNode(Node node, String xmitype) {
		String type = getValue(node, ATTR_TYPE);
		if (xmitype.equals(type)) {
			return node;
		}
		if (node.getParentNode() != null) {
			return getNearestNode(node.getParentNode(), xmitype);
		}
		return null;
	}

	protected static Node getChild(Node node, String name) {
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (name.equals(child.getNodeName())) {
				return child;
			}
		}
		return null;
	}

	protected static List<Node> getChildrenByType(Node node, String type) {
		List<Node> result = new ArrayList<Node>();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (type.equals(getValue(child, ATTR_TYPE))) {
				result.add(child);
			}
		}
		return result;
	}

	protected static void remove(Node node) {
		if (node.getParentNode() != null) {
			node.getParentNode().removeChild(node);
		}
	}


}
