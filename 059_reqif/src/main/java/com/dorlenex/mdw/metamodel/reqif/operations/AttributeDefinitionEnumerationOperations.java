/*
 * Creates an enumeration attribute value, installs it as the definition's default and links it
 * back. The optional EnumValue is added to the value's list of literals rather than assigned to a
 * single field.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionEnumerationOperations'.
 */
public class AttributeDefinitionEnumerationOperations extends ElementOperations {

	public static AttributeValueEnumeration createDefaultValue(AttributeDefinitionEnumeration self, EnumValue value) {
		AttributeValueEnumeration result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_ENUMERATION, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// With null the default exists but no literal is added to its values list. A non-null
		// literal is appended to that list.
		if (value != null) {
			result.getValues().add(value);
		}
		return result;
	}
}
