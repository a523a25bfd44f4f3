/*
 * Creates attribute values on a SpecElementWithAttributes. The definition's class picks the
 * concrete value class. The new value is created, appended to the values of self, linked to its
 * definition and only then given its content.
 */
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
		// An unlisted definition class throws IllegalArgumentException.
		switch (definition.eClass().getClassifierID()) {
		case ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_BOOLEAN;
		case ReqifPackage.ATTRIBUTE_DEFINITION_DATE:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_DATE;
		case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_ENUMERATION;
		case ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_INTEGER;
		case ReqifPackage.ATTRIBUTE_DEFINITION_REAL:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_REAL;
		case ReqifPackage.ATTRIBUTE_DEFINITION_STRING:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING;
		case ReqifPackage.ATTRIBUTE_DEFINITION_XHTML:
			return ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * E comes from an unchecked cast, so the caller must pick the type that fits the definition.
	 * For example, an integer definition yields an object of class ATTRIBUTE_VALUE_INTEGER, and
	 * assigning it to a different value type fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <E extends AttributeValue> E createValue(SpecElementWithAttributes self, Object value, AttributeDefinition definition) {
		E result = (E) create(getAttributeValueClass(definition), self);
		self.getValues().add(result);
		// The feature name is taken from the string value class and looked up by name on the
		// actual class of result. This lets one line serve each value class whose definition
		// feature carries that same name.
		EStructuralFeature definitionFeature = result.eClass().getEStructuralFeature(ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING__DEFINITION.getName());
		result.eSet(definitionFeature, definition);
		// The raw value is handed over only after the definition link is in place.
		AttributeValueOperations.setValue(result, value);
		return result;
	}

}
