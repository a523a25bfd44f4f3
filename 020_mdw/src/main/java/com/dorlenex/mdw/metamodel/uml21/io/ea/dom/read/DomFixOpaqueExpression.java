/*
 * Gives changeExpression nodes that have no type, or the opaque-expression type, the explicit type
 * uml:OpaqueExpression. Then, for every opaque expression, it turns the symbol and body attributes
 * into body children, in that order, removing each attribute after copying it.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class DomFixOpaqueExpression extends DomTransformer {

	public DomFixOpaqueExpression(Map<String, Node> id2Node) {
		super(id2Node);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		if("changeExpression".equals(node.getNodeName())) {
			String type = getValue(node, "xmi:type");
			if(StringUtils.isEmpty(type) || "uml:OpaqueExpression".equals(type) ) {
				// Reassigning nodeType lets the opaque-expression step below also process these
				// changeExpression nodes.
				nodeType = "uml:OpaqueExpression";
				setValue(node, "xmi:type", nodeType);
			}
		}
		if("uml:OpaqueExpression".equals(nodeType)) {
			// Add a body
			String expression = getValue( node, "symbol" );
			// When both attributes exist, two body children are created, the one from symbol
			// first.
			if(expression != null) {
				createTextNode(node, "body", false, expression);
				node.getAttributes().removeNamedItem("symbol");
			}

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
