/*
 * Extends the filtered sorter for the services tree so that Category elements get their own fixed
 * sort group.
 */
package com.dorlenex.mdw.internal.platform.services.viewsupport;

import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.services.Category;

public class ServiceViewerSorter extends FilteredViewerSorter {

    /**
     * Reports true only for Category elements.
     */
    public boolean isEnabledFor(Object element) {
        return element instanceof Category;
    }

    @Override
    public int category(Object element) {
        // display container elements in front of specific elements (for tree display)
        if (element instanceof Category) {
            return -1;
        }
        return super.category(element);
    }

}
