/*
 * Remove action enabled only when the block has an editable descriptor and at least one element is
 * selected in its viewer; running it hands off to the block's handleRemove.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class ButtonRemoveAction extends ButtonAction {

	public ButtonRemoveAction(StructuredViewerEditBlock block) {
		super(block);
		setText(Messages.ButtonRemoveAction_text);
		setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
	}

	public void selectionChanged(IStructuredSelection selection) {
		setEnabled(getDescriptor() != null && getDescriptor().isEditable() && !selection.isEmpty());
	}

	public void run() {
		getBlock().handleRemove();
	}
}
