/*
 * Child group for one diagram minor type name. Its only element is an InstanceGroup that filters
 * Diagram instances by that name, and it shows the diagram icon.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.imageregistry.SAImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.swt.graphics.Image;

class DiagramTypeInstancesGroup extends MinorTypedInstancesGroup {
	
	DiagramTypeInstancesGroup(WorkingSet workingSet, String name) {
		super(workingSet, name);
	}

	@Override
	EClass getEClass() {
		return SaPackage.Literals.DIAGRAM;
	}
	
	public Image getImage() {
		return SAImageRegistry.get(SAImageRegistry.DIAGRAM);
	}
	
}
