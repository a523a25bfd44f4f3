/*
 * Creates a date attribute value, makes it the definition's default and links it back to the
 * definition. The date comes in as a String and is stored only when it is not null.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionDateOperations'.
 */
public class AttributeDefinitionDateOperations extends ElementOperations {

	public static AttributeValueDate createDefaultValue(AttributeDefinitionDate self, String value) {
		AttributeValueDate result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_DATE, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// A null date leaves the new value's date content as create produced it, instead of
		// writing null into it.
		if (value != null) {
			result.setTheValue(value);
		}
		return result;
	}
}
