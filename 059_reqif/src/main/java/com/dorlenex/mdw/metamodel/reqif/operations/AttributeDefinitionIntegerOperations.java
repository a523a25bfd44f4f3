/*
 * Creates an integer attribute value, makes it the default of the given integer definition, links
 * it back to that definition and stores the given number.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionIntegerOperations'.
 */
public class AttributeDefinitionIntegerOperations extends ElementOperations {

	public static AttributeValueInteger createDefaultValue(AttributeDefinitionInteger self, int value) {
		AttributeValueInteger result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_INTEGER, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// The int parameter is primitive, so there is no null case to guard, unlike the
		// String-based date and string variants.
		result.setTheValue(value);
		return result;
	}
}
