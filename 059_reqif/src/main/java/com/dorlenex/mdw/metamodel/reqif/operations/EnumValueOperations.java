/*
 * Sets the key and other content on an enum literal's embedded properties. The embedded value is
 * created and attached on first use and reused on later calls.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'EnumValueOperations'.
 */
public class EnumValueOperations extends ElementOperations {

	public static EmbeddedValue setProperties(EnumValue self, int key, String otherContent) {
		// create properties if not existing
		EmbeddedValue result = self.getProperties();
		// Repeated calls overwrite key and content on the same embedded object instead of creating
		// a second one.
		if (result == null) {
			result = create(ReqifPackage.Literals.EMBEDDED_VALUE, self);
			self.setProperties(result);
		}
		result.setKey(key);
		result.setOtherContent(otherContent);
		return result;
	}
}
