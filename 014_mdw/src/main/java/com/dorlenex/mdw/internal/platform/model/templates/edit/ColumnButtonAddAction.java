/*
 * Add action for columns that stays enabled only when the block also has a type column descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * A column action to add buttons.
 */
class ColumnButtonAddAction extends ButtonAddAction {

  public ColumnButtonAddAction(ColumnEditBlock block) {
    super(block);
  }

  @Override
  public void selectionChanged(IStructuredSelection selection) {
    super.selectionChanged(selection);
    // Checked only when the inherited condition already passed, so this step can disable the
    // action but never enable it.
    if (isEnabled()) {
      setEnabled(((ColumnEditBlock) getBlock()).getTypeColumnDescriptor() != null);
    }
  }

}
