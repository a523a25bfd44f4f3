/*
 * Builds the template tree: a bordered ViewForm with a toolbar at the top left and a multi-select,
 * sorted tree whose input is the edit manager. It listens to the manager from construction until
 * dispose. The tree is refreshed when the manager itself fires, or when a descriptor's "name"
 * changes. The tree viewer is exposed as the selection provider; it is created in createContents,
 * so getSelectionProvider returns null before that.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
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
import org.eclipse.swt.widgets.Menu;

public class TreeBlock implements IPropertyChangeListener {
	private TreeViewer viewer;
    private final DiagramTemplateEditManager manager;
    private TreeActionGroup actionGroup;
    private MenuManager menuManager;

    public TreeBlock(DiagramTemplateEditManager manager) {
    	this.manager = manager;
    	// Registered here and removed only in dispose, so each block must be disposed to detach
    	// from the manager.
    	manager.addListener(this);
    }

	public Control createContents(Composite parent) {
		ViewForm viewForm = new ViewForm(parent, SWT.FLAT | SWT.BORDER);
		SWTUtils.setGridLayout(viewForm, 1, false, false);
		// The tree comes first because createButtonsArea fills the toolbar from the action group,
		// which createTreeViewer builds.
		createTreeViewer(viewForm);
    	viewForm.setTopLeft(createButtonsArea(viewForm));
    	viewForm.setContent(viewer.getControl());
    	// The input is set last, once the content, label and sort providers are attached, so the
    	// first population uses all of them.
    	viewer.setInput(manager);
		return viewForm;
	}

    public ISelectionProvider getSelectionProvider() {
    	return viewer;
    }

    private void createTreeViewer(Composite parent) {
		viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL| SWT.V_SCROLL);
		viewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer.setContentProvider(new DiagramTemplateContentProvider());
        viewer.setLabelProvider(new DiagramTemplateLabelProvider());
        viewer.setComparator(new ViewerComparator());
        
        // The shell provider is bound to the tree control, so the actions' dialogs open on the
        // tree's shell.
        actionGroup = new TreeActionGroup(viewer, manager, WorkbenchUtils.createShellProvider(viewer.getControl()));
		menuManager = new MenuManager();
		actionGroup.fillContextMenu(menuManager);
		Menu contextMenu = menuManager.createContextMenu(viewer.getTree());
		viewer.getTree().setMenu(contextMenu);
	}

    private Control createButtonsArea(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 3, false, false);
	    {
	        ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
	        actionGroup.fillToolBar(toolBarManager);
	        toolBarManager.createControl(composite);
	    }
	    return composite;
	}

    public void dispose() {
        // menuManager is null if createContents never ran.
        if (menuManager != null) {
            menuManager.dispose();
        }
        manager.removeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        if (shouldRefresh(event)) {
            viewer.refresh();
        }
    }

    /**
     * A change from the manager always refreshes. A descriptor change refreshes only for "name",
     * and a change from any other source is ignored.
     */
    private boolean shouldRefresh(PropertyChangeEvent event) {
        if (event.getSource() instanceof DiagramTemplateEditManager) {
            return true;
        } else if (event.getSource() instanceof DiagramTemplateDescriptor) {
            return "name".equals(event.getProperty());
        }
        return false;
    }

}
