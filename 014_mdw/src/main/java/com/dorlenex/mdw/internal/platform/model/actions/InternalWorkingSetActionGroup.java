/*
 * Lets a viewer part be narrowed to one working set, chosen from a radio submenu in the view menu
 * or from a dialog and drop-down in the toolbar. For hierarchy parts it also toggles a layout that
 * shows meta objects by supertype. Activating a working set saves it as the part's preferred one
 * through WorkingSetManager, removes the previous working-set content provider, sorter and filter,
 * and installs new ones bound to the choice. The hierarchy layout and working sets exclude each
 * other: while the layout is checked, the working-set menus show a disabled entry, and turning the
 * layout on removes the working set. Each group registers with the shared ViewerPartSynchronizer
 * when built, reports changes to it and unregisters in dispose.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.workingset.WorkingSetContentProvider;
import com.dorlenex.mdw.internal.platform.model.workingset.WorkingSetElementsFilter;
import com.dorlenex.mdw.internal.platform.model.workingset.WorkingSetViewerSorter;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetManager;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Working set action group to add to internal view contributions. Typically called from a ViewPart. When a
 * MetamodelHierarchyViewerPart is passed, it also adds an action to switch between hierarchy and tree layouts.
 */
public abstract class InternalWorkingSetActionGroup extends ActionGroup {

    /**
     * Hides meta objects that have supertypes when they sit directly under a Metamodel, so only
     * root types appear at top level. Everything else passes; for example, a MetaObject with one
     * supertype under a Metamodel is rejected, but the same object under another meta object is
     * kept.
     */
    public static class HierarchyFilter extends ViewerFilter {

        /**
         * Private, so instances come only from the enclosing class, as in installLayout.
         */
        private HierarchyFilter() {
            super();
        }

        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            return !(parentElement instanceof Metamodel) || !(element instanceof MetaObject) || ((MetaObject) element).getSuperTypes().isEmpty();
        }

    }

    /**
     * Tree content provider that walks meta objects by subtype. It remembers the last Metamodel
     * passed to getElements because getRootSubTypes needs it to scan all meta objects; getElements
     * itself contributes no elements.
     */
    private static class HierarchyContentProvider implements ITreeContentProvider {

        private Metamodel metamodel;

        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof Metamodel) {
                // Any input that is not a Metamodel clears the field, after which the MDWObject
                // root gets no children.
                metamodel = (Metamodel) inputElement;
            } else {
                metamodel = null;
            }
            return new Object[0];
        }

        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof MetaObject) {
                MetaObject metaObject = (MetaObject) parentElement;
                // The meta object whose instance class is MDWObject is treated as the root: its
                // children come from scanning the metamodel for types that list it as a supertype,
                // instead of from getSubTypes.
                if (metaObject.getInstanceClass() == MDWObject.class) {
                    return getRootSubTypes(metaObject).toArray();
                } else {
                    return metaObject.getSubTypes().toArray();
                }
            }
            return new Object[0];
        }

        public boolean hasChildren(Object element) {
            if (element instanceof MetaObject) {
                MetaObject metaObject = (MetaObject) element;
                // The root always reports children, even when the scan would find none.
                if (metaObject.getInstanceClass() == MDWObject.class) {
                    return true;
                }
                return !((MetaObject) element).getSubTypes().isEmpty();

            }
            return false;
        }

        /**
         * Returns the sub types of a root meta object (i.e. a meta object without any super type)
         */
        private Collection<MetaObject> getRootSubTypes(MetaObject root) {
            // Collects every other meta object of the remembered metamodel that lists root among
            // its supertypes; with no metamodel the list stays empty. The cast requires the
            // metamodel to be an InternalMetamodel.
            Collection<MetaObject> result = new ArrayList<MetaObject>();
            if (metamodel != null) {
                for (MetaObject metaObject : ((InternalMetamodel) metamodel).getMetaObjects()) {
                    if (!root.equals(metaObject)) {
                        if (metaObject.getSuperTypes().contains(root)) {
                            result.add(metaObject);
                        }
                    }
                }
                return result;
            }
            return result;
        }

        public Object getParent(Object element) {
            if (element instanceof MetaObject) {
                Collection<MetaObject> superTypes = ((MetaObject) element).getSuperTypes();
                if (!superTypes.isEmpty()) {
                    // A type with several supertypes reports only the first one its collection
                    // yields.
                    return superTypes.iterator().next();
                }
            }
            return null;
        }

        @Override
        public void dispose() {
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }

    }

    /**
     * Check action that switches the part between the hierarchy layout and the plain tree. Its
     * checked state is stored in the part's preference store, so the layout is restored when the
     * action is rebuilt.
     */
    private class ToggleTypeLayoutAction extends Action {

        private final MetamodelHierarchyViewerPart part;
        private final String preferenceName;
        private HierarchyContentProvider hierarchyContentProvider;
        private HierarchyFilter hierarchyFilter;

        private ToggleTypeLayoutAction(MetamodelHierarchyViewerPart part) {
            super(Messages.InternalWorkingSetActionGroup_layoutHierarchy, 8388616);
            this.part = part;
            // For a part whose id is model.view the key becomes model.view/hierarchyLayout, so
            // each part keeps its own setting.
            this.preferenceName = part.getId() + '/' + "hierarchyLayout"; //$NON-NLS-1$
            setChecked(part.getSite().getPreferenceStore().getBoolean(preferenceName));
            setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
            setToolTipText(getText());
            // Applies the restored state at once; run is not called here, so no working set is
            // removed and the synchronizer is not told.
            installLayout();
        }

        private void installLayout() {
            // The hierarchy pieces can only be added to a ModelContentProvider; with any other
            // content provider the toggle leaves the viewer unchanged.
            if (!(part.getViewer().getContentProvider() instanceof ModelContentProvider)) {
                return;
            }

            if (isChecked()) {
                // Provider and filter are created once and reused, so a later removal passes the
                // same instances that were added.
                if (hierarchyContentProvider == null) {
                    hierarchyContentProvider = new HierarchyContentProvider();
                }
                ((ModelContentProvider) part.getViewer().getContentProvider()).addContentProvider(hierarchyContentProvider, Priority.HIGH);
                if (hierarchyFilter == null) {
                    hierarchyFilter = new HierarchyFilter();
                }
                part.getViewer().addFilter(hierarchyFilter);
            } else {
                // These null checks cover unchecking before the layout was ever installed.
                if (hierarchyContentProvider != null) {
                    ((ModelContentProvider) part.getViewer().getContentProvider()).removeContentProvider(hierarchyContentProvider);
                }
                if (hierarchyFilter != null) {
                    part.getViewer().removeFilter(hierarchyFilter);
                }
            }
        }

        @Override
        public void run() {
            // The check state has already been flipped by the time run is called, so the new state
            // is saved first.
            part.getSite().getPreferenceStore().setValue(preferenceName, isChecked());
            try {
                // Redraw stays off while providers and filters change and is restored in finally,
                // even if a step throws.
                part.getViewer().getControl().setRedraw(false);
                if (isChecked()) {
                    // Turning the layout on removes the working-set pieces; turning it off
                    // reinstalls selectedWorkingSet, which updateActionBars may have set without
                    // installing.
                    desinstallWorkingSet();
                } else {
                    installWorkingSet();
                }
                installLayout();
                ViewerPartSynchronizer.getInstance().hierarchyLayoutChanged(InternalWorkingSetActionGroup.this, isChecked());
            } finally {
                part.getViewer().getControl().setRedraw(true);
            }
        }

    }

    /**
     * Greyed-out menu entry that only shows a message in place of working-set choices.
     */
    private static class DisabledAction extends Action {

        DisabledAction(String text) {
            super(text);
            setEnabled(false);
        }

    }

    /**
     * Radio menu item for one working set, or for no working set when workingSet is null. It is
     * rebuilt each time the menu is filled, so its selection matches selectedWorkingSet at that
     * moment.
     */
    private class WorkingSetMenuContributionItem extends ContributionItem {

        private final WorkingSet workingSet;

        /**
         * Creates a menu item for the given working set.
         * 
         * @param workingSet the working set to select, or null for no working set
         */
        WorkingSetMenuContributionItem(WorkingSet workingSet) {
            // A null working set gets a fixed id for the no-working-set entry.
            super(workingSet == null ? "workingSetNone" : workingSet.getId()); //$NON-NLS-1$
            this.workingSet = workingSet;
        }

        @Override
        public void fill(Menu menu, int index) {
            MenuItem mi = new MenuItem(menu, SWT.RADIO, index);
            if (workingSet != null) {
                mi.setText(workingSet.getName());
                mi.setImage(workingSet.getImage());
            } else {
                mi.setText(Messages.InternalWorkingSetActionGroup_labelNoWorkingSet);
            }
            // Compared by reference: the item for the active set is checked, and with no active
            // set the null entry is checked.
            mi.setSelection(selectedWorkingSet == workingSet);
            mi.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Picking the set that is already active changes nothing, since activate
                    // returns early for the same reference.
                    activate(workingSet);
                }
            });
        }

        @Override
        public boolean isDynamic() {
            return true;
        }
    }

    /**
     * Toolbar drop-down: pressing the button opens a selection dialog, and the arrow opens the
     * same menu that fillMenu builds for the view menu.
     */
    private class WorkingSetDropDownAction extends Action implements IMenuCreator {

        private Menu menu;

        WorkingSetDropDownAction() {
            super(Messages.InternalWorkingSetActionGroup_labelWorkingSet, AS_DROP_DOWN_MENU);
            setMenuCreator(this);
            setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_WORKING_SET));
        }

        @Override
        public void run() {
            Shell shell = part.getViewer().getControl().getShell();
            // While the hierarchy layout is on, working sets are not offered and a warning is
            // shown instead.
            if (layoutAction != null && layoutAction.isChecked()) {
                MessageDialog.openWarning(shell, null, Messages.InternalWorkingSetActionGroup_labelWorkingSetDisabled);
            } else {
                ModelLabelProvider labelProvider = new ModelLabelProvider();
                ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, labelProvider);
                dialog.setTitle(Messages.InternalWorkingSetActionGroup_dialogTitle);
                dialog.setMessage(Messages.InternalWorkingSetActionGroup_dialogMessage);
                // The dialog lists only the part's working sets and has no entry for none; the
                // active set is preselected when there is one.
                dialog.setElements(getWorkingSets().toArray());
                if (selectedWorkingSet != null) {
                    dialog.setInitialSelections(new Object[] { selectedWorkingSet });
                }
                if (dialog.open() == Window.OK) {
                    // Only the first selected result is used.
                    WorkingSet workingSet = (WorkingSet) dialog.getResult()[0];
                    activate(workingSet);
                }
                // The label provider belongs to this one dialog and is disposed after it closes,
                // whether or not OK was pressed.
                labelProvider.dispose();
            }
        }

        @Override
        public void dispose() {
            if (menu != null) {
                menu.dispose();
            }
        }

        @Override
        public Menu getMenu(Control parent) {
            // The previous menu is disposed before a new one is built, so each opening reflects
            // the current working sets, and only the last menu is left for dispose.
            if (menu != null) {
                menu.dispose();
            }
            MenuManager manager = new MenuManager();
            fillMenu(manager);
            menu = manager.createContextMenu(parent);
            return menu;
        }

        @Override
        public Menu getMenu(Menu parent) {
            return null;
        }

    }

    /**
     * Active working set, or null for none. While the hierarchy layout is on, it can be set
     * without its pieces being installed.
     */
    private WorkingSet selectedWorkingSet;
    /**
     * Pieces installed for selectedWorkingSet; they are removed and recreated together on each
     * activation.
     */
    private WorkingSetContentProvider workingSetContentProvider;
    private WorkingSetViewerSorter workingSetSorter;
    private WorkingSetElementsFilter workingSetFilter;

    // component used to switch between hierarchy and tree layouts
    private ToggleTypeLayoutAction layoutAction;

    private final ViewerPart part;

    /**
     * Read only when fillToolBarManager runs, so setDisplayWorkingSetInToolBar must be called
     * before the action bars are filled.
     */
    private boolean fillWorkingSetInToolBar;

    /**
     * Kept so dispose can detach the listener and dispose the menu manager.
     */
    private IMenuManager fMenuManager;

    private IMenuListener fMenuListener;

    public InternalWorkingSetActionGroup(ViewerPart part) {
        this.part = part;
        if (part instanceof MetamodelHierarchyViewerPart) {
            layoutAction = new ToggleTypeLayoutAction((MetamodelHierarchyViewerPart) part);
        }
        // Because the group registers here, it must be disposed to be removed from the shared
        // synchronizer.
        ViewerPartSynchronizer.getInstance().add(this);
    }

    @Override
    public void fillActionBars(IActionBars actionBars) {
        fillToolBarManager(actionBars.getToolBarManager());
        fillDropDownMenu(actionBars.getMenuManager());
    }

    /**
     * Indicates whether the selected working set should be displayed in the view tool bar.
     * @param value true if the selected working set should be displayed in the view tool bar
     */
    public void setDisplayWorkingSetInToolBar(boolean value) {
        fillWorkingSetInToolBar = value;
    }

    /**
     * Adds the working set toolbar contributions to the tool bar.
     * 
     * @param manager the manager of the tool bar to contribute to
     */
    public void fillToolBarManager(IToolBarManager manager) {
        if (layoutAction != null) {
            manager.add(layoutAction);
        }

        if (fillWorkingSetInToolBar) {
            // A new drop-down action is created on each call.
            manager.add(new WorkingSetDropDownAction());
        }
    }

    private void fillDropDownMenu(IMenuManager menu) {
        // The submenu is emptied and refilled every time the view menu is about to show, so it
        // follows the current working sets and the layout state.
        final MenuManager subMenu = new MenuManager(Messages.InternalWorkingSetActionGroup_labelWorkingSet);
        menu.add(new Separator("separator.workingSets")); //$NON-NLS-1$
        menu.add(subMenu);

        fMenuManager = menu;
        fMenuListener = new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                subMenu.removeAll();
                fillMenu(subMenu);
            }
        };
        fMenuManager.addMenuListener(fMenuListener);
    }

    private void fillMenu(IMenuManager manager) {
        if (layoutAction != null && layoutAction.isChecked()) {
            manager.add(new DisabledAction(Messages.InternalWorkingSetActionGroup_labelWorkingSetDisabled));
        } else {
            Collection<WorkingSet> workingSets = getWorkingSets();
            // With two working sets the menu shows two radio items, a separator and the none
            // entry; with none available it shows only a disabled notice.
            if (!workingSets.isEmpty()) {
                for (WorkingSet workingSet : workingSets) {
                    manager.add(new WorkingSetMenuContributionItem(workingSet));
                }
                manager.add(new Separator());
                manager.add(new WorkingSetMenuContributionItem(null));
            } else {
                manager.add(new DisabledAction(Messages.InternalWorkingSetActionGroup_labelNoAvailableWorkingSet));
            }
        }
    }

    @Override
    public void dispose() {
        // Unregisters first, matching the registration in the constructor, then detaches the menu
        // listener.
        ViewerPartSynchronizer.getInstance().remove(this);
        if (fMenuManager != null) {
            fMenuManager.removeMenuListener(fMenuListener);
            fMenuManager.dispose();
        }

        super.dispose();
    }

    private Collection<WorkingSet> getWorkingSets() {
        return WorkingSetManager.INSTANCE.getWorkingSets(part);
    }

    /**
     * Indicates whether this action group should apply synchronization from another action group.
     * @param group the action group trying to synchronize
     * @return true if synchronization should happen
     */
    boolean shouldSynchronize(InternalWorkingSetActionGroup group) {
        // The decision is left to the synchronizer, based on the two groups' parts.
        return ViewerPartSynchronizer.getInstance().shouldSynchronize(part, group.part);
    }

    /**
     * Enable given working set in current viewer. Set it as the new preferred working set for the viewer.
     * @param workingSet the working set to apply
     */
    void activate(WorkingSet workingSet) {
        // Reference comparison: activating the same set again skips the preference write, the
        // reinstall and the synchronizer report.
        if (this.selectedWorkingSet == workingSet) {
            // nothing to do
            return;
        }

        try {
            // Redraw is off during the swap so the viewer does not repaint between removing the
            // old pieces and adding the new ones.
            part.getViewer().getControl().setRedraw(false);
            doActivate(workingSet);
        } finally {
            part.getViewer().getControl().setRedraw(true);
        }
    }

    private void desinstallWorkingSet() {
        if (workingSetContentProvider != null) {
            if (part.getViewer().getContentProvider() instanceof ModelContentProvider) {
                ((ModelContentProvider) part.getViewer().getContentProvider()).removeContentProvider(workingSetContentProvider);
            }
            // Cleared so that a second removal skips it.
            workingSetContentProvider = null;
        }

        if (workingSetSorter != null) {
            if (part.getViewer().getSorter() instanceof ModelViewerSorter) {
                ((ModelViewerSorter) part.getViewer().getSorter()).removeViewerSorter(workingSetSorter);
            }
            workingSetSorter = null;
        }
        if (workingSetFilter != null) {
            part.getViewer().removeFilter(workingSetFilter);
        }
    }

    private void installWorkingSet() {
        // With no selected working set nothing is installed, and the viewer shows its content
        // without working-set narrowing.
        if (selectedWorkingSet != null) {
            if (part.getViewer().getContentProvider() instanceof ModelContentProvider) {
                // Added with Priority.HIGHER, above the Priority.HIGH used by the hierarchy
                // provider.
                workingSetContentProvider = new WorkingSetContentProvider(part.getViewer(), selectedWorkingSet);
                ((ModelContentProvider) part.getViewer().getContentProvider()).addContentProvider(workingSetContentProvider, Priority.HIGHER);
            }
            if (part.getViewer().getSorter() instanceof ModelViewerSorter) {
                workingSetSorter = new WorkingSetViewerSorter(part.getViewer(), selectedWorkingSet);
                ((ModelViewerSorter) part.getViewer().getSorter()).addViewerSorter(workingSetSorter, Priority.HIGHER);
            }
            // The filter is added whatever content provider and sorter the viewer has.
            workingSetFilter = new WorkingSetElementsFilter(selectedWorkingSet);
            part.getViewer().addFilter(workingSetFilter);
        }

    }

    private void doActivate(WorkingSet workingSet) {
        // The preference is saved before the viewer changes. The old pieces are then removed
        // through the stored fields before selectedWorkingSet changes, and the new ones are built
        // from the new value.
        WorkingSetManager.INSTANCE.setPreferredWorkingSet(part, workingSet);

        desinstallWorkingSet();

        selectedWorkingSet = workingSet;

        installWorkingSet();

        // The new set is reported to the shared synchronizer.
        ViewerPartSynchronizer.getInstance().activated(this, workingSet);
    }

    /**
     * Restores the working set toolbar contributions.
     */
    @Override
    public void updateActionBars() {
        // Restores the part's preferred set. With the hierarchy layout on, it is only remembered
        // until the layout is turned off; otherwise it is activated, which does nothing if it is
        // already selected.
        WorkingSet workingSet = WorkingSetManager.INSTANCE.getPreferredWorkingSet(part);
        if (layoutAction != null && layoutAction.isChecked()) {
            selectedWorkingSet = workingSet;
        } else {
            activate(workingSet);
        }
    }

    /**
     * Sets the check state and runs the action as if the user had toggled it, which also saves the
     * preference and reports to the synchronizer; parts without the layout ignore the call.
     */
    void updateHierarchyLayout(boolean checked) {
        if (layoutAction != null) {
            layoutAction.setChecked(checked);
            layoutAction.run();
        }
    }
}
