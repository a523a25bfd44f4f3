/*
 * Top-level "Diagrams" group: the shared base collects the distinct minor type names of diagram
 * instances, sorts them and wraps each in a DiagramTypeInstancesGroup.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import org.eclipse.emf.ecore.EClass;

class DiagramGroup extends MinorTypedGroup {

	DiagramGroup(WorkingSet workingSet) {
		super(workingSet, "Diagrams");
	}

	@Override
	Group createTypedGroup(String name) {
		return new DiagramTypeInstancesGroup(getWorkingSet(), name);
	}

	@Override
	EClass getEClass() {
		return SaPackage.Literals.DIAGRAM;
	}
	
}
