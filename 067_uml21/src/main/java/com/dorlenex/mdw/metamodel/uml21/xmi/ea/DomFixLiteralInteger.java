package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * To fix the 'value' attribute of a literal integer node
 * 
 * Some literal valued with a "name", so let's check and convert it to a literal string. We don't have
 * it represent anything out of the box except a name so a string is likely to be the more appropriate.
 * The choice between literalUnlimitedNatural and literalInteger depends whether it is a lowervalue or
 * an uppervalue.
 */
public class DomFixLiteralInteger extends DomTransformer {
	
	protected static final String TYPE_LITERAL_INTEGER = "uml:LiteralInteger";
	protected static final String TYPE_LITERAL_UNLIMITEDNATURAL = "uml:LiteralUnlimitedNatural";
	protected static final String TYPE_LITERAL_STRING = "uml:LiteralString";
	
	protected static final String ATTR_VALUE = "value";

	public void apply(Map<String, Node> id2Node, Node node) {
		fixLiteralIntegerValuatedWithString(node);
	}

	private void fixLiteralIntegerValuatedWithString(Node node) {
		String type = getValue(node, ATTR_TYPE);
		if (TYPE_LITERAL_INTEGER.equals(type) || TYPE_LITERAL_UNLIMITEDNATURAL.equals(type)) {
			String value = getValue(node, ATTR_VALUE);
			// Unbounded markers: on a lowerValue they become LiteralInteger 0, and on any other
			// node they are left as they are.
			if ("*".equals(value) || "-1".equals(value)) {
				if ("lowerValue".equals(node.getNodeName())) {
					setValue(node, ATTR_VALUE, "0");
					setValue(node, ATTR_TYPE, TYPE_LITERAL_INTEGER);
				}
				return;
			}

			// Any other value that does not parse as an int becomes a LiteralString with the value
			// kept. This includes a missing value, since parseInt(null) throws, and out-of-range
			// numbers such as "3000000000".
			try {
				Integer.parseInt(value);
			} catch (NumberFormatException e) {
				setValue(node, ATTR_TYPE, TYPE_LITERAL_STRING);
			}

		}
	}

}
