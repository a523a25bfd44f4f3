/*
 * Sorts item descriptors into the same categories as their wrapped items by delegating to the
 * inherited item comparator. Other elements keep the inherited rule unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemViewerComparator;

/**
 * Comparator for a viewer of item descriptors.
 */
class ItemDescriptorViewerComparator extends ItemViewerComparator {

  @Override
  public int category(Object element) {
    if (element instanceof ItemDescriptor) {
      return category(((ItemDescriptor) element).getItem());
    } else {
      return super.category(element);
    }
  }

}
