/*
 * Keeps a diagram layout store for one model input in step with a graphical viewer, and persists
 * it through the configuration's store adapter. The constructor reads the store. The viewer
 * notifications for added, removed, moved, property and bendpoint changes update the store, and
 * each one that touches it ends with write(). saveLayout copies figure bounds from the viewer's
 * edit-part registry into the store. restoreLayout pushes stored bounds, properties and bendpoints
 * back onto the figures and drops store entries that no longer appear. contributeContentProvider
 * adds user-placed elements to the content provider's output.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStoreConfiguration;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.ElementStore;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.NodeStore;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.RelationStore;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;

class DiagramStoreLayoutAdapter {

    private final DiagramStoreConfiguration configuration;
    private final MDWObject input;
    /**
     * Most mutators replace this with a new DiagramStoreImpl built from the previous one before
     * changing it; equals compares it, so layout edits change adapter equality.
     */
    private DiagramStoreImpl currentStore;

    DiagramStoreLayoutAdapter(DiagramStoreConfiguration configuration, MDWObject input) {
        this.configuration = configuration;
        this.input = input;
        // The store starts from the page id and is then filled by the store adapter. If reading
        // fails, the status is logged and the adapter keeps whatever the store holds, so
        // construction never throws CoreException.
        this.currentStore = new DiagramStoreImpl(configuration.getPageId());
        try {
            configuration.getStoreAdapter().read(input, this.currentStore);
        } catch (CoreException e) {
            DiagramsPlugin.getDefault().getLog().log(e.getStatus());
        }
    }

    /**
     * Shares configuration and input with the given adapter but builds its own store from the
     * other's store.
     */
    DiagramStoreLayoutAdapter(DiagramStoreLayoutAdapter adapter) {
        this.configuration = adapter.configuration;
        this.input = adapter.input;
        this.currentStore = new DiagramStoreImpl(adapter.currentStore);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two adapters are equal when their inputs and stores are equal; the configuration is not
        // compared.
        if (obj instanceof DiagramStoreLayoutAdapter) {
            DiagramStoreLayoutAdapter other = (DiagramStoreLayoutAdapter) obj;
            if (!this.input.equals(other.input)) {
                return false;
            }
            if (!this.currentStore.equals(other.currentStore)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Returns the given elements plus stored user-added objects the content provider did not
     * supply. Stored elements already supplied are flagged as contributed and flushed. For
     * example, with user entries A and R where A's object is in elements: A is flagged and
     * written, R is looked up in the model, appended, and then removed again if its ends are
     * missing.
     */
    Object[] contributeContentProvider(Object[] elements, Object[] nestedElements) {
        Map<String, ElementStore> userDiagramElements = new HashMap<>();

        // fill the set with elements that don't come from the standard content provider
        List<ElementStore> storedElements = new ArrayList<>();
        storedElements.addAll(this.currentStore.getNodeSet().values());
        storedElements.addAll(this.currentStore.getRelationSet().values());
        for (ElementStore element : storedElements) {
            if (!element.isContentProviderContributed()) {
                userDiagramElements.put(element.getId(), element);
            }
        }

        // With no user-added entries the input array is returned as is, with no store lookup or
        // write.
        if (userDiagramElements.isEmpty()) {
            // stop here, everything was contributed by content provider
            return elements;
        }

        // clone keys and fill contributed elements
        Set<String> remainingIds = new HashSet<>(userDiagramElements.keySet());
        // A set, so an element given twice, or equal to another's opposite, is checked only once.
        Collection<Object> contributedElements = new HashSet<>();
        for (Object element : elements) {
            contributedElements.add(element);
            // The opposite built by the store adapter is also checked, so a stored relation
            // matching a given relation's opposite counts as already supplied.
            if (element instanceof GraphRelation) {
                // add opposite
                GraphRelation opposite = this.configuration.getStoreAdapter().createOpposite((GraphRelation) element);
                if (opposite != null) {
                    contributedElements.add(opposite);
                }
            }
        }

        // remove contributed elements from ids to request
        boolean diagramUpdated = false;
        for (Object object : contributedElements) {
            String id = this.configuration.getStoreAdapter().getId(object);
            // The id is taken out of remainingIds at once, so a second object with the same id is
            // skipped and userDiagramElements.remove below always finds an entry.
            if (id != null && remainingIds.contains(id)) {
                remainingIds.remove(id);
                diagramUpdated = true;

                ElementStore elementStore = userDiagramElements.remove(id);
                elementStore.setContentProviderContributed(true);

                // A supplied relation is also dropped from the relation set, while a supplied node
                // only loses its user-added flag.
                if (elementStore instanceof RelationStore) {
                    // remove from relation as well
                    this.currentStore.getRelationSet().remove(id);
                }
            }
        }
        if (diagramUpdated) {
            // something has changed, flush !
            write();
        }

        if (!remainingIds.isEmpty()) {
            // Only ids that neither the given elements nor their opposites supplied are resolved
            // against the input's model.
            Map<?, ?> remainingObjects = this.configuration.getStoreAdapter().getObjects(this.input.eModel(), remainingIds);
            if (!remainingObjects.isEmpty()) {
                List<Object> remaininigFiltered = new ArrayList<>();
                // Ids with no resolved object are silently left out, and the order follows the id
                // set rather than the store.
                for (Iterator<String> it = remainingIds.iterator(); it.hasNext();) {
                    String id = it.next();
                    Object object = remainingObjects.get(id);
                    if (object != null) {
                        remaininigFiltered.add(object);
                    }
                }
                if (!remaininigFiltered.isEmpty()) {
                    // add all remaining objects to the list
                    List<Object> newElements = new ArrayList<>(elements.length + remaininigFiltered.size());
                    // Original elements come first, so the content provider's order is kept and
                    // user objects follow.
                    newElements.addAll(Arrays.asList(elements));
                    newElements.addAll(remaininigFiltered);

                    // filter out relations that reference objects that are not in the list
                    filterInvalidRelations(newElements, Arrays.asList(nestedElements));

                    // return new list
                    elements = newElements.toArray();
                }
            }
        }

        return elements;
    }

    /**
     * Removes, in place, each relation whose source and target are not both in the list, unless
     * some nested element is its source or target. Non-relation entries are never removed. Lookups
     * use equals on the list, so each relation costs a linear scan.
     */
    private void filterInvalidRelations(List<Object> elements, List<Object> nestedElements) {
        for (Iterator<Object> it = elements.iterator(); it.hasNext();) {
            Object element = it.next();
            if (element instanceof GraphRelation) {
                GraphRelation relation = (GraphRelation) element;
                if (elements.contains(relation.getSource()) && elements.contains(relation.getTarget())) {
                    continue;
                }
                // Nested elements rescue a relation when either end is nested, not only both.
                if (!nestedElements.isEmpty()) {
                    if (nestedElements.contains(relation.getSource()) || nestedElements.contains(relation.getTarget())) {
                        continue; // ok
                    }
                }
                it.remove();
            }
        }
    }

    /**
     * Notification sent when elements are added.
     * 
     * @param objects objects added
     * @param locations locations of each object. The array length must equals the objects array length. Values may be null
     *            for relations.
     */
    void objectsAdded(Object[] objects, Point[] locations) {
        // The store is copied once, on the first object that has an id, so a batch of additions
        // yields one copy and one write.
        boolean updated = false;
        for (int i = 0; i < objects.length; i++) {
            if (this.configuration.getStoreAdapter().isIgnorableObject(objects[i])) {
                continue;
            }
            String id = this.configuration.getStoreAdapter().getId(objects[i]);
            if (id == null) {
                continue;
            }
            if (!updated) {
                this.currentStore = new DiagramStoreImpl(this.currentStore);
                updated = true;
            }
            // The set's get creates a missing entry, so an added object always gets a store entry,
            // marked as user-added.
            if (objects[i] instanceof GraphRelation) {
                ElementStore element = this.currentStore.getRelationSet().get(id);
                element.setContentProviderContributed(false);
            } else {
                NodeStore node = this.currentStore.getNodeSet().get(id);
                node.setContentProviderContributed(false);
                // locations is indexed like objects and is read only for nodes. The zero size
                // stored here is replaced by the figure's real size the next time restoreLayout
                // runs.
                if (locations[i] != null) {
                    node.setBounds(new Rectangle(locations[i], new Dimension(0, 0)));
                }
            }
        }
        if (updated) {
            write();
        }
    }

    void objectsRemoved(Object[] objects) {
        boolean updated = false;
        for (Object object : objects) {
            if (this.configuration.getStoreAdapter().isIgnorableObject(object)) {
                continue;
            }
            String id = this.configuration.getStoreAdapter().getId(object);
            if (id == null) {
                continue;
            }
            // Objects not in the store are skipped, so removing only unknown objects neither
            // copies nor writes.
            if (!this.currentStore.getNodeSet().contains(id) && !this.currentStore.getRelationSet().contains(id)) {
                continue;
            }
            if (!updated) {
                this.currentStore = new DiagramStoreImpl(this.currentStore);
                updated = true;
            }
            // The object's type, not the stored entry, decides which set the id is removed from.
            if (object instanceof GraphRelation) {
                this.currentStore.getRelationSet().remove(id);
            } else {
                this.currentStore.getNodeSet().remove(id);
            }
        }
        if (updated) {
            write();
        }
    }

    /**
     * Notification sent when elements are moved.
     * 
     * @param objects objects moved
     * @param bounds objects bounds
     */
    void objectsMoved(Object[] objects, Rectangle[] bounds) {
        boolean updated = false;
        for (int i = 0; i < objects.length; i++) {
            // Relations are skipped because only node bounds move. bounds is indexed like objects.
            if (this.configuration.getStoreAdapter().isIgnorableObject(objects[i]) || objects[i] instanceof GraphRelation) {
                continue;
            }
            updated = true;
            // Marks the store as user modified for any moved node; the entry is created if missing
            // and its bounds are replaced.
            this.currentStore.setUserModified(true);
            String id = this.configuration.getStoreAdapter().getId(objects[i]);
            NodeStore nodeStore = this.currentStore.getNodeSet().get(id);
            nodeStore.setBounds(bounds[i]);
        }
        if (updated) {
            write();
        }
    }

    void propertyChanged(Object object, String name, String value) {
        if (this.configuration.getStoreAdapter().isIgnorableObject(object)) {
            return;
        }
        String id = this.configuration.getStoreAdapter().getId(object);
        if (id == null) {
            return;
        }
        // Any object with an id triggers a copy and a write, and a node entry is created if none
        // exists.
        this.currentStore = new DiagramStoreImpl(this.currentStore);
        NodeStore nodeStore = this.currentStore.getNodeSet().get(id);
        nodeStore.setProperty(name, value);
        write();
    }

    void bendpointAdded(GraphRelation relation, int index, Dimension first, Dimension second) {
        if (this.configuration.getStoreAdapter().isIgnorableObject(relation)) {
            return;
        }
        String id = this.configuration.getStoreAdapter().getId(relation);
        if (id == null) {
            return;
        }
        this.currentStore = new DiagramStoreImpl(this.currentStore);
        // The entry is created if missing, and the cast relies on the relation set holding
        // RelationStoreImpl entries.
        RelationStoreImpl element = (RelationStoreImpl) this.currentStore.getRelationSet().get(id);
        // The two dimensions are kept relative to the connection ends; restoreLayout turns them
        // back into RelativeBendpoint constraints.
        element.addBendpoint(index, new BendpointStoreImpl(first, second));
        write();
    }

    void bendpointMoved(GraphRelation relation, int index, Dimension first, Dimension second) {
        if (this.configuration.getStoreAdapter().isIgnorableObject(relation)) {
            return;
        }
        String id = this.configuration.getStoreAdapter().getId(relation);
        if (id == null) {
            return;
        }
        this.currentStore = new DiagramStoreImpl(this.currentStore);
        RelationStoreImpl element = (RelationStoreImpl) this.currentStore.getRelationSet().get(id);
        // The index must refer to an existing bendpoint of the stored relation.
        element.getBendpoint(index).setRelativeDimensions(first, second);
        write();
    }

    void bendpointRemoved(GraphRelation relation, int index) {
        if (this.configuration.getStoreAdapter().isIgnorableObject(relation)) {
            return;
        }
        String id = this.configuration.getStoreAdapter().getId(relation);
        if (id == null) {
            return;
        }
        this.currentStore = new DiagramStoreImpl(this.currentStore);
        RelationStoreImpl element = (RelationStoreImpl) this.currentStore.getRelationSet().get(id);
        element.removeBendpoint(index);
        write();
    }

    /**
     * Failures are logged rather than thrown, so callers carry on with the in-memory store even
     * when persisting fails.
     */
    void write() {
        try {
            this.configuration.getStoreAdapter().write(this.input, this.currentStore);
        } catch (CoreException e) {
            DiagramsPlugin.getDefault().getLog().log(e.getStatus());
        }
    }

    /**
     * Each layout operation acts only when the viewer shows this adapter's input, so one viewer
     * never writes another input's layout.
     */
    boolean isEnabled(GraphicalFigureViewer viewer) {
        return this.input.equals(viewer.getInput());
    }

    void saveLayout(GraphicalFigureViewer viewer, boolean userModification) {
        if (!isEnabled(viewer)) {
            return;
        }
        if (userModification) {
            this.currentStore.setUserModified(true);
        }
        // Every edit part keyed in the registry is visited; the cast below assumes its values are
        // GraphicalEditParts.
        Map<?, ?> registry = viewer.getGraphicalViewer().getEditPartRegistry();
        for (Object object : registry.keySet()) {
            if (this.configuration.getStoreAdapter().isIgnorableObject(object)) {
                continue;
            }
            String id = this.configuration.getStoreAdapter().getId(object);
            if (id == null) {
                continue;
            }
            GraphicalEditPart part = (GraphicalEditPart) registry.get(object);
            // Relations have their stored bendpoints cleared rather than saved, and nodes take the
            // figure's current bounds. The store is written whenever the viewer is enabled, even
            // if nothing changed.
            if (part.getModel() instanceof GraphRelation) {
                // clear bendpoints
                GraphRelation relation = (GraphRelation) part.getModel();
                if (!viewer.isContentProviderContribution(relation)) {
                    this.currentStore.getRelationSet().get(id);
                }
                ((RelationStoreImpl) this.currentStore.getRelationSet().get(id)).clearBendpoints();
            } else {
                NodeStore nodeStore = this.currentStore.getNodeSet().get(id);
                nodeStore.setBounds(part.getFigure().getBounds());
            }
        }
        // serialize
        write();
    }

    boolean isRestoreLayoutEnabled(GraphicalFigureViewer viewer) {
        boolean enabled = isEnabled(viewer);
        // Restoring is offered only when the store has at least one node.
        if (enabled && !this.currentStore.getNodes().isEmpty()) {
            return true;
        }
        return false;
    }

    void restoreLayout(GraphicalFigureViewer viewer) {
        if (!isEnabled(viewer)) {
            return;
        }

        // Collects every stored entry matched to an edit part; anything left unmatched is treated
        // as orphaned and deleted below.
        Set<ElementStore> restoredElements = new HashSet<>();
        boolean needsWrite = false;

        // restore layout of all nodes
        Map<?, ?> registry = viewer.getGraphicalViewer().getEditPartRegistry();
        Object input = viewer.getInput();
        Set<Object> registrySet = new HashSet<>(registry.keySet());
        // The root input is restored before the other figures. It is removed from the pending set
        // only when its restore changed the store, so otherwise the loop restores it a second
        // time.
        if (input != null && registrySet.contains(input) && !this.configuration.getStoreAdapter().isIgnorableObject(input)) {
            String id = this.configuration.getStoreAdapter().getId(input);
            if (id != null && this.currentStore.getNodeSet().contains(id)) {
                // restore root first
                NodeStore nodeStore = this.currentStore.getNodeSet().get(id);
                restoredElements.add(nodeStore);
                GraphicalEditPart part = (GraphicalEditPart) registry.get(input);
                if (restoreLayout(viewer, nodeStore, part, id)) {
                    needsWrite = true;
                    // remove from object to restore
                    registrySet.remove(input);
                }
            }
        }
        for (Iterator<Object> i = registrySet.iterator(); i.hasNext();) {
            Object object = i.next();
            if (this.configuration.getStoreAdapter().isIgnorableObject(object)) {
                continue;
            }
            String id = this.configuration.getStoreAdapter().getId(object);
            if (id == null) {
                continue;
            }
            // A node id takes precedence over a relation id; relation restores never mark the
            // store for writing.
            if (this.currentStore.getNodeSet().contains(id)) {
                NodeStore nodeStore = this.currentStore.getNodeSet().get(id);
                restoredElements.add(nodeStore);
                GraphicalEditPart part = (GraphicalEditPart) registry.get(object);
                if (restoreLayout(viewer, nodeStore, part, id)) {
                    needsWrite = true;
                }
            } else if (this.currentStore.getRelationSet().contains(id)) {
                RelationStore relation = this.currentStore.getRelationSet().get(id);
                restoredElements.add(relation);
                ConnectionEditPart part = (ConnectionEditPart) registry.get(object);
                restoreLayout(viewer, relation, part, id);
            }
        }

        // remove orphan elements from layout store
        Collection<Object> deadElements = new ArrayList<>();
        // Example: the store holds nodes A and B, and the registry shows only A. B stays in
        // deadElements, is removed from the node set, and the store is written.
        deadElements.addAll(this.currentStore.getNodeSet().values());
        deadElements.addAll(this.currentStore.getRelationSet().values());
        deadElements.removeAll(restoredElements);
        if (!deadElements.isEmpty()) {
            needsWrite = true;
        }
        // Removing through values() deletes the entries from the underlying maps.
        this.currentStore.getNodeSet().values().removeAll(deadElements);
        this.currentStore.getRelationSet().values().removeAll(deadElements);

        if (needsWrite) {
            // serialize
            write();
        }
    }

    /**
     * Replaces the connection's routing constraint with one RelativeBendpoint per stored
     * bendpoint, in stored order. An empty list is set when none are stored.
     */
    private void restoreLayout(GraphicalFigureViewer viewer, RelationStore store, ConnectionEditPart part,
            String id) {
        // add bendpoints
        List<Object> constraints = new ArrayList<>();
        for (Object element : store.getBendpoints()) {
            BendpointStoreImpl bendpointStore = (BendpointStoreImpl) element;
            RelativeBendpoint bendpoint = new RelativeBendpoint((Connection) part.getFigure());
            // Fresh Dimension copies keep the figure from sharing the stored dimensions.
            bendpoint.setRelativeDimensions(
                    new Dimension(bendpointStore.getFirstRelativeDimension()),
                    new Dimension(bendpointStore.getSecondRelativeDimension()));
            constraints.add(bendpoint);
        }
        ((Connection) part.getFigure()).setRoutingConstraint(constraints);
    }

    /**
     * Returns true if the store has changed.
     */
    private boolean restoreLayout(GraphicalFigureViewer viewer, NodeStore store,
            GraphicalEditPart part, String id) {
        // Returns true only when stored bounds were completed with the figure's size.
        boolean needsWrite = false;

        // restore properties
        if (part.getFigure() instanceof PropertyFigure) {
            for (Object element : store.getPropertyNames()) {
                String name = (String) element;
                ((PropertyFigure) part.getFigure()).setProperty(name, store.getProperty(name));
            }
        }

        // restore bounds
        Rectangle bounds = store.getBounds();
        if (bounds != null || !store.getPropertyNames().isEmpty()) {
            if (bounds != null) {
                // A stored width or height of zero or less is replaced by the figure's current
                // size, changing the stored rectangle. For example, (10,20,0,0) from objectsAdded
                // with a figure of 80x40 becomes (10,20,80,40), and the caller writes it.
                if ((bounds.width <= 0) || (bounds.height <= 0)) {
                    Rectangle currentBounds = part.getFigure().getBounds();
                    bounds.width = currentBounds.width;
                    bounds.height = currentBounds.height;
                    needsWrite = true;
                }
                // The figure gets a copy, so later changes to the figure's bounds do not alter the
                // store.
                Rectangle newBounds = bounds.getCopy();
                part.getFigure().setBounds(newBounds);
                IFigure xyLayoutParentFigure = getXYLayoutOwner(part.getFigure());
                if (xyLayoutParentFigure != null) {
                    XYLayout layout = (XYLayout) xyLayoutParentFigure.getLayoutManager();
                    // The constraint is set on the nearest XYLayout ancestor, which may sit above
                    // the direct parent. The figure is validated unless that layout is the root
                    // figure's.
                    layout.setConstraint(part.getFigure(), newBounds);
                    if (!layout.equals(viewer.getRootFigure().getLayoutManager())) {
                        part.getFigure().validate();
                    }
                }
            }
        }

        return needsWrite;
    }

    /**
     * Walks up from the parent and returns the nearest ancestor whose layout manager is an
     * XYLayout, or null when none is found.
     */
    private IFigure getXYLayoutOwner(IFigure currentFigure) {
        if (currentFigure.getParent() == null) {
            return null;
        }
        IFigure currentOwner = currentFigure.getParent();
        while (currentOwner != null) {
            if (currentOwner.getLayoutManager() instanceof XYLayout) {
                return currentOwner;
            }
            currentOwner = currentOwner.getParent();
        }
        return null;
    }
}
