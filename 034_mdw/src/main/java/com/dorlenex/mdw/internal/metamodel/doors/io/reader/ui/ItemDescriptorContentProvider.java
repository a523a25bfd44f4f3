/*
 * Lets a tree viewer hold item descriptors in place of items. For a descriptor whose item is an
 * aggregated element, the item's children come from the inherited logic, and each Item child is
 * wrapped through the parent descriptor's createChild. Any other element goes straight to the
 * superclass.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A content provider for item descriptors.
 */
class ItemDescriptorContentProvider extends ItemContentProvider {

  @Override
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof ItemDescriptor) {
      ItemDescriptor parentDescriptor = (ItemDescriptor) parentElement;
      if (parentDescriptor.getItem() instanceof AggregatedElement) {
        List<ItemDescriptor> result = new ArrayList<ItemDescriptor>();
        // This call receives a plain item, so it falls through to the superclass. Children that
        // are not Item instances are dropped from the result.
        for (Object element : getChildren(parentDescriptor.getItem())) {
          if (element instanceof Item) {
            Item item = (Item) element;
            result.add(parentDescriptor.createChild(item));
          }
        }
        return result.toArray();
      }
    }
    return super.getChildren(parentElement);
  }

  @Override
  public boolean hasChildren(Object parentElement) {
    if (parentElement instanceof ItemDescriptor) {
      ItemDescriptor parentDescriptor = (ItemDescriptor) parentElement;
      // Answers from the wrapped item, so whatever the superclass reports for that item holds for
      // the descriptor.
      return hasChildren(parentDescriptor.getItem());
    }
    return super.hasChildren(parentElement);
  }

}
