package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import java.util.Collection;
import java.util.Iterator;

/**
 * Parents list of a profile type. Notifies the profile of hierarchy changes when modified.
 */
class ParentsList extends DirtyList {
	private static final long serialVersionUID = -8857919651457996421L;

	ParentsList(ASTProfileType type) {
		super(type);
	}

	@Override
	boolean markDirty(Object o, boolean dirty) {
		if (dirty) {
			// Entries are cast to String, so this list may hold only names.
			hierarchyChanged((String) o);
		}
		return super.markDirty(o, dirty);
	}

	@Override
	boolean markDirty(Collection objects, boolean dirty) {
		if (dirty) {
			Iterator iterator = objects.iterator();
			while (iterator.hasNext()) {
				hierarchyChanged((String) iterator.next());
			}
		}
		return super.markDirty(objects, dirty);
	}

	/**
	 * Notifies both the base class name and the combined ID. For example, base "A" with parent "B"
	 * gives "A" and "A:B".
	 */
	private void hierarchyChanged(String name) {
		String baseClassName = getType().getBaseClassName();
		String ID = new StringBuilder(String.valueOf(baseClassName)).append(':').append(name).toString();
		getType().getProfile().hierarchyChanged(baseClassName);
		getType().getProfile().hierarchyChanged(ID);
	}

	@Override
	void doMarkDirty() {
		// Uses a different dirty code than StereotypesList, which uses PROPERTY_STEREOTYPES.
		getType().markDirty(ASTProfile.PROPERTY_PARENTS);
	}
}
