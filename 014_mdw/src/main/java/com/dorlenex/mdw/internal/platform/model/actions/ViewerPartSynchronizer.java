/*
 * A process-wide singleton through which InternalWorkingSetActionGroup instances pass working-set
 * activations and hierarchy-layout changes to each other. Groups register with add and leave with
 * remove. When one group reports a change, the change is forwarded to every other registered group
 * whose shouldSynchronize accepts the source. The synchronizing flag keeps that forwarding from
 * re-entering while the other groups apply the change.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the working set and the hierarchy layout of similar viewer parts in step: when one group
 * changes them, every other registered group whose part has the same id and metamodel follows.
 */
class ViewerPartSynchronizer {

    private static final ViewerPartSynchronizer INSTANCE = new ViewerPartSynchronizer();

    static ViewerPartSynchronizer getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in registration order; add ignores duplicates.
     */
    private final List<InternalWorkingSetActionGroup> groups = new ArrayList<InternalWorkingSetActionGroup>();
    /**
     * Set while the other groups are updated, so that their own notifications are ignored.
     */
    private boolean synchronizing;

    private ViewerPartSynchronizer() {
    }

    void add(InternalWorkingSetActionGroup group) {
        if (!groups.contains(group)) {
            groups.add(group);
        }
    }

    void remove(InternalWorkingSetActionGroup group) {
        groups.remove(group);
    }

    /**
     * Two distinct parts are synchronized when they have the same id and the same metamodel.
     */
    boolean shouldSynchronize(ViewerPart part, ViewerPart otherPart) {
        // A part never synchronizes with itself or with null.
        if ((part == otherPart) || (part == null) || (otherPart == null)) {
            return false;
        }
        // A null ID never matches, not even another null ID.
        if ((part.getId() == null) || !part.getId().equals(otherPart.getId())) {
            return false;
        }
        MetamodelReference reference = part.getSite().getMetamodelReference();
        MetamodelReference otherReference = otherPart.getSite().getMetamodelReference();
        // Two parts that both lack a metamodel reference are not synchronized; the references are
        // compared with equals.
        return (reference != null) && reference.equals(otherReference);
    }

    void activated(InternalWorkingSetActionGroup source, WorkingSet workingSet) {
        if (synchronizing) {
            return;
        }
        synchronizing = true;
        try {
            // Iterates over a copy, so a group can register or unregister during the callbacks
            // without a ConcurrentModificationException.
            for (InternalWorkingSetActionGroup group : new ArrayList<InternalWorkingSetActionGroup>(groups)) {
                if ((group != source) && group.shouldSynchronize(source)) {
                    // Any notification the target group makes while activating comes back here and
                    // returns at once, because synchronizing is set.
                    group.activate(workingSet);
                }
            }
        } finally {
            // The finally block resets the flag even when a group throws; otherwise all later
            // synchronization would be silently ignored.
            synchronizing = false;
        }
    }

    void hierarchyLayoutChanged(InternalWorkingSetActionGroup source, boolean checked) {
        if (synchronizing) {
            return;
        }
        synchronizing = true;
        try {
            for (InternalWorkingSetActionGroup group : new ArrayList<InternalWorkingSetActionGroup>(groups)) {
                if ((group != source) && group.shouldSynchronize(source)) {
                    // Same guarded forwarding as in activated, applied to the hierarchy layout
                    // flag.
                    group.updateHierarchyLayout(checked);
                }
            }
        } finally {
            synchronizing = false;
        }
    }
}
