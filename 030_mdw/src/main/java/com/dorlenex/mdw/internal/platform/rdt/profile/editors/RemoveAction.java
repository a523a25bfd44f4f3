/*
 * Delete action for a tree section, bound to the part's remove button and the standard delete
 * command. It is enabled through canRemove, and it refreshes the tree after handleRemove so the
 * viewer shows the edited model.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;

import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class RemoveAction extends TreeAction {

	public RemoveAction(TreeSectionPart part) {
		super(Messages.RemoveAction_text, part, part.getButtonRemove());
		setActionDefinitionId("org.eclipse.ui.edit.delete");
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor("IMG_TOOL_DELETE_DISABLED"));
		setImageDescriptor(images.getImageDescriptor("IMG_TOOL_DELETE"));
	}

	@Override
	boolean update() {
		return getPart().canRemove(getSelection());
	}

	@Override
	void doRun() {
		getPart().handleRemove(getSelection());
		getPart().getTreeViewer().refresh();
	}

}
