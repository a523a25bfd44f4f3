/*
 * Top-level "Definitions" group: the shared base lists the distinct minor type names found on
 * definition instances, and this class wraps each name in a DefinitionTypeInstancesGroup child.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import org.eclipse.emf.ecore.EClass;

class DefinitionGroup extends MinorTypedGroup {

	DefinitionGroup(WorkingSet workingSet) {
		super(workingSet, "Definitions");
	}

	@Override
	Group createTypedGroup(String name) {
		return new DefinitionTypeInstancesGroup(getWorkingSet(), name);
	}

	@Override
	EClass getEClass() {
		// The base class queries instances of this EClass for minor type names and compares it in
		// equals.
		return SaPackage.Literals.DEFINITION;
	}
	
}
