/*
 * "Others" group, created with the lowest priority, for meta objects that the Diagrams and
 * Definitions groups do not cover. getElements walks the input model's metamodel. It returns each
 * non-abstract meta object whose EClass is neither Diagram nor Definition, in the order the
 * metamodel gives them.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.imageregistry.SAImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

class NotCategorizedGroup extends Group {

	NotCategorizedGroup(WorkingSet workingSet) {
		super(workingSet, "Others", Priority.LOWEST);
	}

	@Override
	public int hashCode() {
	    // Every instance equals every other, whatever its working set, so the hash depends only on
	    // the class.
	    return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	    	return true;
	    }
	    if (obj instanceof NotCategorizedGroup) {
	    	return true;
	    }
	    return false;
	}
	
	public List<Object> getElements(Object input) {
		List<Object> list = new ArrayList<Object>();
		InternalMetamodel metamodel = (InternalMetamodel) ((InternalModel) input).getMetamodel();
		for (MetaObject metaObject : metamodel.getMetaObjects()) {
			// Abstract meta objects are left out. Diagram and Definition are also skipped, because
			// their own groups present them split by minor type.
			if (metaObject.isAbstract()) {
				continue;
			} else if (metaObject.getEClass() == SaPackage.Literals.DIAGRAM) {
				continue;
			} else if (metaObject.getEClass() == SaPackage.Literals.DEFINITION) {
				continue;
			}
			list.add(metaObject);
		}
		return list;
	}
    
	public Image getImage() {
		return SAImageRegistry.get(SAImageRegistry.UNCATEGORIZED);
	}
    
	public boolean isVisible() {
		return true;
	}

}
