package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * An aggregated (parent) element.
 */
public interface AggregatedElement extends SituatedElement, Item {
  /**
   * Returns the owned items.
   */
  MDWEList<Item> getOwnedItems();
}
