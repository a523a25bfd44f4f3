/*
 * Leaf node that pairs a meta object with a minor type name. Its instances are those of that meta
 * object in the model whose objMinorTypeName equals the stored name.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.Collection;

class InstanceGroup implements GroupedMetaObject {

	private final MetaObject metaObject;
	private final String minorType;
	
	InstanceGroup(MetaObject type, String minorType) {
		this.metaObject = type;
		this.minorType = minorType;
	}
	
	@Override
	public final int hashCode() {
		// Only the meta object is hashed, so two groups that differ only in minor type share a
		// hash but are still unequal under equals.
		return getMetaObject().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof InstanceGroup) {
			InstanceGroup other = (InstanceGroup) obj;
			if (minorType.equals(other.minorType) && getMetaObject().equals(other.getMetaObject())) {
				return true;
			}
		}
		return false;
	}
	
	public final MetaObject getMetaObject() {
		return metaObject;
	}
	
	public Collection<MDWObject> getInstances(Model model) {
		// The model must be an InternalModel, or the cast throws ClassCastException.
		return ((InternalModel) model).getInstances(getMetaObject()).select("objMinorTypeName", minorType);
	}
	
}
