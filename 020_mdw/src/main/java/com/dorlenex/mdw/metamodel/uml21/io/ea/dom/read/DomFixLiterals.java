/*
 * Normalizes literal specifications in the DOM. Every node whose UML type is a
 * LiteralSpecification gets a value attribute, taken from a defaultValue child, which is then
 * removed, or from its name when neither a defaultValue child nor a value exists. Integer and
 * unlimited-natural literals whose value is not an int are then retyped as LiteralString. The
 * exceptions are "*" and "-1", which are kept, and which become integer 0 on a lowerValue node.
 * The value step runs first so that the type check sees the moved value.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixLiterals extends DomTransformer {

	protected static final String TYPE_LITERAL_INTEGER = "uml:LiteralInteger";
	protected static final String TYPE_LITERAL_UNLIMITEDNATURAL = "uml:LiteralUnlimitedNatural";
	protected static final String TYPE_LITERAL_STRING = "uml:LiteralString";
	protected static final String ATTR_VALUE = "value";
		
	public DomFixLiterals(Map<String, Node> id2Node) {
		super(id2Node);
	}
	
	@Override
	public List<Node> apply(Node node, String nodeType) {
		EClass eClass = getUMLType(node);
		if(eClass != null && UMLPackage.eINSTANCE.getLiteralSpecification().isSuperTypeOf(eClass)) {
			// convert defaultValue to value
			fixLiteralSpecificationDefaultAttribute(node);
			// Convert literalInteger to String if value isnot a number
			fixLiteralIntegerValuatedWithString(node, eClass);
		}
		return null;
	}

	private void fixLiteralSpecificationDefaultAttribute(Node literal) {
		Node defaultValue = getFirstChild(literal, "defaultValue");
		if(defaultValue != null ) {
			// move value to default literal attribute
			String value = getValue(defaultValue, ATTR_VALUE);
			// The defaultValue child's value replaces any value already on the literal.
			setValue( literal, ATTR_VALUE, value);
			// detach old node
			remove( defaultValue );
		} else {
			if(getValue(literal, ATTR_VALUE) == null) {
				setValue( literal, ATTR_VALUE, getValue( literal, "name"));
			}
		}
	}

	private void fixLiteralIntegerValuatedWithString(Node node, EClass nodeClass) {
		if(UMLPackage.eINSTANCE.getLiteralInteger().isSuperTypeOf(nodeClass) ||
				UMLPackage.eINSTANCE.getLiteralUnlimitedNatural().isSuperTypeOf(nodeClass)) {
			String value = getValue(node, ATTR_VALUE);
			// unbounded multiplicity: a lower bound is reset to 0
			if("*".equals(value) || "-1".equals(value)) {
				if( "lowerValue".equals(node.getNodeName())) {
					setValue(node, "value", "0");
					// the lower bound becomes an integer literal
					setValue( node, "xmi:type", TYPE_LITERAL_INTEGER);
				}
				return;
			}
			try {
				// parseInt throws on a missing, non-numeric or out-of-range value, so "n", no
				// value at all, or "3000000000" each retype the node as LiteralString.
				Integer.parseInt(value);
			} catch (NumberFormatException e) {
				setValue( node, "xmi:type", TYPE_LITERAL_STRING);
			}
			
		}
		
	}
	

	
}
