/*
 * Creates a string attribute value, makes it the default of the given string definition and links
 * it back. The text is stored only when it is not null.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionStringOperations'.
 */
public class AttributeDefinitionStringOperations extends ElementOperations {

	public static AttributeValueString createDefaultValue(AttributeDefinitionString self, String value) {
		AttributeValueString result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// For a null text no setTheValue call is made, so the new value's content is whatever
		// create produced.
		if (value != null) {
			result.setTheValue(value);
		}
		return result;
	}
}
