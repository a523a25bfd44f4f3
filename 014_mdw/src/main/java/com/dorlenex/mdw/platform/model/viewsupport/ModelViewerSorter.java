/*
 * Sorts viewer elements by handing each decision to one of several FilteredViewerSorters, each of
 * which says which elements it is enabled for. The list always starts with the plug-in's base
 * sorter at NORMAL and is re-sorted by priority after each addition. category and compare walk the
 * list in that order and fall back to ViewerSorter's own behaviour when no sorter applies.
 */
package com.dorlenex.mdw.platform.model.viewsupport;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Composite sorter for model elements. The added sorters and the plug-in's base sorter are kept in
 * priority order (lower values first; equal priorities keep their order of addition, the base
 * sorter at NORMAL comes first among them). Two elements are compared by the first sorter enabled
 * for both of them.
 */
public class ModelViewerSorter extends ViewerSorter {

	private static class SorterData implements Comparable<SorterData> {
		private final FilteredViewerSorter sorter;
		private final Priority priority;

		SorterData(FilteredViewerSorter sorter, Priority priority) {
			this.sorter = sorter;
			this.priority = priority;
		}

		public int compareTo(SorterData o) {
			// Lower values sort first, for example HIGH (20) before NORMAL (30). Collections.sort
			// is stable, so entries with equal values keep their order of addition.
			return Integer.compare(priority.getValue(), o.priority.getValue());
		}
	}

	private final List<SorterData> sorters = new ArrayList<SorterData>(2);

	public ModelViewerSorter() {
		sorters.add(new SorterData(InternalModelPlugin.getDefaultInternal().getPluginAdapter().createBaseViewerSorter(), Priority.NORMAL));
	}

	public void addViewerSorter(FilteredViewerSorter sorter, Priority priority) {
		for (SorterData data : sorters) {
			// Only the same sorter at the same priority counts as a duplicate; the same sorter at
			// another priority gets a second entry.
			if (data.sorter.equals(sorter) && data.priority.equals(priority)) {
				return;
			}
		}
		sorters.add(new SorterData(sorter, priority));
		Collections.sort(sorters);
	}

	public void removeViewerSorter(FilteredViewerSorter sorter) {
		// Removes only the first entry for the sorter, which is the one with the lowest priority
		// value.
		for (int i = 0; i < sorters.size(); i++) {
			if (sorters.get(i).sorter.equals(sorter)) {
				sorters.remove(i);
				return;
			}
		}
	}

	private FilteredViewerSorter getSorter(Object e1, Object e2) {
		for (SorterData data : sorters) {
			// The sorter must be enabled for both elements; one enabled only for e1 is skipped for
			// this pair.
			if (data.sorter.isEnabledFor(e1) && data.sorter.isEnabledFor(e2)) {
				return data.sorter;
			}
		}
		return null;
	}

	@Override
	public int category(Object element) {
		// category looks at a single element, so it can pick a different sorter than compare picks
		// for a pair.
		for (SorterData data : sorters) {
			if (data.sorter.isEnabledFor(element)) {
				return data.sorter.category(element);
			}
		}
		return super.category(element);
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		FilteredViewerSorter sorter = getSorter(e1, e2);
		if (sorter != null) {
			return sorter.compare(viewer, e1, e2);
		}
		return super.compare(viewer, e1, e2);
	}
}
