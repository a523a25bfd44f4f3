/*
 * Retypes a uml:TemplateSignature as uml:RedefinableTemplateSignature when its parent DOM node has
 * one of five classifier xmi:types.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomFixTemplateSignature extends ExtendedDomTransformer {

	public DomFixTemplateSignature(DomData data) {
		super(data);
	}

	/**
	 * The type check is made on node.getParentNode(). Signatures under any other parent type, for
	 * example an operation, keep their type, and the method returns null in every case.
	 */
	@Override
	public List<Node> apply(Node node, String nodeType) {
		// for classes, enumerations, data types, interfaces and primitive types, change type of template signature to RedefinableTemplateSignature
		if ("uml:TemplateSignature".equals(getValue(node, "xmi:type"))
				&& ("uml:Class".equals(getValue(node.getParentNode(), "xmi:type"))
						|| "uml:Enumeration".equals(getValue(node.getParentNode(), "xmi:type"))
						|| "uml:DataType".equals(getValue(node.getParentNode(), "xmi:type"))
						|| "uml:Interface".equals(getValue(node.getParentNode(), "xmi:type"))
						|| "uml:PrimitiveType".equals(getValue(node.getParentNode(), "xmi:type")))) {
			setValue(node, "xmi:type", "uml:RedefinableTemplateSignature");
		}
		return null;
	}

}
