/*
 * A concrete figure viewer that draws its input in an embedded GEF scrolling viewer on a
 * tooltip-aware canvas. The nested viewer adapts to the figure provider, this viewer and the
 * layout adapter. Each refresh rebuilds the whole diagram: it takes the root's sorted children,
 * lets an optional layout adapter add more, hands the array to GEF, indexes GraphRelation elements
 * by source and target for connection queries, refreshes the edit parts at both ends, and then
 * restores a saved layout or computes a new one. Selection is translated both ways between model
 * elements and edit parts, and GEF selection events are fired again as this viewer's own.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.platform.model.diagrams.layout.GraphicalViewerLayoutAdapter;
import com.dorlenex.mdw.internal.platform.model.diagrams.viewer.HoverFigureCanvas;
import com.dorlenex.mdw.internal.platform.model.diagrams.viewer.ZoomContainer;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStoreConfiguration;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.gef.parts.FigureProviderEditPartFactory;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class GraphicalFigureViewer extends FigureViewer {
    /**
     * Does all the rendering and hit-testing. It is created in the constructor and never
     * reassigned.
     */
    private NestedGraphicalViewer nestedViewer;

    private class NestedGraphicalViewer extends ScrollingGraphicalViewer implements IAdaptable {

        /**
         * Redeclared so the enclosing viewer, which sits outside the GEF package, can call this
         * protected method when it builds the canvas.
         */
        @Override
        protected LightweightSystem getLightweightSystem() {
            return super.getLightweightSystem();
        }

        /**
         * Returns null for any other type. LayoutAdapter and IEditingDomainProvider both resolve
         * to the same layout adapter, which is null until a diagram store configuration is set.
         */
        public <T> T getAdapter(Class<T> adapter) {
            if (adapter == FigureProvider.class) {
                return (T) getFigureProvider();
            }
            if (adapter == FigureViewer.class) {
                return (T) GraphicalFigureViewer.this;
            }
            if (adapter == LayoutAdapter.class) {
                return (T) getLayoutAdapter();
            }
            if (adapter == IEditingDomainProvider.class) {
                return (T) getLayoutAdapter();
            }
            return null;
        }
    }

    // attributes to keep track of the tree content provider
    private Collection<Object> contentProviderRootContributions = new HashSet<Object>();

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private ListMap<Object, Object> sourceToRelations = (ListMap) new DefaultListMap();
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private ListMap<Object, Object> targetToRelations = (ListMap) new DefaultListMap();

    /**
     * Null unless setDiagramStoreConfiguration was called. Every null check below is the path
     * without a store.
     */
    private GraphicalViewerLayoutAdapter layoutAdapter;

    public GraphicalFigureViewer(Composite parent) {
        this(parent, SWT.NONE);
    }

    /**
     * initializes nestedViewer with appropriate settings.
     * 
     */
    public GraphicalFigureViewer(Composite parent, int style) {
        nestedViewer = new NestedGraphicalViewer();
        nestedViewer.setEditPartFactory(new FigureProviderEditPartFactory());
        nestedViewer.setKeyHandler(new GraphicalViewerKeyHandler(nestedViewer));
        nestedViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // Builds a new event with this viewer as source and the model elements from
                // getSelectionFromWidget, and sends it to both the normal and the post-selection
                // listeners.
                SelectionChangedEvent newEvent = new SelectionChangedEvent(GraphicalFigureViewer.this, getSelection());
                fireSelectionChanged(newEvent);
                firePostSelectionChanged(newEvent);
            }
        });

        // set the control area to handle the tooltips
        FigureCanvas canvas = new HoverFigureCanvas(parent, nestedViewer.getLightweightSystem()) {
            @Override
            protected ModelFigure getSelectedFigure() {
                // first check for direct tooltips examining the selection elements
                return GraphicalFigureViewer.this.getSelectedFigure();
            }
        };
        nestedViewer.setControl(canvas);
        ScalableFreeformRootEditPart rootPart = new ScalableFreeformRootEditPart();
        nestedViewer.setRootEditPart(rootPart);
        // Sets the allowed zoom levels on the root part's zoom manager, which getScale and
        // setScale read and write.
        rootPart.getZoomManager().setZoomLevels(ZoomContainer.PREDEFINED_ZOOM_FACTORS);
        nestedViewer.setContents(new Object[0]); // Prevent contents from containing something accidental
    }

    /**
     * The diagram store is used by an implementation that manages itself its layout location
     * 
     * @param configuration
     *            Configuration for the diagram store
     */
    public void setDiagramStoreConfiguration(DiagramStoreConfiguration configuration) {
        // Replaces any earlier adapter. It is first used at the next input change or refresh.
        this.layoutAdapter = new GraphicalViewerLayoutAdapter(this, configuration);
    }

    public final LayoutAdapter getLayoutAdapter() {
        return layoutAdapter;
    }

    @Override
    public final Control getControl() {
        if (nestedViewer != null) {
            return nestedViewer.getControl();
        }
        return null;
    }

    public final GraphicalViewer getGraphicalViewer() {
        return nestedViewer;
    }

    public ScaleKind getScale() {
        ScalableFreeformRootEditPart rootPart = (ScalableFreeformRootEditPart) nestedViewer.getRootEditPart();
        // Wraps the manager's current zoom: a zoom of 0.75 becomes ScaleKind.valueOf(0.75).
        return ScaleKind.valueOf(rootPart.getZoomManager().getZoom());
    }

    public void setScale(ScaleKind scale) {
        ScalableFreeformRootEditPart rootPart = (ScalableFreeformRootEditPart) nestedViewer.getRootEditPart();
        rootPart.getZoomManager().setZoom(scale.getFactor());
    }

    public IFigure getRootFigure() {
        // Casts the contents edit part, so the contents must be graphical for a root figure to
        // exist.
        return ((GraphicalEditPart) nestedViewer.getRootEditPart().getContents()).getFigure();
    }

    /**
     * Gives a result only when exactly one edit part is selected and its figure is a ModelFigure.
     * In every other case it returns null.
     */
    private ModelFigure getSelectedFigure() {
        List list = nestedViewer.getSelectedEditParts();
        if (list.size() == 1) {
            Object figure = ((GraphicalEditPart) list.get(0)).getFigure();
            if (figure instanceof ModelFigure) {
                return (ModelFigure) figure;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected List getSelectionFromWidget() {
        // Collects the model of each selected edit part in selection order and skips edit parts
        // with a null model.
        List result = new ArrayList();
        for (Iterator i = nestedViewer.getSelectedEditParts().iterator(); i.hasNext();) {
            GraphicalEditPart editPart = (GraphicalEditPart) i.next();
            Object object = editPart.getModel();
            if (object != null) {
                result.add(object);
            }
        }
        return result;
    }

    @Override
    protected void inputChanged(Object input, Object oldInput) {
        // The layout adapter hears of the new input before the base class refreshes, so it is
        // current when restoreLayout runs.
        if (layoutAdapter != null) {
            layoutAdapter.inputChanged(input);
        }
        super.inputChanged(input, oldInput);
    }

    @Override
    protected void internalRefresh(Object element) {
        // The element is ignored: every refresh rebuilds the whole diagram.
        internalRefreshRoot();
    }

    private void internalRefreshRoot() {
        // Cleared first, so nothing from the previous input survives, even when the root is now
        // null.
        contentProviderRootContributions.clear();
        sourceToRelations.clear();
        targetToRelations.clear();
        if (this.getRoot() != null) {
            Object[] children = getSortedChildren(this.getRoot());
            contentProviderRootContributions.addAll(Arrays.asList(children));

            if (layoutAdapter != null) {
                // allow adapter to contribute more elements
                children = layoutAdapter.contributeContentProvider(children);
                // Sorted again because the adapter may have added relations among the elements,
                // and relations must stay at the end.
                children = sort(children);
            }

            this.nestedViewer.setContents(children);

            // A set, so a shared end is refreshed once. Relations A→B and A→C refresh A, B and C,
            // each one time.
            Set<Object> objectsToRefresh = new HashSet<Object>();
            for (Object element : children) {
                if (element instanceof GraphRelation) {
                    GraphRelation relation = (GraphRelation) element;
                    sourceToRelations.add(relation.getSource(), relation);
                    objectsToRefresh.add(relation.getSource());

                    targetToRelations.add(relation.getTarget(), relation);
                    objectsToRefresh.add(relation.getTarget());
                }
            }

            // refresh objects to have a direct access to source and target connections
            for (Object object : objectsToRefresh) {
                // Ends with no edit part in the current contents are skipped.
                GraphicalEditPart part = getEditPart(object);
                if (part != null) {
                    part.refresh();
                }
            }

            // layout the figures
            if (layoutAdapter != null) {
                // A false result means no stored layout applied. The layout is then computed and
                // saved, so the next refresh can restore it.
                if (!layoutAdapter.restoreLayout(this)) {
                    applyLayout(children);
                    layoutAdapter.saveLayout(this);
                }
            } else {
                applyLayout(children);
            }
        } else {
            this.nestedViewer.setContents(new Object[0]);
        }
    }

    public boolean isContentProviderContribution(Object object) {
        return contentProviderRootContributions.contains(object);
    }

    public final List<Object> getSourceConnections(Object source) {
        return sourceToRelations.get(source);
    }

    public final List<Object> getTargetConnections(Object target) {
        return targetToRelations.get(target);
    }

    /**
     * Does nothing by default. Subclasses receive the final sorted array, with relations last.
     */
    protected void applyLayout(Object[] elements) {
        // by default do nothing, i.e. let the GEF framework deal with the rendering
    }

    public IFigure getFigure(Object element) {
        GraphicalEditPart part = getEditPart(element);
        if (part != null) {
            return part.getFigure();
        }
        return null;
    }

    private GraphicalEditPart getEditPart(Object element) {
        // Looks up the GEF registry by model element. A missing entry, or an edit part that isn't
        // graphical, gives null.
        Object value = nestedViewer.getEditPartRegistry().get(element);
        return value instanceof GraphicalEditPart ? (GraphicalEditPart) value : null;
    }

    /**
     * call this method if the layout needs to be repeated
     */
    public void relayout() {
        // Lays out only the root's sorted children, without adapter additions. It then invalidates
        // the root figure and runs its layout manager at once, which needs the root figure to have
        // one, and finally tells the adapter.
        if (this.getRoot() != null) {
            Object[] children = getSortedChildren(this.getRoot());
            applyLayout(children);

            IFigure root = getRootFigure();
            root.invalidate();
            root.getLayoutManager().layout(root);

            if (layoutAdapter != null) {
                layoutAdapter.relayoutOccured(this);
            }
        }
    }

    public void reveal(Object element) {
        GraphicalEditPart part = getEditPart(element);
        if (part != null) {
            nestedViewer.reveal(part);
        }
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected void setSelectionToWidget(List l, boolean reveal) {
        // A null or empty list clears the selection.
        if (l == null || l.isEmpty()) {
            nestedViewer.getSelectionManager().deselectAll();
        } else {
            List parts = new ArrayList();
            for (Iterator i = l.iterator(); i.hasNext();) {
                Object object = i.next();
                GraphicalEditPart part = getEditPart(object);
                if (part != null) {
                    parts.add(part);
                }
            }

            // Elements without edit parts are dropped. If none remain, the selection is cleared,
            // and reveal scrolls only to the first part.
            if (!parts.isEmpty()) {
                nestedViewer.getSelectionManager().setSelection(new StructuredSelection(parts));
                if (reveal) {
                    nestedViewer.reveal((GraphicalEditPart) parts.get(0));
                }
            } else {
                nestedViewer.getSelectionManager().deselectAll();
            }
        }
    }

    @Override
    protected Object[] getSortedChildren(Object parent) {
        return sort(getFilteredChildren(parent));
    }

    /**
     * Clones the array, so the caller's array keeps its order. Arrays.sort on objects is stable,
     * and the comparator only separates relations from other elements, so each group keeps its
     * input order: [R1, A, R2, B] becomes [A, B, R1, R2].
     */
    protected Object[] sort(Object[] result) {
        // clone array
        result = result.clone();

        // sort elements, relations last
        Arrays.sort(result, new Comparator() {
            public int compare(Object o1, Object o2) {
                if (o1 instanceof GraphRelation) {
                    if (o2 instanceof GraphRelation) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    if (o2 instanceof GraphRelation) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        });

        return result;
    }
}
