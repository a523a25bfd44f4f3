/*
 * Removes the selected editable diagram template descriptors through the edit manager after the
 * user confirms. The same filter, getEditableDescriptors, drives both enablement on selection
 * changes and the list passed to removeTemplateDescriptors. Selected elements that are not
 * descriptors, or are not editable, are therefore never removed.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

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

    public TreeRemoveAction(ISelectionProvider selectionProvider, DiagramTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);
        setText(Messages.TreeRemoveAction_text);
        setToolTipText(Messages.TreeRemoveAction_tooltip);
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
        // Stays disabled until a selectionChanged call finds an editable descriptor.
        setEnabled(false);
    }

    @Override
    protected void run(DiagramTemplateEditManager manager) {
        IStructuredSelection selection = getEditableDescriptors(getStructuredSelection());
        if (!selection.isEmpty()) {
            String title = Messages.TreeRemoveAction_confirmTitle;
            String message = Messages.TreeRemoveAction_confirmMessage;
            // Declining the confirmation leaves the manager untouched.
            if (MessageDialog.openConfirm(getShell(), title, message)) {
                manager.removeTemplateDescriptors(selection.toList());
            }
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        setEnabled(!getEditableDescriptors(selection).isEmpty());
    }

    /**
     * Keeps only elements that are DiagramTemplateDescriptor and report isEditable(); for example
     * selecting two editable descriptors and one non-editable one yields a selection of the two
     * editable ones. When nothing matches, the shared StructuredSelection.EMPTY is returned.
     */
    private IStructuredSelection getEditableDescriptors(IStructuredSelection selection) {
        List result = new ArrayList();
        for (Iterator i = selection.iterator(); i.hasNext();) {
            Object element = i.next();
            if (element instanceof DiagramTemplateDescriptor && ((DiagramTemplateDescriptor) element).isEditable()) {
                result.add(element);
            }
        }
        if (result.isEmpty()) {
            return StructuredSelection.EMPTY;
        }
        return new StructuredSelection(result);
    }
}
