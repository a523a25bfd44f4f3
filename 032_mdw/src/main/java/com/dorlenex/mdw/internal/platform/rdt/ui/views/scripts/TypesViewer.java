/*
 * Tree viewer over a type hierarchy, grouped under metamodel references. The content provider
 * lists the metamodels the hierarchy contains, the root metamodel reference and, when some types
 * have no metamodel, the unresolved reference. In flat layout each metamodel lists all its types;
 * in hierarchical layout it lists only its top types, with subtypes beneath. A label provider
 * grays empty items, a decorator flags unresolved ones, and an optional filter hides empty ones.
 * Layout kind and filter flag are saved to and restored from a memento, and each refresh or input
 * change notifies the owning view.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.ext.platform.model.InternalModelManager;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.jdt.ui.ProblemsLabelDecorator;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IMemento;

class TypesViewer extends HierarchyViewer {

    /**
     * Flat (one level) layout.
     */
    public static final int LAYOUT_FLAT = 0;

    /**
     * Type hierarchy layout.
     */
    public static final int LAYOUT_HIERARCHICAL = 1;

    /**
     * Keys of the child memento holding this viewer's own settings, kept apart from what
     * super.saveState writes.
     */
    private static final String SETTINGS = "settings";

    private static final String SETTING_LAYOUT_KIND = "layoutKind";

    private static final String SETTING_FILTER_EMPTY_TYPES = "filterEmptyTypes";

    /**
     * Item kinds stored with each expanded tree item and matched again in restoreStateExpansion.
     */
    private static final String MEMENTO_TYPE_METAMODEL = "metamodel";

    private static final String MEMENTO_TYPE_TYPE = "type";

    /**
     * Sorts types by element name and metamodel references by presentation name with
     * ViewerComparator's comparator; any mixed pair falls back to the default comparison.
     */
    private static class TypeSorter extends ViewerComparator {
        @Override
        public int compare(Viewer viewer, Object e1, Object e2) {
            if (e1 instanceof Type && e2 instanceof Type) {
                return getComparator().compare(((Type) e1).getElementName(), ((Type) e2).getElementName());
            }
            if (e1 instanceof MetamodelReference && e2 instanceof MetamodelReference) {
                return getComparator().compare(((MetamodelReference) e1).getPresentationName(), ((MetamodelReference) e2).getPresentationName());
            }
            return super.compare(viewer, e1, e2);
        }
    }

    private class TypeContentProvider implements ITreeContentProvider {

        @Override
        public Object getParent(Object element) {
            // Only hierarchical layout gives types a parent; with several supertypes the first one
            // returned is used.
            if (layoutKind == LAYOUT_HIERARCHICAL && element instanceof Type) {
                Collection<Type> superTypes = hierarchy.getSuperTypes((Type) element);
                if (!superTypes.isEmpty()) {
                    return superTypes.iterator().next();
                }
            }
            return null;
        }

        /**
         * True when the type belongs to its manager's root metamodel; a type with no metamodel
         * never counts.
         */
        private boolean isMDWRoot(Type type) {
            Metamodel metamodel = type.getMetamodel();
            if (metamodel == null) {
                return false;
            }
            return ((InternalMetamodelManager) metamodel.getManager()).getRootMetamodel().equals(metamodel);
        }

        @Override
        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof Type) {
                // Types of the root metamodel are never expanded; subtypes whose supertypes are
                // all root-metamodel types appear at the top of their own metamodel instead.
                if (layoutKind == LAYOUT_HIERARCHICAL && !isMDWRoot((Type) parentElement)) {
                    return hierarchy.getSubTypes((Type) parentElement).toArray();
                }
                return new Object[0];
            }
            if (parentElement instanceof MetamodelReference) {
                // The unresolved reference groups the types with no metamodel and is matched with
                // equals before getTypes is tried.
                if (parentElement.equals(((InternalModelManager) ModelManager.INSTANCE).getUnresolvedMetamodelReference())) {
                    return getUnresolvedTypes().toArray();
                }
                try {
                    return getTypes((MetamodelReference) parentElement).toArray();
                }
                catch (CoreException e) {
                    ExceptionHandler.log(e);
                }
                return new Object[0];
            }
            return new Object[0];
        }

        @Override
        public boolean hasChildren(Object element) {
            if (element instanceof Type) {
                if (layoutKind == LAYOUT_HIERARCHICAL && !isMDWRoot((Type) element)) {
                    return !hierarchy.isLeaf((Type) element);
                }
                return false;
            }
            if (element instanceof MetamodelReference) {
                // Metamodel references always report children, so one with no types shows an
                // expand arrow that opens to nothing.
                return true;
            }
            return false;
        }

        @Override
        public Object[] getElements(Object inputElement) {
            // No hierarchy has been set yet, so the tree stays empty.
            if (hierarchy == null) {
                return new Object[0];
            }
            try {
                return getMetamodels().toArray();
            }
            catch (CoreException e) {
                return new Object[0];
            }
        }

        /**
         * A type is a top type of its metamodel when it has no supertypes or all of them belong to
         * the root metamodel; a type with a supertype in any other metamodel appears only under
         * that supertype.
         */
        private boolean isRootInMetamodel(Type type) {
            Collection<Type> superTypes = hierarchy.getSuperTypes(type);
            if (superTypes.isEmpty()) {
                return true;
            }
            for (Type superType : superTypes) {
                if (!isMDWRoot(superType)) {
                    return false;
                }
            }
            return true;
        }

        private Collection<Type> getTypes(MetamodelReference metamodel) throws CoreException {
            Collection<Type> types = new ArrayList<Type>();
            for (Object item : hierarchy.getTypes()) {
                Type type = (Type) item;
                if (metamodel.getMetamodel().equals(type.getMetamodel())) {
                    // Flat layout keeps every type of the metamodel; hierarchical layout keeps
                    // only top types, the rest being reached through getChildren.
                    if (layoutKind != LAYOUT_HIERARCHICAL || isRootInMetamodel(type)) {
                        types.add(type);
                    }
                }
            }
            return types;
        }

        private Collection<Type> getUnresolvedTypes() {
            Collection<Type> types = new ArrayList<Type>();
            for (Object item : hierarchy.getTypes()) {
                Type type = (Type) item;
                // A type with a null metamodel counts as unresolved.
                if (type.getMetamodel() == null) {
                    types.add(type);
                }
            }
            return types;
        }

        private Collection<MetamodelReference> getMetamodels() throws CoreException {
            Collection<MetamodelReference> references = new ArrayList<MetamodelReference>();
            for (Object element : ModelManager.INSTANCE.getMetamodelReferences()) {
                MetamodelReference reference = (MetamodelReference) element;
                // Only metamodels the hierarchy contains are listed.
                if (hierarchy.contains(reference.getMetamodel())) {
                    references.add(reference);
                }
            }
            // The root metamodel reference is always added, and the unresolved one only when at
            // least one type lacks a metamodel.
            references.add(((InternalModelManager) ModelManager.INSTANCE).getRootMetamodelReference());
            if (!getUnresolvedTypes().isEmpty()) {
                references.add(((InternalModelManager) ModelManager.INSTANCE).getUnresolvedMetamodelReference());
            }
            return references;
        }

        @Override
        public void dispose() {
            // nothing to do
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // nothing to do
        }
    }

    /**
     * Gives the error adornment to the unresolved metamodel reference, compared by identity, and
     * to each unresolved type; 0 leaves other items undecorated.
     */
    private static class TypeLabelDecorator extends ProblemsLabelDecorator {
        @Override
        protected int computeAdornmentFlags(Object obj) {
            if (obj == ((InternalModelManager) ModelManager.INSTANCE).getUnresolvedMetamodelReference()) {
                return JavaElementImageDescriptor.ERROR;
            }
            if (obj instanceof Type && !((Type) obj).isResolved()) {
                return JavaElementImageDescriptor.ERROR;
            }
            return 0;
        }
    }

    private class TypeLabelProvider extends MDWElementLabelProvider implements IColorProvider {

        private Color grayedColor;

        @Override
        public Image getImage(Object element) {
            if (element instanceof MetamodelReference) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
            }
            return super.getImage(element);
        }

        @Override
        public String getText(Object element) {
            if (element instanceof MetamodelReference) {
                return ((MetamodelReference) element).getPresentationName();
            }
            return super.getText(element);
        }

        /**
         * Empty types and empty metamodels are drawn gray; null keeps the default color.
         */
        @Override
        public Color getForeground(Object element) {
            if (element instanceof Type) {
                if (hierarchy.isEmpty((Type) element)) {
                    return getGrayedColor();
                }
            }
            else if (element instanceof MetamodelReference) {
                if (isEmpty((MetamodelReference) element)) {
                    return getGrayedColor();
                }
            }
            return null;
        }

        private Color getGrayedColor() {
            // Fetched once and kept; as a system color it must not be disposed.
            // Display.getCurrent() is non-null only on the UI thread, where label providers are
            // called.
            if (grayedColor == null) {
                grayedColor = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
            }
            return grayedColor;
        }

        @Override
        public Color getBackground(Object element) {
            return null;
        }
    }

    /**
     * Installed only while filterEmptyTypes is set.
     */
    private class EmptyTypesFilter extends ViewerFilter {
        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (element instanceof MetamodelReference) {
                // only keep non-empty metamodels
                return !isEmpty((MetamodelReference) element);
            }
            else if (element instanceof Type) {
                Type type = (Type) element;
                // Flat layout keeps unresolved and non-empty types; hierarchical layout also keeps
                // an empty type whose subtree holds a type to show, so that type stays reachable.
                if (layoutKind == LAYOUT_FLAT) {
                    // only keep non-empty types
                    return !type.isResolved() || !hierarchy.isEmpty(type);
                }
                else {
                    // keep non-empty types or their hierarchy
                    return !isDeepEmpty(type);
                }
            }
            return true;
        }

        /**
         * A type is deep-empty when it is resolved, empty, and either a leaf or has only
         * deep-empty subtypes. Example: empty A with an empty leaf B is hidden, but if B were
         * non-empty or unresolved, A would be kept.
         */
        private boolean isDeepEmpty(Type type) {
            if (!type.isResolved() || !hierarchy.isEmpty(type)) {
                return false;
            }
            if (hierarchy.isLeaf(type)) {
                return true;
            }
            for (Object subType : hierarchy.getSubTypes(type)) {
                if (!isDeepEmpty((Type) subType)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Null until setTypeHierarchy is called; the content provider, filter and label provider read
     * it directly rather than through the viewer input.
     */
    private TypeHierarchy hierarchy;

    /**
     * Starts at -1, outside both layouts, so the constructor's setLayoutKind(LAYOUT_FLAT) passes
     * its equality check and performs the first refresh.
     */
    private int layoutKind = -1;
    private final ToggleLayoutKindAction toggleLayoutKindAction;

    /**
     * False by default, so the filter starts out not installed.
     */
    private boolean filterEmptyTypes;
    private final FilterEmptyTypesAction filterEmptyTypesAction;
    private final EmptyTypesFilter emptyTypesFilter;

    private final InternalScriptsView ownerView;

    public TypesViewer(InternalScriptsView view, Composite parent) {
        super(parent, SWT.SINGLE);
        ownerView = view;

        // ownerView is assigned and the providers are set before setLayoutKind, whose refresh uses
        // them.
        setContentProvider(new TypeContentProvider());
        setLabelProvider(new DecoratingLabelProvider(new TypeLabelProvider(), new TypeLabelDecorator()));
        setComparator(new TypeSorter());
        createDndListeners(this);

        // The toggle action must exist before setLayoutKind, which sets its checked state.
        toggleLayoutKindAction = new ToggleLayoutKindAction(this);
        setLayoutKind(LAYOUT_FLAT);

        emptyTypesFilter = new EmptyTypesFilter();
        // The filter and its action are created after the first layout refresh;
        // setFilterEmptyTypes uses both.
        filterEmptyTypesAction = new FilterEmptyTypesAction(this);
    }

    public boolean isFilterEmptyTypes() {
        return filterEmptyTypes;
    }

    public void setFilterEmptyTypes(boolean filter) {
        // Unchanged values return early, so the filter is never added twice.
        if (filterEmptyTypes == filter) {
            return;
        }
        this.filterEmptyTypes = filter;
        // Keeps the toolbar button in step when the flag comes from restored state.
        filterEmptyTypesAction.setChecked(filter);
        if (filter) {
            addFilter(emptyTypesFilter);
        }
        else {
            removeFilter(emptyTypesFilter);
        }
    }

    /**
     * Set the type hierarchy to display.
     */
    public void setTypeHierarchy(TypeHierarchy hierarchy) {
        // The field is set before setInput because the content provider reads it, not the input
        // argument, while building the tree.
        this.hierarchy = hierarchy;
        setInput(hierarchy);
    }

    /**
     * Get layout kind. One of {@link #LAYOUT_FLAT} or {@link #LAYOUT_HIERARCHICAL}
     * 
     * @return layout kind
     */
    public int getLayoutKind() {
        return layoutKind;
    }

    /**
     * Set layout kind. One of {@link #LAYOUT_FLAT} or {@link #LAYOUT_HIERARCHICAL}
     */
    public void setLayoutKind(int kind) {
        // Values outside 0..1 become LAYOUT_FLAT; for example 5 gives 0.
        if (kind < LAYOUT_FLAT || kind > LAYOUT_HIERARCHICAL) {
            kind = LAYOUT_FLAT;
        }
        if (layoutKind == kind) {
            return;
        }
        layoutKind = kind;
        // A refresh is needed because the content provider and filter read layoutKind on each
        // call.
        refresh();
        toggleLayoutKindAction.setChecked(layoutKind == LAYOUT_HIERARCHICAL);
    }

    /**
     * A metamodel is empty when none of its types is non-empty; the unresolved reference is never
     * empty, and a failure listing types counts as empty.
     */
    private boolean isEmpty(MetamodelReference metamodel) {
        if (metamodel == ((InternalModelManager) ModelManager.INSTANCE).getUnresolvedMetamodelReference()) {
            return false;
        }
        try {
            for (Object item : hierarchy.getTypes()) {
                Type type = (Type) item;
                if (metamodel.getMetamodel().equals(type.getMetamodel())) {
                    if (!hierarchy.isEmpty(type)) {
                        return false;
                    }
                }
            }
        }
        catch (CoreException e) {
            // nothing to do: return true
        }
        return true;
    }

    @Override
    void fillToolBar(IToolBarManager tbmanager) {
        tbmanager.add(toggleLayoutKindAction);
        tbmanager.add(filterEmptyTypesAction);
    }

    @Override
    void fillMenu(IMenuManager menuManager) {
        // nothing to do
    }

    @Override
    boolean isExpansionIgnorable() {
        if (hierarchy == null) {
            return true;
        }
        return false;
    }

    @Override
    boolean saveStateExpansionItem(IMemento memento, TreeItem item, Object data) {
        // Metamodels are recorded by metamodel ID and return true only in hierarchical layout;
        // resolved types are recorded by type ID and return true. Unresolved types are neither
        // recorded here nor matched on restore.
        if (data instanceof MetamodelReference) {
            saveStateExpansionItem(memento, item, MEMENTO_TYPE_METAMODEL, ((MetamodelReference) data).getMetamodelID());
            if (getLayoutKind() == LAYOUT_HIERARCHICAL) {
                return true;
            }
            return false;
        }
        if (data instanceof Type) {
            Type type = (Type) data;
            if (type.isResolved()) {
                saveStateExpansionItem(memento, item, MEMENTO_TYPE_TYPE, type.getID());
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    @Override
    void restoreStateExpansion(IMemento[] mementos) {
        try {
            // Saved IDs are matched against the current metamodel references and types, so items
            // that no longer exist are skipped; the first match of each ID is used.
            Collection<MetamodelReference> metamodels = ((TypeContentProvider) getContentProvider()).getMetamodels();
            // getMetamodels and hierarchy.getTypes() may throw CoreException, which abandons the
            // whole restore and leaves the expansion as it was.
            Collection<Type> types = hierarchy.getTypes();
            Collection<Object> expanded = new ArrayList<Object>();

            for (IMemento memento : mementos) {
                // These keys must match those written by the base class's saveStateExpansionItem
                // helper.
                String itemType = memento.getString("type");
                String id = memento.getString("id");
                if (isExpanded(memento)) {
                    if (itemType.equals(MEMENTO_TYPE_METAMODEL)) {
                        for (MetamodelReference metamodel : metamodels) {
                            if (metamodel.getMetamodelID().equals(id)) {
                                expanded.add(metamodel);
                                break;
                            }
                        }
                    }
                    else if (itemType.equals(MEMENTO_TYPE_TYPE)) {
                        for (Type type : types) {
                            if (type.isResolved() && type.getID().equals(id)) {
                                expanded.add(type);
                                break;
                            }
                        }
                    }
                }
            }
            setExpandedElements(expanded);
        }
        catch (CoreException e) {
            // do nothing: minor feature (Expanded viewer state will not be restored)
        }
    }

    @Override
    void restoreState(IMemento memento) {
        // restore local settings
        IMemento settings = memento.getChild(SETTINGS);
        // A memento without settings leaves both the filter flag and the layout unchanged.
        if (settings != null) {
            // filter empty types
            setFilterEmptyTypes(Boolean.valueOf(settings.getString(SETTING_FILTER_EMPTY_TYPES)));

            // layout
            Integer layoutKind = settings.getInteger(SETTING_LAYOUT_KIND);
            // A missing filter entry gives false through Boolean.valueOf; a missing layout entry
            // keeps the current layout, and an out-of-range one becomes flat.
            if (layoutKind != null) {
                setLayoutKind(layoutKind);
            }
        }

        // restore generic state
        super.restoreState(memento);
    }

    @Override
    void saveState(IMemento memento) {
        // save local settings
        IMemento settings = memento.getChild(SETTINGS);
        // Reuses an existing settings child so repeated saves do not add a second one.
        if (settings == null) {
            settings = memento.createChild(SETTINGS);
        }
        // filter
        settings.putString(SETTING_FILTER_EMPTY_TYPES, String.valueOf(isFilterEmptyTypes()));

        // layout
        settings.putInteger(SETTING_LAYOUT_KIND, getLayoutKind());
        // The filter flag is stored as a string and read back with Boolean.valueOf; the layout is
        // stored as an integer.
        super.saveState(memento);
    }

    @Override
    public void refresh() {
        super.refresh();
        // The owning view is told after every refresh, including the one from setLayoutKind during
        // construction.
        ownerView.typesRefreshed();
    }

    @Override
    protected void inputChanged(Object input, Object oldInput) {
        super.inputChanged(input, oldInput);
        // Also runs when setTypeHierarchy sets new input, so the owning view is told of each new
        // hierarchy.
        ownerView.typesRefreshed();
    }

    /**
     * Lets the selected tree item be dragged out as text, for copy or move.
     */
    private void createDndListeners(final TypesViewer typesViewer) {
        Transfer[] types = new Transfer[] { TextTransfer.getInstance() };
        int operations = DND.DROP_COPY | DND.DROP_MOVE;
        DragSource source = new DragSource(getTree(), operations);
        source.setTransfer(types);
        source.addDragListener(new DragSourceAdapter() {
            @Override
            public void dragSetData(DragSourceEvent event) {
                Object element = WorkbenchUtils.getSelectedElement(typesViewer);
                if (element instanceof Type) {
                    Type type = (Type) element;
                    // A type becomes its metamodel's unique ID, a dot and its name, or just its
                    // name without a metamodel; for example ID m and type Foo give m.Foo.
                    event.data = (type.getMetamodel() == null ? "" : type.getMetamodel().getUniqueID() + '.') + type.getElementName();
                }
                else if (element instanceof MetamodelReference) {
                    // Metamodel references drag their metamodel ID; any other element drags its
                    // toString().
                    event.data = ((MetamodelReference) element).getMetamodelID();
                }
                else {
                    event.data = element.toString();
                }
            }
        });
    }
}
