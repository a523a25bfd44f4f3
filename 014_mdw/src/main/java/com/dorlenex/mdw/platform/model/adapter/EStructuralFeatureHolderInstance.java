/*
 * Binds a feature holder to a target object and exposes the holder through IAdaptable. equals and
 * hashCode use both fields, so two instances are equal only when holder and target both match.
 */
package com.dorlenex.mdw.platform.model.adapter;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;

/**
 * An {@linkplain EStructuralFeatureHolder} associated with an {@linkplain EObject} instance.
 */
public class EStructuralFeatureHolderInstance implements IAdaptable {

  private final EStructuralFeatureHolder featureHolder;
  private final EObject target;

  public EStructuralFeatureHolderInstance(EStructuralFeatureHolder featureHolder, EObject target) {
    this.featureHolder = featureHolder;
    this.target = target;
  }

  public EStructuralFeatureHolder getFeatureHolder() {
    return this.featureHolder;
  }

  public EObject getInstance() {
    return this.target;
  }

  /**
   * Both EStructuralFeatureHolder.class and EMFFeatureHolder.class return the same holder; it is
   * of the second type only when this instance was built with one, as EMFFeatureHolderInstance
   * does. Every other class gives null.
   */
  public <T> T getAdapter(Class<T> adapter) {
    if (adapter == EStructuralFeatureHolder.class) {
      return (T) this.featureHolder;
    } else if (adapter == EMFFeatureHolder.class) {
      return (T) this.featureHolder;
    } else {
      return null;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof EStructuralFeatureHolderInstance) {
      if (!this.featureHolder.equals(((EStructuralFeatureHolderInstance) obj).featureHolder)) {
        return false;
      }
      if (!this.target.equals(((EStructuralFeatureHolderInstance) obj).target)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return this.featureHolder.hashCode() * 17 + this.target.hashCode();
  }
}
