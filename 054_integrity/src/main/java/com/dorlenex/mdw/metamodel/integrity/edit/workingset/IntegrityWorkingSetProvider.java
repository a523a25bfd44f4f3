/*
 * Adds the integrity metamodel to working sets. It is enabled only for models whose metamodel ID
 * is "integrity". It offers three top-level groups: Types and Queries, each listing database
 * elements along with their items, and an Others group. getGroup places any MetaObject in Others
 * and gives other elements no group.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.Arrays;
import java.util.List;

public class IntegrityWorkingSetProvider implements WorkingSetProvider {

	@Override
	public Group getGroup(WorkingSet workingSet, Object input, Object element) {
		if (element instanceof MetaObject) {
			return new NotCategorizedGroup(workingSet);
		}
		return null;
	}

	@Override
	public List<Group> getGroups(final WorkingSet workingSet, Object input) {
		// Each named group pairs the Database reference that lists its elements with the reference
		// that leads from each element to its items.
		return Arrays.<Group> asList(

		new NamedElementsGroup(workingSet, "Types", IntegrityImageRegistry.get(IntegrityImageRegistry.TYPE),
				IntegrityPackage.Literals.DATABASE__TYPES, IntegrityPackage.Literals.TYPE__ITEMS),

		new NamedElementsGroup(workingSet, "Queries", IntegrityImageRegistry.get(IntegrityImageRegistry.QUERY),
				IntegrityPackage.Literals.DATABASE__QUERIES, IntegrityPackage.Literals.QUERY__ITEMS),

		new NotCategorizedGroup(workingSet));
	}

	@Override
	public boolean isEnabled(WorkingSet workingSet, Object input) {
		if (input instanceof Model) {
			Model model = (Model) input;
			// The match is exact and case-sensitive.
			return model.getMetamodel().getUniqueID().equals("integrity");
		}
		return false;
	}
}
