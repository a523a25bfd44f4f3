/*
 * Creates an XHTML attribute value, installs it as the given definition's default, links it back
 * and stores the markup string.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeDefinitionXHTMLOperations'.
 */
public class AttributeDefinitionXHTMLOperations extends ElementOperations {

	public static AttributeValueXHTML createDefaultValue(AttributeDefinitionXHTML self, String value) {
		AttributeValueXHTML result = create(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML, self);
		self.setDefaultValue(result);
		result.setDefinition(self);
		// Unlike the date and string variants there is no null check, so a null markup string is
		// passed straight to setTheValue.
		result.setTheValue(value);
		return result;
	}
}
