package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content provider that splits more than GROUP_SIZE children into InstanceGroup nodes, so a
 * large list shows as ranges rather than one flat level.
 */
public class InstanceGroupContentProvider implements ITreeContentProvider {

    private static final Object[] EMPTY_ARRAY = new Object[0];
    static final int GROUP_SIZE = 500;

    private ITreeContentProvider baseProvider;

    private StructuredViewer viewer;


    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof EStructuralFeatureHolder) {
            if (baseProvider == null) {
                // Created on first use and then reused for every later feature holder.
                baseProvider = InternalModelPlugin.getDefaultInternal().getPluginAdapter().createBaseContentProvider();
            }
            // A holder with GROUP_SIZE or fewer children yields nothing here; only oversized lists
            // produce children from this provider.
            Object[] children = baseProvider.getChildren(parentElement);
            // wrap children if too many
            if (children.length > GROUP_SIZE) {
                return getInstanceGroups(children);
            }
        }
        else if (parentElement instanceof InstanceGroup) {
            // get group children
            return ((InstanceGroup) parentElement).getChildren();
        }
        // Elements that are neither holders nor groups have no children here.
        return EMPTY_ARRAY;
    }

    /**
     * Create instance groups for a set of children, applying the viewer Sorter if possible.
     * @param children a set of children
     * @return an array of group objects
     */
    private Object[] getInstanceGroups(Object[] children) {
        // Sorting happens in place before slicing, so each group covers a contiguous range of the
        // sorted order. Without it, group ranges would not match what the viewer shows.
        if (viewer != null && viewer.getSorter() != null) {
            // viewer sorting is enabled: apply the sorting to be sure instance groups are sorted properly
            viewer.getSorter().sort(viewer, children);
        }
        // The caller guarantees children.length > GROUP_SIZE, so groupCount is at least 1 and the
        // last-group index below is valid.
        int groupSize = computeParitionSize(children.length);
        int offset = 0;
        int childrenCount = children.length;
        int groupCount = (childrenCount / groupSize);
        int remaining = (childrenCount % groupSize);
        if (remaining > 0) {
            groupCount++;
        }
        Object[] instanceGroups = new Object[groupCount];
        // create instance groups
        for (int i = 0; i < groupCount - 1; i++) {
            instanceGroups[i] = new InstanceGroup(children, offset, groupSize);
            offset += groupSize;
        }
        // An exact multiple leaves the last group full: 1500 children in groups of 500 give three
        // groups of 500.
        if (remaining == 0) {
            remaining = groupSize;
        }
        // For 1200 children in groups of 500, the last group starts at offset 1000 with length
        // 200.
        instanceGroups[groupCount - 1] = new InstanceGroup(children, offset, remaining);
        return instanceGroups;
    }

    /**
     * Compute the group size, as a power of GROUP_SIZE depending on the number of children.
     * @param number the number of children
     */
    private static int computeParitionSize(int number) {
        // For 1200 children the loop runs once and gives 500; for 250000 it stops with level 1,
        // also 500.
        int groupSize = 1;
        int level = 0;
        int remaining = (number % GROUP_SIZE);
        number = number / GROUP_SIZE;
        while (number > 0 && !(remaining == 0 && number == 1)) {
            level++;
            remaining = (number % GROUP_SIZE);
            number = number / GROUP_SIZE;
        }
        for (int i = 0; i < level; i++) {
            groupSize *= GROUP_SIZE;
        }
        return groupSize;
    }

    @Override
    public Object getParent(Object element) {
        // Parents are not tracked, so the viewer cannot walk up from an element.
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        // This calls getChildren, which may sort and rebuild the groups on every query.
        return getChildren(element).length != 0;
    }

    @Override
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof InstancesInput) {
            // get the collection of objects
            Collection<MDWObject> objects = ((InstancesInput) inputElement).getInstances();
            // wrap instance into groups for better readability of the generated tree
            if (objects.size() > GROUP_SIZE) {
                // An input with GROUP_SIZE or fewer instances yields no elements from this
                // provider.
                return getInstanceGroups(objects.toArray());
            }
        }
        else {
            // get the element's children
            return getChildren(inputElement);
        }
        return EMPTY_ARRAY;
    }

    @Override
    public void dispose() {
        // nothing to do
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if (viewer instanceof StructuredViewer) {
            this.viewer = (StructuredViewer) viewer;
        }
        else {
            this.viewer = null;
        }
    }
}
