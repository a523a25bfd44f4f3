/*
 * Duplicates each selected template descriptor through the manager and then selects the copies.
 * Other selected elements are ignored. The action is enabled only while the selection holds at
 * least one descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class TreeDuplicateAction extends TreeAction {

    public TreeDuplicateAction(ISelectionProvider selectionProvider, DiagramTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);
        setText(Messages.TreeDuplicateAction_text);
        setToolTipText(Messages.TreeDuplicateAction_tooltip);
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
        // Starts disabled until the first selection notification enables it.
        setEnabled(false);
    }
    
    @Override
    protected void run(DiagramTemplateEditManager manager) {
		// Only the descriptors are kept, which the cast below relies on.
		IStructuredSelection structuredSelection = WorkbenchUtils.getSelection(getStructuredSelection(), DiagramTemplateDescriptor.class);
        List duplicates = new ArrayList();
		for (Iterator iter = structuredSelection.iterator(); iter.hasNext();) {
			DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) iter.next();
			DiagramTemplateDescriptor copy = manager.duplicate(descriptor);
			// A null copy means the manager produced no duplicate for that descriptor, and it is
			// skipped. Example: with D1 and D2 selected and only D1 copied, the selection becomes
			// [copy of D1].
			if (copy != null) {
			    duplicates.add(copy);
			}
		}
	    // If nothing was copied, the current selection is left as it is.
	    if (!duplicates.isEmpty()) {
	        getSelectionProvider().setSelection(new StructuredSelection(duplicates));
	    }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        setEnabled(!WorkbenchUtils.getSelection(selection, DiagramTemplateDescriptor.class).isEmpty());
    }
}
