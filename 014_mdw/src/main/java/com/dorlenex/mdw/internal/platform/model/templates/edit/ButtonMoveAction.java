package com.dorlenex.mdw.internal.platform.model.templates.edit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Table;

/**
 * An action based on buttons to move some columns.
 */
class ButtonMoveAction extends ButtonAction {

  private final boolean isUp;

  /**
   * Constructor.
   * 
   * @param block edit block for columns
   * @param label the generated button label
   * @param isUp <code>true</code> if this button moves the selected elements up. Otherwise, this button moves the selected elements down.
   */
  public ButtonMoveAction(ColumnEditBlock block, String label, boolean isUp) {
    super(block);
    setText(label);
    this.isUp = isUp;
  }

  @Override
  public void run() {
    List<ColumnTemplateDescriptor> descriptors = ((ColumnEditBlock) getBlock()).getTypeColumnDescriptor().getColumnDescriptors();
    Table table = (Table) ((ColumnEditBlock) getBlock()).getViewer().getControl();
    // Table rows are taken as positions in the descriptor list, so both must be in the same order.
    int[] indices = table.getSelectionIndices();
    move(descriptors, indices);
  }

  @SuppressWarnings("unchecked")
  private void move(List list, int[] indices) {
    // sort indices from smallest to highest
    Arrays.sort(indices);

    if (this.isUp) {
      for (int i = 0; i < indices.length; i++) {
        int index = indices[i];
        // move this element up one element
        if (index != 0) {
          // Index 0 can only be the first sorted entry, so breaking here leaves the whole
          // selection unchanged.
          Collections.swap(list, index, index - 1);
        } else {
          // cannot change order if one of the first selected elements is already the first
          break;
        }
      }
    } else {
      // Down walks from the highest index: [3, 4] in a list of 6 swaps 4 with 5, then 3 with 4.
      for (int i = indices.length - 1; i >= 0; i--) {
        int index = indices[i];
        // move this element down one element
        if (index != (list.size() - 1)) {
          Collections.swap(list, index, index + 1);
        } else {
          // cannot change order if one of the following selected elements is already the last
          break;
        }
      }
    }

  }

  @Override
  public void selectionChanged(IStructuredSelection selection) {
    if ((getDescriptor() != null) && getDescriptor().isEditable()) {
      Table table = (Table) ((ColumnEditBlock) getBlock()).getViewer().getControl();

      // Boundary row is the first for up and the last for down.
      int index = this.isUp ? 0 : (table.getItemCount() - 1);
      int[] indices = table.getSelectionIndices();
      // Enabled only for a non-empty selection with no row on the boundary, so the break branches
      // in move are not reached from the enabled button.
      if (indices.length != 0) {
        for (int selectedIndex : indices) {
          if (selectedIndex == index) {
            setEnabled(false);
            return;
          }
        }
        setEnabled(true);
        return;
      }
    }
    setEnabled(false);
  }

}
