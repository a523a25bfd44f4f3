/*
 * Keeps each item's scope mode and baseline in a map keyed by item, and hands out lightweight
 * descriptors that read and write that map. Two descriptors for the same item therefore see the
 * same state and compare equal. Entries are created lazily on first access, including reads, so
 * contains reports every item any descriptor has touched. Setting a folder's baseline set pushes
 * each resolved baseline onto its owning module, or clears them when the set is removed. An unset
 * mode reads as ONDEMAND, and children created through a descriptor take the parent's effective
 * mode unless their own is already stored.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;

import java.util.HashMap;
import java.util.Map;

/**
 * A class to map items to descriptors.
 */
class ItemDescriptorManager {

  private final Folder rootFolder;
  /**
   * Keyed by Item, so lookups depend on the items' equals and hashCode.
   */
  private final Map<Item, ItemInfo> infos;

  ItemDescriptorManager(Folder rootFolder) {
    this.rootFolder = rootFolder;
    infos = new HashMap<Item, ItemInfo>();
  }

  /**
   * @return the rootFolder
   */
  Folder getRootFolder() {
    return rootFolder;
  }

  boolean contains(Item item) {
    return infos.containsKey(item);
  }

  ItemDescriptor getItemDescriptor(Item item) {
    // Returns a new wrapper on every call. Identity comes from the item, not the wrapper instance,
    // as equals and hashCode show.
    return new ItemDescriptorImpl(item);
  }

  private ItemInfo getInfo(Item item) {
    ItemInfo info = infos.get(item);
    if (info == null) {
      info = new ItemInfo();
      infos.put(item, info);
    }
    return info;
  }

  private class ItemDescriptorImpl implements ItemDescriptor {

    private final Item item;

    private ItemDescriptorImpl(Item item) {
      this.item = item;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object getAdapter(Class adapter) {
      if (adapter == MDWObject.class) {
        return item;
      }
      return null;
    }
    
    @Override
    public Item getItem() {
      return item;
    }

    @Override
    public int hashCode() {
      return item.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj instanceof ItemDescriptor) {
        return item.equals(((ItemDescriptor) obj).getItem());
      }
      return false;
    }

    @Override
    public ItemScopeMode getMode() {
      // An unset mode reads as ONDEMAND but is not stored, so createChild can still tell that it
      // is unset.
      ItemScopeMode result = getInfo(item).mode;
      return result != null ? result : ItemScopeMode.ONDEMAND;
    }

    @Override
    public void setMode(ItemScopeMode mode) {
      getInfo(item).mode = mode;
    }

    @Override
    public BaselineInfo getBaseline() {
      return getInfo(item).baseline;
    }

    @Override
    public void setBaseline(BaselineInfo baselineInfo) {
      BaselineInfo oldBaselineInfo = getInfo(item).baseline;
      // Reference comparison: setting the same object again returns early, so folder propagation
      // does not repeat.
      if (oldBaselineInfo == baselineInfo) {
        return;
      }
      getInfo(item).baseline = baselineInfo;
      if (item instanceof Folder) {
        // For folders, both the old and the new value must be BaselineSet or null, since both are
        // cast.
        changeFolderBaselines((BaselineSet) oldBaselineInfo, (BaselineSet) baselineInfo);
      }
    }

    private void changeFolderBaselines(BaselineSet previous, BaselineSet current) {
      // When a new set replaces an old one, only modules named in the new set are updated. Modules
      // of the old set are cleared only when the new value is null.
      if (current != null) {
        for (Object element : current.getBaselines()) {
          Baseline baseline = (Baseline) element;
          // Unresolved proxies are skipped, so no owner lookup is made on them.
          if (baseline.eIsProxy()) {
            // Skip it
          } else {
            FormalModule module = baseline.getOwner();
            // Written straight into the module's info rather than through setBaseline, so no
            // further propagation runs.
            getInfo(module).baseline = baseline;
          }
        }
      } else if (previous != null) {
        for (Object element : previous.getBaselines()) {
          Baseline baseline = (Baseline) element;
          if (baseline.eIsProxy()) {
            // Skip it
          } else {
            FormalModule module = baseline.getOwner();
            getInfo(module).baseline = null;
          }
        }
      }
    }

    @Override
    public ItemDescriptor createChild(Item child) {
      ItemDescriptor descriptor = new ItemDescriptorImpl(child);
      // Checks the raw stored mode, not getMode, so a mode already set on the child is kept.
      // Example: a COMPLETE parent stores COMPLETE for an unset child, and an unset parent stores
      // ONDEMAND.
      if (getInfo(child).mode == null) {
        // Initialize mode
        descriptor.setMode(getMode());
      }
      return descriptor;
    }

    @Override
    public String toString() {
      return getItem().toString();
    }
  }

  private static class ItemInfo {
    private ItemScopeMode mode;
    private BaselineInfo baseline;
  }
}
