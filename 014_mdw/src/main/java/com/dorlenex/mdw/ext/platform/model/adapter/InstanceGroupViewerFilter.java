/*
 * Hides raw MDWObject elements from child lists longer than
 * InstanceGroupContentProvider.GROUP_SIZE whose parent is an EStructuralFeatureHolder or an
 * InstancesInput, and returns shorter lists and other parents unchanged. filter raises a flag only
 * for the length of the inherited filter pass, and select reads it, so the two methods must stay
 * paired.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class InstanceGroupViewerFilter extends ViewerFilter {

    /**
     * True only while filter runs the inherited pass; at any other time select keeps every
     * element.
     */
    private boolean filterInstances = false;

    @Override
    public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
        if (elements.length > InstanceGroupContentProvider.GROUP_SIZE) {
            if (parent instanceof EStructuralFeatureHolder) {
                // filter all instances found
                try {
                    filterInstances = true;
                    return super.filter(viewer, parent, elements);
                }
                finally {
                    // Reset in finally so that an exception during the pass cannot leave select
                    // rejecting instances afterwards.
                    filterInstances = false;
                }
            }
            if (parent instanceof InstancesInput) {
                // filter all instances found
                try {
                    filterInstances = true;
                    return super.filter(viewer, parent, elements);
                }
                finally {
                    filterInstances = false;
                }
            }
        }
        return elements;
    }

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (filterInstances && (element instanceof MDWObject)) {
            return false;
        }
        return true;
    }
}
