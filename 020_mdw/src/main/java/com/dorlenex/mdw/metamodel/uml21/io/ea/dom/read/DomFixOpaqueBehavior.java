/*
 * Converts the body attribute of each uml:OpaqueBehavior node into a body child built with
 * createTextNode from the same text. The attribute is removed afterwards, so the text is no longer
 * held as an attribute.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class DomFixOpaqueBehavior extends DomTransformer {

	public DomFixOpaqueBehavior(Map<String, Node> id2Node) {
		super(id2Node);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		if("uml:OpaqueBehavior".equals(nodeType)) {
			String body = getValue(node, "body");
			if(body != null) {
				// replace body attribute by a body text node
				createTextNode(node, "body", false, body);
				node.getAttributes().removeNamedItem("body");
			}
		}
		return null;
	}

}
