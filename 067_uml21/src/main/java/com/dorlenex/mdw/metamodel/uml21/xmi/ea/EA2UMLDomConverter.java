/*
 * Runs the EA-specific DOM fix-ups over a parsed XMI document: every element is snapshotted and
 * indexed by xmi:id, then each is handed to the literal, trigger and comment transformers in that
 * order, which share and update the id map.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class EA2UMLDomConverter {
	
	private final Document doc;
	private boolean convertDone = false;
	private final List<DomTransformer> transformers = new ArrayList<DomTransformer>();
	
	public EA2UMLDomConverter(Document doc) {
		this.doc = doc;
		init();
	}

	protected void init() {
		transformers.add(new DomFixLiteralInteger());
		transformers.add(new DomFixTrigger());
		transformers.add(new DomFixComment());
	}

	public static Document convert(Document doc) {
		return new EA2UMLDomConverter(doc).convert();
	}

	protected Document convert() {
		// Conversion runs at most once per instance; later calls return the already changed
		// document.
		if (!convertDone) {
			doConvert();
		}
		return doc;
	}

	protected void doConvert() {
		convertDone = true;

		// snapshot all elements of the document and index them by their xmi:id
		NodeList allElements = doc.getElementsByTagName("*");
		// Copied into an array because the live NodeList would shift as transformers move or
		// remove elements; with duplicate ids the later element wins.
		Node[] nodes = new Node[allElements.getLength()];
		Map<String, Node> id2Node = new HashMap<String, Node>(nodes.length);
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = allElements.item(i);
			Node xmiidAttr = nodes[i].getAttributes().getNamedItem(DomTransformer.ATTR_ID);
			if (xmiidAttr != null) {
				id2Node.put(xmiidAttr.getNodeValue(), nodes[i]);
			}
		}
		
		for (Node node : nodes) {
			for (DomTransformer transformer : transformers) {
				// Checked before every transformer, since an earlier one may have detached this
				// node or an ancestor.
				if (stillConnectedToDocument(node)) {
					transformer.apply(id2Node, node);
				}
			}
		}
	}

	/**
	 * @returns whether the node is still attached to the document or whether it has been removed by a previous
	 *          transformation.
	 */
	protected boolean stillConnectedToDocument(Node node) {
		if (node instanceof Document) {
			return true;
		}
		if (node.getParentNode() != null) {
			return stillConnectedToDocument(node.getParentNode());
		}
		return false;
	}


}
