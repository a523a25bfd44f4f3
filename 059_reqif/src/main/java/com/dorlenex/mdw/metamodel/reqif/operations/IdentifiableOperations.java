/*
 * Sets an element's long name only when a name is given, so null keeps the existing name.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.Identifiable;

/**
 * Class for XSD operation 'IdentifiableOperations'.
 */
class IdentifiableOperations extends ElementOperations {

	static void setLongName(Identifiable self, String name) {
		if (name != null) {
			self.setLongName(name);
		}
	}
}
