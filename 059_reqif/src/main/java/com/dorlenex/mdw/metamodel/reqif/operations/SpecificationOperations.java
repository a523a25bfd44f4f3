/*
 * Adds a top-level SpecHierarchy to a Specification. It is created, appended to the children of
 * self and pointed at the given SpecObject, the same steps the SpecHierarchy variant takes for
 * nested nodes.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.Specification;

public class SpecificationOperations extends ElementOperations {

	public static SpecHierarchy createChild(Specification self, SpecObject object) {
		SpecHierarchy result = (SpecHierarchy) create(ReqifPackage.Literals.SPEC_HIERARCHY, self);
		self.getChildren().add(result);
		result.setObject(object);
		return result;
	}

}
