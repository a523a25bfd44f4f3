/*
 * Builds the template editing tree: a bordered ViewForm with the toolbar on top and a sorted
 * multi-select tree whose input is the manager, plus a context menu from the same action group.
 * The block listens to the manager from construction until dispose and refreshes the tree when a
 * relevant change arrives. Callers reach the tree's selection through getSelectionProvider.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

class TreeBlock implements IPropertyChangeListener {

    public TreeBlock(TableTemplateEditManager manager) {
        this.manager = manager;
        // The block is registered at construction, and only dispose removes it.
        this.manager.addListener(this);
    }

    public Control createContents(Composite parent) {
        final ViewForm form = new ViewForm(parent, SWT.FLAT | SWT.BORDER);
        SWTUtils.setGridLayout(form, 1, false, false);
        // The tree must be built before the buttons area, because createButtonsArea fills its
        // toolbar from the action group that createTreeViewer creates.
        createTreeViewer(form);
        form.setTopLeft(createButtonsArea(form));
        form.setContent(viewer.getControl());
        // The input is set last, once the content provider, label provider and comparator are in
        // place.
        viewer.setInput(manager);
        return form;
    }

    public ISelectionProvider getSelectionProvider() {
        return viewer;
    }

    private void createTreeViewer(Composite parent) {
        viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
        viewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer.setContentProvider(new TableTemplateContentProvider());
        viewer.setLabelProvider(new TableTemplateLabelProvider());
        // A plain ViewerComparator sorts siblings by label text, which is why renaming a
        // descriptor needs a refresh.
        viewer.setComparator(new ViewerComparator());

        // actions
        actionGroup = new TreeActionGroup(viewer, manager, WorkbenchUtils.createShellProvider(viewer.getControl()));

        // context menu
        menuManager = new MenuManager();
        // The same action group supplies this context menu and the toolbar in createButtonsArea.
        actionGroup.fillContextMenu(menuManager);
        viewer.getTree().setMenu(menuManager.createContextMenu(viewer.getTree()));
    }

    private Control createButtonsArea(Composite parent){
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 3, false, false);
        ToolBarManager manager = new ToolBarManager(SWT.FLAT);
        actionGroup.fillToolBar(manager);
        manager.createControl(composite);
        return composite;
    }

    public void dispose() {

        // This guards the case where createContents was never called.
        if (menuManager != null) {
            menuManager.dispose();
        }

        manager.removeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // auto refresh the block
        if (shouldRefresh(event)){
            viewer.refresh();
        }
    }

    private boolean shouldRefresh(PropertyChangeEvent event) {
        // Any event from the manager, such as add, remove, duplicate or reload, refreshes the
        // whole tree. Descriptor events refresh it only for the "name" property, and all other
        // sources are ignored.
        if (event.getSource() instanceof TableTemplateEditManager){
            return true;
        }
        if (event.getSource() instanceof TableTemplateDescriptor){
            return "name".equals(event.getProperty()); //$NON-NLS-1$
        }
        return false;
    }

    private TreeViewer viewer;
    private final TableTemplateEditManager manager;
    private TreeActionGroup actionGroup;
    private MenuManager menuManager;
}
