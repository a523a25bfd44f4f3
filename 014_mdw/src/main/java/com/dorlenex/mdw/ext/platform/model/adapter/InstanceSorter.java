/*
 * Sorts MDWObject elements with a single AlphanumericComparator that is held for the sorter's
 * lifetime and returned by getComparator on every call; isEnabledFor is true only for MDWObject
 * instances.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.AlphanumericComparator;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

import java.util.Comparator;

public class InstanceSorter extends FilteredViewerSorter {

    private final AlphanumericComparator comparator = new AlphanumericComparator();

    @Override
    protected Comparator<Object> getComparator() {
        return comparator;
    }

    @Override
    public boolean isEnabledFor(Object element) {
        return (element instanceof MDWObject);
    }
}
