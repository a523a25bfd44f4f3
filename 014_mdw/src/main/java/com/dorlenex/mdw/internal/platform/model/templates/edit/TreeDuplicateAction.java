/*
 * Copies each selected table template through the manager, which gives every copy a new id and a
 * unique name, then selects the copies. The action is enabled only while the selection holds at
 * least one descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.PlatformUI;

class TreeDuplicateAction extends TreeAction {

    public TreeDuplicateAction(ISelectionProvider provider, TableTemplateEditManager manager, IShellProvider shell) {
        super(provider, manager, shell);
        setText(Messages.TreeDuplicateAction_text);
        setToolTipText(Messages.TreeDuplicateAction_tooltip);
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_TOOL_COPY")); //$NON-NLS-1$
        // The action stays disabled until a selection change reports a descriptor.
        setEnabled(false);
    }

    @Override
    protected void run(TableTemplateEditManager manager) {
        // Metamodels and any other non-descriptor elements are dropped before copying.
        IStructuredSelection selection = WorkbenchUtils.getSelection(getStructuredSelection(), TableTemplateDescriptor.class);
        final ArrayList<TableTemplateDescriptor> duplicates = new ArrayList<TableTemplateDescriptor>();
        Iterator<?> i = selection.iterator();
        while (i.hasNext()) {
            TableTemplateDescriptor descriptor = (TableTemplateDescriptor) i.next();

            // Each call adds its copy to the user list and fires its own manager event. Names are
            // assigned in order: copying "Orders" and "Orders (1)" together, with no other
            // numbered names, gives "Orders (2)" and then "Orders (3)".
            TableTemplateDescriptor duplicate = manager.duplicate(descriptor);
            if (duplicate != null){
                duplicates.add(duplicate);
            }
        }
        if (!duplicates.isEmpty()){
            // The tree selection moves to the new copies.
            getSelectionProvider().setSelection(new StructuredSelection(duplicates));
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        setEnabled(!WorkbenchUtils.getSelection(selection, TableTemplateDescriptor.class).isEmpty());
    }
}
