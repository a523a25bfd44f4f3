/*
 * Shared base for the per-minor-type child groups, whose name serves as the minor type name.
 * getElements looks up the meta object for the subclass's EClass in the input model's metamodel.
 * It returns a single InstanceGroup built from that meta object and the name.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

abstract class MinorTypedInstancesGroup extends Group {
	
	MinorTypedInstancesGroup(WorkingSet workingSet, String name) {
		super(workingSet, name);
	}
	
	@Override
	public int hashCode() {
		// The hash comes from the name alone, while equals adds class and EClass checks, so equal
		// objects still hash alike.
		return getName().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		MinorTypedInstancesGroup other = (MinorTypedInstancesGroup) obj;
		return getName().equals(other.getName()) && getEClass().equals(other.getEClass());
	}

	public List<Object> getElements(Object input) {
		// The input must be an InternalModel whose metamodel is an InternalMetamodel, or the casts
		// throw.
		InternalMetamodel metamodel = (InternalMetamodel) ((InternalModel) input).getMetamodel();
		MetaObject metaObject = metamodel.getMetaObject(getEClass());
		InstanceGroup diagramGroup = new InstanceGroup(metaObject, getName());
		// The cast to Object makes singletonList produce a List<Object>.
		return Collections.singletonList((Object) diagramGroup);
	}

	abstract EClass getEClass();
	
	public boolean isVisible() {
		return true;
	}
	
}
