/*
 * Creates a real attribute value, installs it as the default of the given real definition, links
 * it back and stores the given double.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionRealOperations'.
 */
public class AttributeDefinitionRealOperations extends ElementOperations {

	public static AttributeValueReal createDefaultValue(AttributeDefinitionReal self, double value) {
		AttributeValueReal result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_REAL, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// A primitive double cannot be null, so the value is always written, including NaN or
		// infinities if passed.
		result.setTheValue(value);
		return result;
	}
}
