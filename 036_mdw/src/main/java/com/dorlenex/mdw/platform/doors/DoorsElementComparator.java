package com.dorlenex.mdw.platform.doors;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts DOORS elements as the DOORS client lists them: folders and projects first, then modules,
 * each by name.
 */
public class DoorsElementComparator extends ViewerComparator {

    @Override
    public int category(Object element) {
        return element instanceof DoorsFolder ? 0 : 1;
    }

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        int category = category(e1) - category(e2);
        if (category != 0) {
            return category;
        }
        if (e1 instanceof DoorsElement && e2 instanceof DoorsElement) {
            return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((DoorsElement) e1).getName()), String.valueOf(((DoorsElement) e2).getName()));
        }
        return super.compare(viewer, e1, e2);
    }
}
