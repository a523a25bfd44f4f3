/*
 * Provides the "Others" group at lowest priority. It lists every concrete metaobject of the
 * model's metamodel except Item, sorted by name with the default-locale Collator. All instances
 * are equal and share one hash, so the group returned by getGroup and the one in getGroups count
 * as the same group.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

class NotCategorizedGroup extends Group {

	NotCategorizedGroup(WorkingSet workingSet) {
		super(workingSet, "Others", Priority.LOWEST);
	}

	@Override
	public int hashCode() {
		// Every instance has the same hash, matching equals below.
		return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any NotCategorizedGroup matches, whatever its working set.
		if (obj instanceof NotCategorizedGroup) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<Object> getElements(Object input) {
		List<Object> list = new ArrayList<Object>();
		// Assumes the input is an InternalModel whose metamodel is an InternalMetamodel.
		InternalMetamodel metamodel = (InternalMetamodel) ((InternalModel) input).getMetamodel();
		for (Object object : metamodel.getMetaObjects()) {
			MetaObject metaObject = (MetaObject) object;
			// Items are left out here because the Types and Queries groups show them through
			// NamedElementInstanceGroup.
			if (!metaObject.isAbstract() && (metaObject.getEClass() != IntegrityPackage.Literals.ITEM)) {
				list.add(metaObject);
			}
		}
		Collections.sort(list, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				// The ordering is locale-sensitive and is looked up on each comparison.
				return Collator.getInstance().compare(((MetaObject) o1).getName(), ((MetaObject) o2).getName());
			}
		});
		return list;
	}

	@Override
	public Image getImage() {
		return IntegrityImageRegistry.get(IntegrityImageRegistry.UNCATEGORIZED);
	}

	@Override
	public boolean isVisible() {
		return true;
	}
}
