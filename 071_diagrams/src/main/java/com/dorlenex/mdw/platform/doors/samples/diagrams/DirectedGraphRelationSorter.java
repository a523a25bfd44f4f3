package com.dorlenex.mdw.platform.doors.samples.diagrams;

import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

/**
 * A sorter for the 'Topology' viewer 
 */
class DirectedGraphRelationSorter extends FilteredViewerSorter {

	public boolean isEnabledFor(Object element) {
		return element instanceof DirectedGraphRelation;
	}

	/**
	 * @return the category of an element
	 */
	@Override
	public int category(Object element) {
		// OUT relations get category -1 and IN relations 0, so outgoing relations sort ahead of
		// incoming ones.
		if (element instanceof DirectedGraphRelation) {
			if (((DirectedGraphRelation) element).getDirection().isOut()) {
				return -1;
			} else {
				return 0;
			}
		} else {
			return super.category(element);
		}
	}
}
