/*
 * Base for cached per-element data. Subclasses report their children, and the static helpers turn
 * caller collections into read-only views.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

abstract class ElementInfo {

	abstract Collection getChildren();

	abstract boolean hasChildren();

	static Collection createInternalCollection(Collection collection) {
		if (collection == null) {
			return null;
		}
		// Empty input becomes null, so subclasses can treat null alone as "no children" and need
		// not hold empty wrappers.
		if (collection.isEmpty()) {
			return null;
		}
		// Spare capacity is trimmed in place on the caller's own list, which is then wrapped
		// rather than rebuilt.
		if (collection instanceof ArrayList) {
			((ArrayList) collection).trimToSize();
		}
		return Collections.unmodifiableCollection(collection);
	}

	static List createInternalList(List collection) {
		if (collection == null) {
			return null;
		}
		if (collection.isEmpty()) {
			return null;
		}
		if (collection instanceof ArrayList) {
			((ArrayList) collection).trimToSize();
		}
		return Collections.unmodifiableList(collection);
	}

	/**
	 * Null array entries are skipped. Unlike the helpers above, this one returns an empty list,
	 * not null, when nothing was added.
	 */
	static Collection createUnmodifiableCollection(Collection[] collections) {
		ArrayList result = new ArrayList();
		for (int i = 0, length = collections.length; i < length; i++) {
			Collection collection = collections[i];
			if (collection != null) {
				result.addAll(collection);
			}
		}
		if (!result.isEmpty()) {
			return Collections.unmodifiableCollection(result);
		}
		return Collections.EMPTY_LIST;
	}
}
