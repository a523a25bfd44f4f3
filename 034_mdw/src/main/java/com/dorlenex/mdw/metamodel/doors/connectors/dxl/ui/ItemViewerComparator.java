/*
 * Sorts aggregated elements ahead of all others by giving them category -1, below the default
 * category 0.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;

import org.eclipse.jface.viewers.ViewerComparator;

public class ItemViewerComparator extends ViewerComparator {

    @Override
    public int category(Object element) {
        if (element instanceof AggregatedElement) {
            return -1;
        }
        return super.category(element);
    }
}
