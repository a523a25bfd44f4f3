/*
 * Creates a boolean attribute value and makes it the default of the given definition. The value
 * links back to that definition and holds the given flag.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionBooleanOperations'.
 */
public class AttributeDefinitionBooleanOperations extends ElementOperations {

	public static AttributeValueBoolean createDefaultValue(AttributeDefinitionBoolean self, boolean value) {
		// create puts the new value in the definition's model when it has one, and gives it a
		// generated UUID if it is Identifiable.
		AttributeValueBoolean result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_BOOLEAN, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		result.setTheValue(value);
		return result; 
	}
}
