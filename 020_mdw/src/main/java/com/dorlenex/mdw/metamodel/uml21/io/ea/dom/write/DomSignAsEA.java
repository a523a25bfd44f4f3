/*
 * Marks a DOM document as exported by Enterprise Architect. When applied to the root element, it
 * inserts an xmi:Documentation element carrying exporter and exporterVersion values. Any other
 * node is left untouched.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Apply a EA signature in file.
 */
public class DomSignAsEA extends DomTransformer {

	public DomSignAsEA(Map<String, Node> id2Node) {
		super(id2Node);
	}

	@Override
	public List<Node> apply(Node node, String type) {
		if (node.getOwnerDocument().getDocumentElement() == node) {
			Node prevChild = node.getFirstChild();
			Element newChild = node.getOwnerDocument().createElement("xmi:Documentation");
			// If the root has no children, prevChild is null and insertBefore appends, so the new
			// element still ends up first.
			node.insertBefore(newChild, prevChild);
			setValue(newChild, "exporter", "Enterprise Architect");
			setValue(newChild, "exporterVersion", "6.5");
		}

		return null;
	}

}
