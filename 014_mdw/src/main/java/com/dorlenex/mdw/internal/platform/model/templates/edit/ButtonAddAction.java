/*
 * Add action that delegates to the block's handleAdd; it is enabled only when the block has a
 * descriptor and that descriptor is editable.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * An action based on a SWT button, an 'add' button.
 */
class ButtonAddAction extends ButtonAction {

  public ButtonAddAction(StructuredViewerEditBlock block) {
    super(block);
    setText(Messages.InstanceReferencesSectionPart_buttonAdd);
    setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_NEW_WIZARD));
  }

  @Override
  public void selectionChanged(IStructuredSelection selection) {
    // The selection itself is ignored, since adding needs no selected element.
    setEnabled((getDescriptor() != null) && getDescriptor().isEditable());
  }

  @Override
  public void run() {
    getBlock().handleAdd();
  }

}
