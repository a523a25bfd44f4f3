/*
 * Turns the mode and baseline choices shown in a tree viewer of item descriptors into a new
 * ReaderScope. create first walks the tree widget's items to record modes, then scans every formal
 * module in the manager's model for baselines. Both steps write into ItemScopes looked up by the
 * item's qualified name.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.BaselineDescriptor;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;

class ReaderScopeFactory {

  ReaderScope create(ItemDescriptorManager manager, TreeViewer viewer) {
    ReaderScope scope = new ReaderScope();
    setMode(scope, viewer.getTree().getItems());
    setBaselines(manager, scope);
    return scope;
  }

  private void setMode(ReaderScope scope, TreeItem[] items) {
    for (TreeItem item : items) {
      setMode(scope, item);
    }
  }

  /**
   * An item whose mode is COMPLETE or EXCLUDE gets that mode recorded, and its subtree is not
   * visited because the mode covers its descendants. Any other mode records nothing for the item
   * and descends into its children. An item whose data is not a descriptor is skipped together
   * with its subtree.
   */
  private void setMode(ReaderScope scope, TreeItem item) {
    if (item.getData() instanceof ItemDescriptor) {
      ItemDescriptor itemDescriptor = (ItemDescriptor) item.getData();
      if (itemDescriptor.getMode() == ItemScopeMode.COMPLETE) {
        // ItemScopeMode.COMPLETE applies to children as well, so don't iterate them
        getItemScope(scope, itemDescriptor).setMode(itemDescriptor.getMode());
      } else if (itemDescriptor.getMode() == ItemScopeMode.EXCLUDE) {
        // ItemScopeMode.EXCLUDE applies to children as well, so don't iterate them
        getItemScope(scope, itemDescriptor).setMode(itemDescriptor.getMode());
      } else {
        setMode(scope, item.getItems());
      }
    }
  }

  /**
   * A baseline is recorded only when one is set and neither the module nor any of its owners is
   * EXCLUDE. For example, a module with a baseline under an excluded folder gets no entry.
   */
  private void setBaselines(ItemDescriptorManager manager, ReaderScope scope) {
    for (Object object : manager.getRootFolder().eModel().getInstances(DoorsPackage.Literals.FORMAL_MODULE)) {
      FormalModule formalModule = (FormalModule) object;
      ItemDescriptor formalModuleDescriptor = manager.getItemDescriptor(formalModule);
      BaselineInfo baselineInfo = formalModuleDescriptor.getBaseline();
      if (baselineInfo != null && !isAncestorExcluded(manager, formalModuleDescriptor)) {
        getItemScope(scope, formalModuleDescriptor).setBaseline(createBaselineDescriptor(baselineInfo));
      }
    }
  }

  /**
   * Checks the descriptor itself first, then follows getOwner upward; a null owner ends the walk
   * with false.
   */
  private boolean isAncestorExcluded(ItemDescriptorManager manager, ItemDescriptor descriptor) {
    if (descriptor.getMode() == ItemScopeMode.EXCLUDE) {
      return true;
    }

    Item owningItem = descriptor.getItem().getOwner();
    if (owningItem != null) {
      return isAncestorExcluded(manager, manager.getItemDescriptor(owningItem));
    } else {
      return false;
    }
  }

  /**
   * Also used by ItemSelectionDialog to write baselines into an existing scope.
   */
  static BaselineDescriptor createBaselineDescriptor(BaselineInfo baselineInfo) {
    return new BaselineDescriptor(baselineInfo.getMajor(), baselineInfo.getMinor(), baselineInfo.getSuffix());
  }

  private ItemScope getItemScope(ReaderScope scope, ItemDescriptor itemDescriptor) {
    return scope.getItemScope(itemDescriptor.getItem().getQualifiedName());
  }
}
