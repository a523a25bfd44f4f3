/*
 * Serialises a selection of nodes as XML that keeps their ancestry. From the selected nodes it
 * rebuilds the part of the tree they sit in, then writes that part depth first. NodeHierarchy
 * records, for each ancestor, its selected child elements and attributes; write emits each element
 * with its attributes, then its children, then its own text. The topmost ancestor is not emitted:
 * its children are the first elements written, so the caller must open and close the enclosing
 * root element itself.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

class XPathNodeWriter {

	void write(List<XPathNode> nodes, XMLWriter writer) throws SAXException, CoreException {
		if (nodes.isEmpty()) {
			return; // nothing to do
		}

		NodeHierarchy hierarchy = new NodeHierarchy(nodes);
		// The cast requires the writer to be an InternalXMLWriter, whose startElement takes an
		// array of attribute name and value pairs.
		write(hierarchy.getChildren(hierarchy.root), hierarchy, (InternalXMLWriter) writer);
	}

	private void write(List<XPathNode> nodes, NodeHierarchy hierarchy, InternalXMLWriter writer) throws SAXException, CoreException {
		for (XPathNode node : nodes) {
			write(node, hierarchy, writer);
		}
	}

	private void write(XPathNode node, NodeHierarchy hierarchy, InternalXMLWriter writer) throws SAXException, CoreException {
		writer.startElement(node.getName(), hierarchy.getAttributesArray(node));
		write(hierarchy.getChildren(node), hierarchy, writer);
		// Text is written after the children, so an element that has both yields mixed content
		// with its value last. A null or empty value writes no text at all.
		String value = node.getValue();
		if (value != null && value.length() != 0) {
			writer.characters(value);
		}
		writer.endElement(node.getName());
	}

	private static class NodeHierarchy {
		private XPathNode root;
		/**
		 * Holds the nodes that own registered children or attributes. Only these nodes are looked
		 * up in the two maps; every other node gets an empty list.
		 */
		private final Set<XPathNode> nonLeafNodes = new HashSet<XPathNode>();
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private final ListMap<XPathNode, XPathNode> attributes = (ListMap) new DefaultListMap();
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private final ListMap<XPathNode, XPathNode> children = (ListMap) new DefaultListMap();

		private NodeHierarchy(List<XPathNode> nodes) throws CoreException {
			Set<XPathNode> markedNodes = new HashSet<XPathNode>();
			for (XPathNode node : nodes) {
				this.buildHierarchy(node, markedNodes);
			}
		}

		private void buildHierarchy(XPathNode node, Set<XPathNode> markedNodes) throws CoreException {
			// The marked set stops the upward walk at the first ancestor already registered, so
			// shared ancestors are processed only once. This relies on the nodes' equals and
			// hashCode.
			if (markedNodes.add(node) == false) {
				return; // already done
			}

			XPathNode parent = node.getParent();
			if (parent == null) {
				// The node without a parent ends the upward walk and becomes the root whose
				// children start the output.
				this.root = node;
			} else {
				this.nonLeafNodes.add(parent);
				if (node.isAttribute()) {
					this.attributes.add(parent, node);
				} else {
					this.children.add(parent, node);
					this.addRequiredAttributes(node);
				}
				// register parents recursively
				this.buildHierarchy(parent, markedNodes);
			}
		}

		private void addRequiredAttributes(XPathNode node) throws CoreException {
			if (this.attributes.containsKey(node)) {
				return; // attributes already collected for this node
			}
			// Only xsi:type is added here, and only when the attributes map has no entry for the
			// node yet. An element whose selected attributes were registered before it was visited
			// therefore gets no extra xsi:type.
			this.addRequiredAttribute(node, "xsi:type");
		}

		private void addRequiredAttribute(XPathNode node, String attributeName) throws CoreException {
			XPathNode attribute = node.getAttribute(attributeName);
			if (attribute != null) {
				this.attributes.add(node, attribute);
				this.nonLeafNodes.add(node);
			}
		}

		private List<XPathNode> getAttributes(XPathNode node) throws CoreException {
			if (this.nonLeafNodes.contains(node)) {
				return this.attributes.get(node);
			} else {
				return Collections.emptyList();
			}
		}

		private String[] getAttributesArray(XPathNode node) throws CoreException {
			List<XPathNode> attributes = this.getAttributes(node);
			int size = attributes.size();
			// Names and values alternate in the array: two attributes a=1 and b=2 give [a, 1, b,
			// 2].
			String[] result = new String[size * 2];
			for (int i = 0; i < size; i++) {
				XPathNode attribute = attributes.get(i);
				result[i * 2] = attribute.getName();
				result[i * 2 + 1] = attribute.getValue();
			}
			return result;
		}

		private List<XPathNode> getChildren(XPathNode node) throws CoreException {
			if (this.nonLeafNodes.contains(node)) {
				return this.children.get(node);
			} else {
				return Collections.emptyList();
			}
		}
	}
}
