/*
 * Adds a new enum literal to an enumeration datatype. The literal is created through the shared
 * helper and appended to the specified values. It is then given its long name, which is skipped
 * when null, and its embedded key and other content via EnumValue.setProperties.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'DatatypeDefinitionEnumerationOperations'.
 */
public class DatatypeDefinitionEnumerationOperations extends IdentifiableOperations {
	
	// operation 'createSpecifiedValue(name, key, otherContent)'
	public static EnumValue createSpecifiedValue(DatatypeDefinitionEnumeration self, String name, int key, String otherContent) {
		EnumValue result = create(ReqifPackage.Literals.ENUM_VALUE, self);
		// Appending keeps list order equal to creation order, which is the order in which text
		// lookups of enum values search the literals.
		self.getSpecifiedValues().add(result);
		setLongName(result, name);
		result.setProperties(key, otherContent);
		return result;
	}
}
