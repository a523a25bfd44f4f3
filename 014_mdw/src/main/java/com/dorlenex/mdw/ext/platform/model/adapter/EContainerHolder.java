/*
 * Pairs a child MDWEObject with the MDWEObject containing it as a ValueHolder, so the container
 * link can be shown as a viewer entry of its own. Equality and hash both use the two objects,
 * making holders for the same pair interchangeable.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;

/**
 * Stores the EContainer feature in a {@link ValueHolder}
 */
class EContainerHolder extends ValueHolder {
  private final MDWEObject eContainer;
  private final MDWEObject child;

  EContainerHolder(MDWEObject eContainer, MDWEObject child) {
    this.eContainer = eContainer;
    this.child = child;
  }

  MDWEObject getChild() {
    return this.child;
  }

  MDWEObject getEContainer() {
    return this.eContainer;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof EContainerHolder) {
      if (eContainer.equals(((EContainerHolder) obj).eContainer) && child.equals(((EContainerHolder) obj).child)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.child.hashCode() * 17 + this.eContainer.hashCode();
  }

  /**
   * Builds a holder for a new child only when its eContainer is an MDWEObject; non-MDWEObject
   * values and objects without a container both yield null.
   */
  @Override
  public ValueHolder deriveValue(Object value) {
    if (value instanceof MDWEObject) {
      MDWEObject newChild = (MDWEObject) value;
      if (newChild.eContainer() instanceof MDWEObject) {
        return new EContainerHolder((MDWEObject) newChild.eContainer(), newChild);
      }
    }
    return null;
  }
}
