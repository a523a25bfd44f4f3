/*
 * Orders InstanceGroup elements by their start offset and leaves every other pair to the inherited
 * comparison; isEnabledFor reports true only for groups.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

import org.eclipse.jface.viewers.Viewer;

public class InstanceGroupViewerSorter extends FilteredViewerSorter {

    @Override
    public boolean isEnabledFor(Object element) {
        return (element instanceof InstanceGroup);
    }

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        if ((e1 instanceof InstanceGroup) && (e2 instanceof InstanceGroup)) {
            int offset1 = ((InstanceGroup) e1).getOffset();
            int offset2 = ((InstanceGroup) e2).getOffset();
            // Groups at offsets 1000, 0 and 500 come out as 0, 500, 1000.
            return Integer.compare(offset1, offset2);
        }
        return super.compare(viewer, e1, e2);
    }
}
