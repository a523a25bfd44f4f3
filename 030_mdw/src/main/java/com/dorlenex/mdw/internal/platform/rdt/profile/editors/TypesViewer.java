/*
 * Shows the types of a profile either as a flat list or as a tree by sub-type, with an optional
 * filter that hides external types. The layout kind and the filter flag are saved in the plugin's
 * dialog settings. The filter flag is read back in the constructor and the layout kind in
 * fillToolBar. The content provider and the external-types filter both read layoutKind at call
 * time, so a change of layout needs a refresh. A problem decorator wraps the label provider and is
 * also handed to the editor. fillToolBar must run before any call to setLayoutKind, since that
 * method updates the toggle action fillToolBar creates.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTExternalType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfile;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Tree;

class TypesViewer extends TreeViewer {

    /**
     * In the flat layout every external type is hidden. In the hierarchical layout only external
     * types whose whole subtree is external are hidden, so an external type that leads down to
     * profile types stays visible as the path to them.
     */
    private class ExternalTypesFilter extends ViewerFilter {
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (element instanceof ASTExternalType) {
                ASTExternalType type = (ASTExternalType) element;
                if (layoutKind == LAYOUT_FLAT) {
                    return false;
                }
                else {
                    // Example: an external type with one profile sub-type is kept, while one whose
                    // sub-types are all external leaves is hidden.
                    return !isDeepExternal(type);
                }
            }
            return true;
        }

        /**
         * Walks the sub-types recursively, and the first non-external type found anywhere below
         * returns false.
         */
        private boolean isDeepExternal(ASTType type) {
            if (!(type instanceof ASTExternalType)) {
                return false;
            }

            // a "leaf" external type is a deep external type
            if (type.isLeaf()) {
                return true;
            }

            // a type is a deep external type only if all its sub-types are deep external types
            for (Iterator i = type.getSubTypes().iterator(); i.hasNext();) {
                if (!isDeepExternal((ASTType) i.next())) {
                    return false;
                }
            }

            return true;
        }
    }

    private class TypesContentProvider implements ITreeContentProvider {

        public void dispose() {
            // void
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // void
        }

        /**
         * Top-level elements. In the flat layout these are all profile types plus the external
         * types whose meta object is not abstract. In the hierarchical layout they are only the
         * roots, and getChildren supplies the rest. Any input other than an ASTProfile yields an
         * empty tree.
         */
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof ASTProfile) {
                return getTypes((ASTProfile) inputElement).toArray();
            }
            return new Object[0];
        }

        private Collection getTypes(ASTProfile profile) {
            Collection result = new ArrayList();
            for (Iterator i = profile.getTypes().iterator(); i.hasNext();) {
                ASTType type = (ASTType) i.next();
                if (canDisplay(type)) {
                    result.add(type);
                }
            }
            return result;
        }

        private boolean canDisplay(ASTType type) {
            if (layoutKind == LAYOUT_FLAT) {
                if (type instanceof ASTExternalType) {
                    return !((ASTExternalType) type).getExternalType().getMetaObject().isAbstract();
                }
            }
            else if (layoutKind == LAYOUT_HIERARCHICAL) {
                return isRoot(type);
            }
            return true;
        }

        /**
         * A profile type is a root when it has no base class. An external type is a root only when
         * its meta object's instance class is exactly MDWObject. Any other ASTType is never a
         * root, so in the hierarchical layout it appears only beneath one of these.
         */
        private boolean isRoot(ASTType type) {
            if (type instanceof ASTProfileType) {
                if (((ASTProfileType) type).getBaseClass() == null) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else if (type instanceof ASTExternalType) {
                if (((ASTExternalType) type).getExternalType().getMetaObject().getInstanceClass() == MDWObject.class) {
                    return true;
                }
                else {
                    return false;
                }
            }
            return false;
        }

        /**
         * Sub-types are children only in the hierarchical layout. In the flat layout every node is
         * a leaf, which matches hasChildren.
         */
        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof ASTType) {
                if (layoutKind == LAYOUT_HIERARCHICAL) {
                    ASTType type = (ASTType) parentElement;
                    return type.getSubTypes().toArray();
                }
                else {
                    return new Object[0];
                }
            }
            else {
                return new Object[0];
            }
        }

        public Object getParent(Object element) {
            if (layoutKind == LAYOUT_HIERARCHICAL && (element instanceof ASTType)) {
                Collection superTypes = ((ASTType) element).getSuperTypes();
                if (!superTypes.isEmpty()) {
                    // When a type has several super types, only the first one the collection
                    // yields is reported, so the viewer's parent lookups follow that branch.
                    return superTypes.iterator().next();
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }

        public boolean hasChildren(Object element) {
            if (element instanceof ASTType) {
                if (layoutKind == LAYOUT_HIERARCHICAL) {
                    return !(((ASTType) element).isLeaf());
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
    }

    private static class TypesSorter extends ViewerComparator {

        /**
         * Sorts by qualified name using the inherited comparator. A non-type element compares as
         * an empty name and so sorts ahead of named types.
         */
        public int compare(Viewer viewer, Object e1, Object e2) {
            return getComparator().compare(getName(e1), getName(e2));
        }

        private String getName(Object o) {
            if (o instanceof ASTType) {
                return ((ASTType) o).getQualifiedName();
            }
            else {
                return ""; //$NON-NLS-1$
            }
        }
    }

    /**
     * Keys under which the layout kind and the filter flag persist in the plugin's dialog
     * settings.
     */
    private static final String SETTING_LAYOUT_KIND = "com.dorlenex.mdw.platform.rdt.profile.typesLayoutKind";
    private static final String SETTING_FILTER_EXTERNAL_TYPES = "com.dorlenex.mdw.platform.rdt.profile.filterExternalTypes";

    public static final int LAYOUT_FLAT = 0;
    public static final int LAYOUT_HIERARCHICAL = 1;

    /**
     * The value -1 matches neither layout, so the first setLayoutKind call always differs and
     * performs its save and refresh. Until then canDisplay accepts every type and getChildren
     * returns nothing.
     */
    private int layoutKind = -1;
    private ToggleLayoutKindAction toggleLayoutKindAction;
    private boolean filterExternalTypes;
    private final FilterExternalTypesAction filterExternalTypesAction;
    private final ExternalTypesFilter externalTypesFilter;
    private final InternalProfileEditor editor;
    private final ASTProblemsLabelDecorator problemDecorator;

    TypesViewer(InternalProfileEditor editor, Tree tree) {
        super(tree);
        this.editor = editor;

        TypesContentProvider contentProvider = new TypesContentProvider();
        setContentProvider(contentProvider);

        // The same decorator instance decorates the labels and serves as the editor's problem
        // provider.
        problemDecorator = new ASTProblemsLabelDecorator(contentProvider);
        editor.setProblemProvider(problemDecorator);

        TypesLabelProvider labelProvider = new TypesLabelProvider();
        setLabelProvider(new DecoratingLabelProvider(labelProvider, problemDecorator));

        setComparator(new TypesSorter());

        filterExternalTypesAction = new FilterExternalTypesAction(this);
        externalTypesFilter = new ExternalTypesFilter();
        // get returns null when the key was never stored, and that case selects filtering.
        // Boolean.valueOf turns any text other than "true", in any letter case, into false.
        // Because the field starts false, a stored false changes nothing and the filter is simply
        // never added.
        String filterSetting = ProfileIDEPlugin.getDefault().getDialogSettings().get(SETTING_FILTER_EXTERNAL_TYPES);
        if (filterSetting != null) {
            setFilterExternalTypes(Boolean.valueOf(filterSetting));
        }
        else {
            // filter out external types by default
            setFilterExternalTypes(true);
        }
    }

    /**
     * Besides refreshing the labels, this asks the editor to recompute its problem status from the
     * same decorations.
     */
    protected void handleLabelProviderChanged(LabelProviderChangedEvent event) {
        labelProviderChanged();
        editor.updateProblemStatus();
    }

    void fillToolBar(IToolBarManager manager) {
        toggleLayoutKindAction = new ToggleLayoutKindAction(this);
        // The action must exist before setLayoutKind runs, because that method sets the action's
        // checked state to match the restored layout.
        setLayoutKind(getDefaultLayout());

        manager.add(filterExternalTypesAction);
        manager.add(toggleLayoutKindAction);
        manager.update(true);
    }

    private int getDefaultLayout() {
        String settingLayoutKind = ProfileIDEPlugin.getDefault().getDialogSettings().get(SETTING_LAYOUT_KIND);
        if (settingLayoutKind != null) {
            try {
                // A stored number outside 0..1 is not rejected here; setLayoutKind maps it to the
                // flat layout. For example, "5" parses to 5 and becomes LAYOUT_FLAT.
                return Integer.parseInt(settingLayoutKind);
            }
            catch (NumberFormatException e) {
                // invalid format from standard settings
                return LAYOUT_FLAT;
            }
        }
        else {
            // default: flat layout
            return LAYOUT_FLAT;
        }
    }

    public int getLayoutKind() {
        return layoutKind;
    }

    public void setLayoutKind(int kind) {
        // Out-of-range kinds fall back to flat: both 2 and -1 become LAYOUT_FLAT.
        if (kind < LAYOUT_FLAT || kind > LAYOUT_HIERARCHICAL) {
            kind = LAYOUT_FLAT;
        }
        if (this.layoutKind != kind) {
            this.layoutKind = kind;
            // Saved on each change, so getDefaultLayout restores the same layout the next time a
            // toolbar is filled.
            ProfileIDEPlugin.getDefault().getDialogSettings().put(SETTING_LAYOUT_KIND, layoutKind);
            // A refresh is required because the content provider and the filter hold no state of
            // their own and read layoutKind on every call.
            refresh();
            toggleLayoutKindAction.setChecked(layoutKind == LAYOUT_HIERARCHICAL);
            editor.updateProblemStatus();
        }
    }

    public boolean isFilterExternalTypes() {
        return filterExternalTypes;
    }

    public void setFilterExternalTypes(boolean filterExternalTypes) {
        // Nothing happens when the flag is unchanged, which also prevents the filter from being
        // added twice.
        if (this.filterExternalTypes != filterExternalTypes) {
            this.filterExternalTypes = filterExternalTypes;
            // Keeps the action's checked state in step even when the change comes from code, such
            // as the constructor restoring the saved setting.
            filterExternalTypesAction.setChecked(filterExternalTypes);
            ProfileIDEPlugin.getDefault().getDialogSettings().put(SETTING_FILTER_EXTERNAL_TYPES, filterExternalTypes);
            if (filterExternalTypes) {
                // addFilter and removeFilter refresh the viewer themselves, so no explicit refresh
                // follows.
                addFilter(externalTypesFilter);
            }
            else {
                removeFilter(externalTypesFilter);
            }
        }
    }
}
