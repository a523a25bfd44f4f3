/*
 * Adds a nested SpecHierarchy under another one. The new node is created, appended to the children
 * of self, pointed at the given SpecObject and returned.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;

public class SpecHierarchyOperations extends ElementOperations {

	public static SpecHierarchy createChild(SpecHierarchy self, SpecObject object) {
		SpecHierarchy result = (SpecHierarchy) create(ReqifPackage.Literals.SPEC_HIERARCHY, self);
		self.getChildren().add(result);
		result.setObject(object);
		return result;
	}

}
