package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SpecElementWithAttributesOperations extends ElementOperations {

	// maps the classifier ID of an attribute definition class to the matching attribute value class
	private static EClass getAttributeValueClass(AttributeDefinition definition) {
		// Case numbers must match the ReqifPackage classifier IDs; an unlisted definition class
		// throws IllegalArgumentException.
		switch (definition.eClass().getClassifierID()) {
		case 26:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_BOOLEAN;
		case 29:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_DATE;
		case 34:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_ENUMERATION;
		case 37:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_INTEGER;
		case 40:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_REAL;
		case 43:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING;
		case 46:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML;
		default:
			throw new IllegalArgumentException();
		}
	}

	@SuppressWarnings("unchecked")
	public static <E extends AttributeValue> E createValue(SpecElementWithAttributes self, Object value, AttributeDefinition definition) {
		// E is unchecked here; a caller expecting another value class fails at its own assignment.
		E result = (E) create(getAttributeValueClass(definition), self);
		self.getValues().add(result);
		// The feature is found by the name of the String variant's definition feature, so every
		// value class must name it the same way.
		EStructuralFeature definitionFeature = result.eClass().getEStructuralFeature(ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING__DEFINITION.getName());
		result.eSet(definitionFeature, definition);
		AttributeValueOperations.setValue(result, value);
		return result;
	}

}
