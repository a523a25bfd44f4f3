/*
 * Shows the supertypes and subtypes of one metamodel type as a tree in a form section, and follows
 * the selection of a separate type selection provider. A selection change calls
 * updateTypeSelection, which sets the chosen MetaObject as the viewer input.
 * HierarchyContentProvider then builds two top-level group nodes, which are the localized label
 * strings, and fills them either as a nested hierarchy or as a flat transitive list;
 * setHierarchyLayout switches between the two. HierarchyLabelProvider and HierarchySorter handle
 * the group strings, while ModelLabelProvider and ModelViewerSorter handle the types. Dragging
 * copies the selected entries as comma-separated text.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.editors.metamodel.FocusOnActionGroup;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

public class HierarchySectionPart extends SectionViewerPart {

    /**
     * Keeps the two group nodes out of the normal ordering. Any comparison that involves either
     * group string reports equality, so the nodes are not reordered against each other. Only pairs
     * of ordinary elements reach the inherited comparison. It returns true from isEnabledFor only
     * for the two group strings.
     */
    private static class HierarchySorter extends FilteredViewerSorter {

        @Override
        public boolean isEnabledFor(Object element) {
            return element.equals(SUPER_TYPES_NODE) || element.equals(SUB_TYPES_NODE);
        }

        @Override
        public int compare(Viewer viewer, Object e1, Object e2) {
            if (e1.equals(SUPER_TYPES_NODE) || e2.equals(SUB_TYPES_NODE) || e2.equals(SUPER_TYPES_NODE) || e1.equals(SUB_TYPES_NODE)) {
                return 0;
            } else {
                return super.compare(viewer, e1, e2);
            }
        }
    }

    /**
     * Supplies text and icons only for the two group nodes, whose text is the node string itself.
     * getImage returns null for every other element. It is added to a ModelLabelProvider in
     * createViewer.
     */
    private static class HierarchyLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element.equals(SUPER_TYPES_NODE) || element.equals(SUB_TYPES_NODE)) {
                return (String) element;
            } else {
                // Other elements fall back to LabelProvider's default text, which is the element's
                // toString.
                return super.getText(element);
            }
        }

        @Override
        public Image getImage(Object element) {
            if (element.equals(SUPER_TYPES_NODE)) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_SUPER_TYPES);
            } else if (element.equals(SUB_TYPES_NODE)) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_SUB_TYPES);
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the tree for the MetaObject set as viewer input. In hierarchical layout each type
     * node expands one level further in its branch's direction. In flat layout each group node
     * lists the whole transitive set of supertypes or subtypes, and type nodes have no children.
     * The layout flag is set from outside through setHierarchyLayout and read on every call.
     */
    private class HierarchyContentProvider implements ITreeContentProvider {

        /**
         * Holds every MetaObject reached so far under the supertypes branch. A type in this set
         * expands to its own supertypes, and any other type expands to its subtypes. getElements
         * starts it fresh, and getChildren adds to it as the supertypes branch is expanded.
         */
        private Set<MetaObject> superTypes;

        private boolean hierarchyLayout;

        /**
         * The current input type, or null when the input is not a MetaObject; only inputChanged
         * sets it.
         */
        private MetaObject metaObject;

        private Metamodel metamodel;

        private boolean isHierarchicalLayout() {
            return hierarchyLayout;
        }

        private void setHierarchyLayout(boolean hierarchyLayout) {
            this.hierarchyLayout = hierarchyLayout;
        }

        private MetaObject getMetaObject() {
            return metaObject;
        }

        /**
         * Resolves the site's metamodel on first use and caches it. If the reference is missing or
         * getMetamodel throws CoreException, the field stays null and the lookup is tried again on
         * the next call.
         */
        private Metamodel getMetamodel() {
            if (metamodel == null) {
                MetamodelReference reference = getSite().getMetamodelReference();
                if (reference != null) {
                    try {
                        metamodel = reference.getMetamodel();
                    } catch (CoreException e) {
                    }
                }
            }
            return metamodel;
        }

        public Object[] getElements(Object inputElement) {
            // Reset on each call so that types recorded for an earlier input or refresh do not
            // decide which way a type expands.
            superTypes = new HashSet<MetaObject>();
            Collection<Object> elements = new ArrayList<Object>();
            // A group node is shown only when it would have children. A type with no supertypes
            // therefore gets only the subtypes node, and a type with neither gets an empty tree.
            if (hasChildren(SUPER_TYPES_NODE)) {
                elements.add(SUPER_TYPES_NODE);
            }
            if (hasChildren(SUB_TYPES_NODE)) {
                elements.add(SUB_TYPES_NODE);
            }
            return elements.toArray();
        }

        public Object[] getChildren(Object parentElement) {
            if (parentElement.equals(SUPER_TYPES_NODE)) {
                if (isHierarchicalLayout()) {
                    Collection<MetaObject> types = getMetaObject().getSuperTypes();
                    // Records the direct supertypes so that, when expanded, they continue upward
                    // instead of listing their subtypes.
                    superTypes.addAll(types);
                    return types.toArray();
                } else {
                    return getFlatHierarchy(true);
                }
            } else if (parentElement.equals(SUB_TYPES_NODE)) {
                if (isHierarchicalLayout()) {
                    return getSubTypes(getMetaObject()).toArray();
                } else {
                    return getFlatHierarchy(false);
                }
            } else if (parentElement instanceof MetaObject) {
                MetaObject metaObject = (MetaObject) parentElement;
                if (isHierarchicalLayout()) {
                    // Membership decides the direction. For input A with supertype B, B was
                    // recorded when the supertypes node was expanded, so B expands to B's
                    // supertypes. A subtype C of A is not in the set, so C expands to C's
                    // subtypes.
                    if (superTypes.contains(metaObject)) {
                        Collection<MetaObject> result = metaObject.getSuperTypes();
                        superTypes.addAll(result);
                        return result.toArray();
                    } else {
                        return getSubTypes(metaObject).toArray();
                    }
                } else {
                    // In flat layout every type is already listed under its group node, so type
                    // nodes are leaves.
                    return new Object[0];
                }
            } else {
                return new Object[0];
            }
        }

        /**
         * Collects the transitive supertypes (true) or subtypes (false) of the input type into a
         * set, so each type appears once. Example: if A's supertype is B and B's supertype is C,
         * the flat supertypes of A are B and C. Their display order comes from the viewer's
         * sorter, not from the set.
         */
        private Object[] getFlatHierarchy(boolean superTypes) {
            Set<Object> result = new HashSet<Object>();
            getFlatHierarchy(superTypes, getMetaObject(), result);
            return result.toArray();
        }

        private void getFlatHierarchy(boolean superTypes, MetaObject metaObject, Set<Object> result) {
            Collection<MetaObject> types = superTypes ? metaObject.getSuperTypes() : getSubTypes(metaObject);
            for (MetaObject type : types) {
                // add returns false for a type already collected, which stops the recursion there.
                // This ends the walk even when two paths reach the same type or the types form a
                // cycle.
                if (result.add(type)) {
                    getFlatHierarchy(superTypes, type, result);
                }
            }
        }

        /**
         * Returns the direct subtypes of a type. For the type whose instance class is MDWObject,
         * the subtypes are limited to those that belong to this site's metamodel; other types
         * return their full subtype collection.
         */
        private Collection<MetaObject> getSubTypes(MetaObject metaObject) {
            if (metaObject.getInstanceClass() == MDWObject.class) {
                // limits to types from metamodel when MDWObject is involved
                Collection<MetaObject> result = new ArrayList<MetaObject>();
                for (MetaObject child : metaObject.getSubTypes()) {
                    if (child.getMetamodel().equals(getMetamodel())) {
                        result.add(child);
                    }
                }
                return result;
            } else {
                return metaObject.getSubTypes();
            }
        }

        /**
         * Must agree with getChildren. Group nodes check the input type directly, type nodes use
         * the same superTypes test for direction, and in flat layout type nodes are leaves.
         */
        public boolean hasChildren(Object element) {
            if (element.equals(SUPER_TYPES_NODE)) {
                return !getMetaObject().getSuperTypes().isEmpty();
            } else if (element.equals(SUB_TYPES_NODE)) {
                return !getSubTypes(getMetaObject()).isEmpty();
            } else if (element instanceof MetaObject) {
                MetaObject metaObject = (MetaObject) element;
                if (isHierarchicalLayout()) {
                    if (superTypes.contains(metaObject)) {
                        return !metaObject.getSuperTypes().isEmpty();
                    } else {
                        return !getSubTypes(metaObject).isEmpty();
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Always null, because parents are not tracked.
         */
        public Object getParent(Object element) {
            return null;
        }

        public void dispose() {
        }

        /**
         * The viewer calls this when setInput runs. Anything other than a MetaObject, including
         * null, clears the input type.
         */
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            if (newInput instanceof MetaObject) {
                metaObject = (MetaObject) newInput;
            } else {
                metaObject = null;
            }
        }
    }

    /**
     * The localized label strings double as the group node elements, so they are compared with
     * equals throughout and rendered as their own text.
     */
    private static final String SUPER_TYPES_NODE = Messages.HierarchySectionPart_nodeSupertypes;
    private static final String SUB_TYPES_NODE = Messages.HierarchySectionPart_nodeSubtypes;

    /**
     * The source of the type whose hierarchy is shown; its selection drives both
     * updateTypeSelection and setFormInput.
     */
    private final ISelectionProvider typeSelectionProvider;
    /**
     * Created in createViewer and used by setHierarchyLayout, so setHierarchyLayout must be called
     * only after the viewer exists.
     */
    private HierarchyContentProvider hierarchyProvider;

    public HierarchySectionPart(ModelSite site, Section section, String id, ISelectionProvider typeSelectionProvider) {
        super(site, section, id);
        this.typeSelectionProvider = typeSelectionProvider;
    }

    @Override
    protected StructuredViewer createViewer() {
        Tree tree = FormUtils.createSectionTree(getManagedForm().getToolkit(), getSection(), SWT.MULTI);
        TreeViewer viewer = new TreeViewer(tree);
        // Level 2 expands the group nodes, so their first level of types is visible without a
        // click.
        viewer.setAutoExpandLevel(2);
        hierarchyProvider = new HierarchyContentProvider();
        viewer.setContentProvider(hierarchyProvider);
        ModelLabelProvider labelProvider = new ModelLabelProvider(viewer);
        labelProvider.addLabelProvider(new HierarchyLabelProvider());
        viewer.setLabelProvider(labelProvider);
        ModelViewerSorter sorter = new ModelViewerSorter();
        sorter.addViewerSorter(new HierarchySorter(), Priority.HIGH);
        viewer.setComparator(sorter);
        createDndListeners(viewer);

        ISelectionChangedListener listener = new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                updateTypeSelection((IStructuredSelection) event.getSelection());
            }
        };
        // Post selection is preferred when offered, because JFace delays it during keyboard
        // navigation, and so the tree is not rebuilt for every row passed over.
        if (typeSelectionProvider instanceof IPostSelectionProvider) {
            ((IPostSelectionProvider) typeSelectionProvider).addPostSelectionChangedListener(listener);
        } else {
            typeSelectionProvider.addSelectionChangedListener(listener);
        }
        return viewer;
    }

    private void createDndListeners(final TreeViewer viewer) {
        Transfer[] types = new Transfer[] { TextTransfer.getInstance() };
        Tree tree = viewer.getTree();
        // Only a drag source is set up, so the tree exports text and accepts no drops.
        DragSource source = new DragSource(tree, DND.DROP_MOVE | DND.DROP_COPY);
        source.setTransfer(types);
        source.addDragListener(new DragSourceAdapter() {
            public void dragSetData(DragSourceEvent event) {
                StringBuffer buffer = new StringBuffer();
                // The text comes from the viewer's current selection, joined with a comma and a
                // space. A type becomes its metamodel's unique ID, a dot and its name, so
                // selecting types A and B of metamodel m gives "m.A, m.B". A group node
                // contributes its label.
                Iterator<?> i = ((IStructuredSelection) getViewer().getSelection()).iterator();
                while (i.hasNext()) {
                    if (buffer.length() != 0) {
                        buffer.append(", ");
                    }
                    Object element = i.next();
                    if (element instanceof MetaObject) {
                        MetaObject type = (MetaObject) element;
                        buffer.append(type.getMetamodel().getUniqueID() + '.' + type.getName());
                    } else {
                        buffer.append(element.toString());
                    }
                }
                event.data = buffer.toString();
            }
        });
    }

    protected void updateTypeSelection(IStructuredSelection selection) {
        // Only a single selected element can become the input. Empty or multiple selections, and
        // elements of other kinds, fall through to reset the toolbar text and clear the viewer.
        if (selection.size() == 1) {
            Object element = selection.getFirstElement();
            if (element == getViewer().getInput()) {
                // this part already refreshed for this element
                return;
            } else if (element instanceof MetaObject) {
                String text = TranslationUtils.getText((MetaObject) element);
                text = NLS.bind(Messages.HierarchySectionPart_toolBarTextSelection, text);
                setToolBarText(text);
                setViewerInput(element);
                return;
            } else if (element instanceof GroupedMetaObject) {
                String text = TranslationUtils.getText(((GroupedMetaObject) element).getMetaObject());
                text = NLS.bind(Messages.HierarchySectionPart_toolBarTextSelection, text);
                setToolBarText(text);
                setViewerInput(((GroupedMetaObject) element).getMetaObject());
                return;
            }
        }
        setToolBarText(Messages.HierarchySectionPart_toolBarText);
        // Clears the input directly instead of through setViewerInput, so no reveal is attempted
        // on an empty tree.
        getViewer().setInput(null);
    }

    protected ActionGroup createActionGroup() {
        return new CompositeActionGroup(new ActionGroup[] { new ShowInActionGroup(this), new FocusOnActionGroup(this, typeSelectionProvider), new EditActionGroup(this),
                new HierarchyActionGroup(this), new ViewerAdapterActionGroup(this), new SearchActionGroup(this), new PropertiesActionGroup(getSite().getWorkbenchSite()) });
    }

    @Override
    public boolean setFormInput(Object input) {
        // The form input itself is not shown here. The viewer is refreshed from the type selection
        // provider's current selection before the input is passed on to the superclass.
        updateTypeSelection((IStructuredSelection) typeSelectionProvider.getSelection());
        return super.setFormInput(input);
    }

    private void setViewerInput(Object input) {
        if (getViewer() != null) {
            getViewer().setInput(input);
            // With no selection, this scrolls the supertypes group node into view after the input
            // changes.
            if (getViewer().getSelection().isEmpty()) {
                getViewer().reveal(SUPER_TYPES_NODE);
            }
        }
    }

    /**
     * Switches between nested and flat layout and rebuilds the tree by setting the current input
     * again, which makes the viewer call inputChanged and getElements anew. With no input, only
     * the flag changes, and it takes effect with the next input.
     */
    public void setHierarchyLayout(boolean value) {
        hierarchyProvider.setHierarchyLayout(value);
        if (getViewer().getInput() != null) {
            try {
                // Redraw is suspended while the tree is rebuilt and restored in finally even if
                // the rebuild throws, so the control is not left frozen.
                getViewer().getControl().setRedraw(false);
                setViewerInput(getViewer().getInput());
            } finally {
                getViewer().getControl().setRedraw(true);
            }
        }
    }
}
