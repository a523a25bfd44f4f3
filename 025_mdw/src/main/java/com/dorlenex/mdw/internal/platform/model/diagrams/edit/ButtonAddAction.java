/*
 * Add action whose enablement ignores the selection: it is enabled whenever the block has a
 * descriptor that is editable, and running it hands off to the block's handleAdd.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class ButtonAddAction extends ButtonAction {

	public ButtonAddAction(StructuredViewerEditBlock block) {
		super(block);
		setText(Messages.ButtonAddAction_text);
		setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_NEW_WIZARD));
	}

	public void selectionChanged(IStructuredSelection selection) {
		setEnabled(getDescriptor() != null && getDescriptor().isEditable());
	}

	public void run() {
		getBlock().handleAdd();
	}
}
