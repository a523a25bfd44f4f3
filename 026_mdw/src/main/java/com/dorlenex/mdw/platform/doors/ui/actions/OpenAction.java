/*
 * Context action enabled only for a DOORS module or object selection. Running it schedules an
 * OpenOperation for that element on the OperationStack, labelled by the element kind.
 */
package com.dorlenex.mdw.platform.doors.ui.actions;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.operations.OpenOperation;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * A {@link SelectionListenerAction} that may open the selected DOORS module or object.
 */
public class OpenAction extends SelectionListenerAction {

    private final ISelectionProvider selectionProvider;

    public OpenAction(ISelectionProvider selectionProvider) {
        super("Open");
        this.selectionProvider = selectionProvider;
        // Registers itself for selection changes so enablement follows the provider; dispose must
        // be called to remove this listener.
        selectionProvider.addSelectionChangedListener(this);
    }

    public void dispose() {
        selectionProvider.removeSelectionChangedListener(this);
    }

    @Override
    protected boolean updateSelection(IStructuredSelection selection) {
        // Enablement depends only on the single element that WorkbenchUtils extracts from the
        // selection.
        Object element = WorkbenchUtils.getSelectedElement(selection);
        if (element instanceof DoorsModule || element instanceof DoorsObject) {
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        Object element = WorkbenchUtils.getSelectedElement(getStructuredSelection());
        // DoorsObject is tested first; if the selection has changed to anything else since
        // enablement, run does nothing.
        if (element instanceof DoorsObject) {
            OperationStack.schedule("Open Object", new OpenOperation((DoorsObject) element));
        } else if (element instanceof DoorsModule) {
            OperationStack.schedule("Open Module", new OpenOperation((DoorsModule) element));
        }
    }
}
