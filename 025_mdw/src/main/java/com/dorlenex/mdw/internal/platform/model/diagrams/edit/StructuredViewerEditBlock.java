/*
 * Lays out a two-column area: a viewer on the left, supplied by a subclass and filling the space,
 * and a column of buttons on the right. A ButtonActionGroup built over this block fills both the
 * button column and the viewer's context menu. setInput passes the descriptor to the superclass,
 * then the viewer, then the action group. A property-change refresh re-reads the viewer.
 * Subclasses supply the viewer and the add and remove handlers. createControl must run before
 * setInput, since the viewer and the action group are created there.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

/**
 * Abstract block to add/remove content from a structured viewer, with buttons of the same width at the right of the viewer 
 */
abstract class StructuredViewerEditBlock extends NotifiableEditBlock {
    private StructuredViewer viewer;
    private ButtonActionGroup actionGroup;
    private MenuManager menuManager;

    public StructuredViewerEditBlock() {
        super();
    }

    @Override
    public Control createControl(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        SWTUtils.setGridLayout(composite, 2, false, false);
        {
            this.viewer = createViewer(composite);
            GridData gridData = new GridData(GridData.FILL_BOTH);
            // A preferred height of 60 pixels, so the viewer does not ask for room for all its
            // rows, while FILL_BOTH still lets it grow.
            gridData.heightHint = 60;
            viewer.getControl().setLayoutData(gridData);
            
            this.actionGroup = new ButtonActionGroup(this);
            menuManager = new MenuManager();
            // The context menu is filled here while the viewer exists; the same action group fills
            // the button column later in createButtonsArea.
            actionGroup.fillContextMenu(menuManager);
            Menu contextMenu = menuManager.createContextMenu(viewer.getControl());
            viewer.getControl().setMenu(contextMenu);
        }
        {
            createButtonsArea(composite);
        }
        return composite;
    }

    protected abstract StructuredViewer createViewer(Composite parent);

    private void createButtonsArea(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        // The button column is pinned to the top left and does not grab extra space, leaving it
        // all to the viewer.
        composite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        SWTUtils.setGridLayout(composite, 1, true, false);
        actionGroup.fillButtonsArea(composite);
    }
    
    @Override
    public void dispose() {
        // menuManager stays null if createControl never ran, so disposal must tolerate that.
        if (menuManager != null) {
            menuManager.dispose();
        }
        super.dispose();
    }
    
    protected final StructuredViewer getViewer() {
        return viewer;
    }

    @Override
    public void setInput(DiagramTemplateDescriptor descriptor) {
        // The superclass records the descriptor first; the action group is told last, after the
        // viewer holds the new input.
        super.setInput(descriptor);
        viewer.setInput(descriptor);
        actionGroup.inputChanged();
    }
    
    protected abstract void handleAdd();

    protected abstract void handleRemove();

    @Override
    protected void refresh(PropertyChangeEvent event) {
        // The whole viewer is refreshed whatever property changed; subclasses add event-specific
        // work before calling this.
        getViewer().refresh();   
    }
}
