/*
 * Remove action that delegates to the block's handleRemove when pressed.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * An action based on a SWT button, a 'remove' button.
 */
class ButtonRemoveAction extends ButtonAction {

  public ButtonRemoveAction(StructuredViewerEditBlock block) {
    super(block);
    setText(Messages.DeleteInstanceAction_label);
    setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
  }

  @Override
  public void selectionChanged(IStructuredSelection selection) {
    // Unlike adding, removing also needs at least one selected element, so an empty selection
    // disables it even on an editable descriptor.
    setEnabled((getDescriptor() != null) && getDescriptor().isEditable() && !selection.isEmpty());
  }

  @Override
  public void run() {
    getBlock().handleRemove();
  }

}
