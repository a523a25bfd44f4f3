/*
 * Removes table template descriptors after the user confirms. Both run and selectionChanged filter
 * the selection through getEditableDescriptors, which keeps only TableTemplateDescriptor elements
 * whose isEditable() is true. As a result the action is enabled only when something removable is
 * selected, and non-editable or unrelated elements are never passed to the manager. It starts
 * disabled until the first selection change.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class TreeRemoveAction extends TreeAction {

    public TreeRemoveAction(ISelectionProvider selectionProvider, TableTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);

        // labels
        setText(Messages.TreeRemoveAction_text);
        setToolTipText(Messages.TreeRemoveAction_tooltip);

        // image
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));

        // Starts disabled; selectionChanged enables it once an editable descriptor is selected.
        setEnabled(false);
    }

    @Override
    protected void run(TableTemplateEditManager manager) {
        // The filter runs again at run time rather than trusting the enabled state.
        IStructuredSelection selection = getEditableDescriptors(getStructuredSelection());
        if (!selection.isEmpty()) {
            String title = Messages.TreeRemoveAction_confirmTitle;
            String message = Messages.TreeRemoveAction_confirmMessage;
            // The manager removes the descriptors only if the user presses OK; cancelling leaves
            // everything unchanged.
            if (MessageDialog.openConfirm(getShell(), title, message)) {
                manager.removeTemplateDescriptors(selection.toList());
            }
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        setEnabled(!getEditableDescriptors(selection).isEmpty());
    }

    private IStructuredSelection getEditableDescriptors(final IStructuredSelection selection) {
        // get editable TableTemplateDescriptors only
        List<Object> result = new ArrayList<Object>();
        // For example, a selection of {editable descriptor, read-only descriptor, some other
        // object} yields only the editable descriptor.
        for (Iterator<?> i = selection.iterator(); i.hasNext();) {
            Object element = i.next();
            if (element instanceof TableTemplateDescriptor && ((TableTemplateDescriptor) element).isEditable()) {
                result.add(element);
            }
        }

        if (result.isEmpty()) {
            // An empty result returns the shared StructuredSelection.EMPTY instead of a new
            // instance.
            return StructuredSelection.EMPTY;
        }

        return new StructuredSelection(result);
    }
}
