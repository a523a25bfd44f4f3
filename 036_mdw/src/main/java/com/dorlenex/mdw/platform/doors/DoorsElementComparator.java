/*
 * Orders DOORS elements in a viewer: category gives folders, projects included, -1 so they sort
 * ahead of everything else. Two modules or two folders are compared by getName using the viewer's
 * string comparator, and any other pair falls back to the ViewerComparator default.
 */
package com.dorlenex.mdw.platform.doors;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts DOORS elements: folders and projects first, then modules, each by name.
 */
public class DoorsElementComparator extends ViewerComparator {

    /**
     * Lower categories sort first: -1 puts folders above modules.
     */
    @Override
    public int category(Object element) {
        if (element instanceof DoorsFolder) {
            return -1;
        }
        return super.category(element);
    }

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        if ((e1 instanceof DoorsModule && e2 instanceof DoorsModule) || (e1 instanceof DoorsFolder && e2 instanceof DoorsFolder)) {
            return getComparator().compare(((DoorsElement) e1).getName(), ((DoorsElement) e2).getName());
        }
        return super.compare(viewer, e1, e2);
    }
}
