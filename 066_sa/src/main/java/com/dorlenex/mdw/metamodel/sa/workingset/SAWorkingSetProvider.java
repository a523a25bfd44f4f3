/*
 * Working set provider that is active only for models whose metamodel ID is "sa". getGroups
 * supplies the three top-level groups: diagrams, definitions and others, in that order. getGroup
 * maps an element to its top-level group and builds a new instance on each call, which is equal to
 * the matching one from getGroups under that group's equals.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Working set provider. 
 */
public class SAWorkingSetProvider implements WorkingSetProvider {

	public Group getGroup(WorkingSet workingSet, Object input, Object element) {
		// Type-instance groups map to their own top-level group, and both InstanceGroup and plain
		// MetaObject elements map to Others. Any other element gets null.
		if (element instanceof DiagramTypeInstancesGroup) {
			return new DiagramGroup(workingSet);
		} else if (element instanceof DefinitionTypeInstancesGroup) {
			return new DefinitionGroup(workingSet);
		} else if (element instanceof InstanceGroup) {
			return new NotCategorizedGroup(workingSet);
		} else if (element instanceof MetaObject) {
			return new NotCategorizedGroup(workingSet);
		} else {
			return null;
		}
	}

	public List<Group> getGroups(WorkingSet workingSet, Object input) {
	    List<Group> list = new ArrayList<Group>();
	    list.add(new DiagramGroup(workingSet));
	    list.add(new DefinitionGroup(workingSet));
	    list.add(new NotCategorizedGroup(workingSet));
	    return list;
	}

	public boolean isEnabled(WorkingSet workingSet, Object input) {
		// The provider is disabled for any input that is not a Model.
		if (input instanceof Model) {
			Model model = (Model) input;
			return model.getMetamodel().getUniqueID().equals("sa");
		}
		return false;
	}

}
