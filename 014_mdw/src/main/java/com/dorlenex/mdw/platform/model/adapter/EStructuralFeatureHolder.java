/*
 * Names one structural feature of one EObject as a tree node. Equality on feature and source lets
 * holders built afresh by BaseModelContentProvider on each getChildren or getParent call match
 * those the viewer already holds, and deriveValue carries the same feature name over to another
 * EObject.
 */
package com.dorlenex.mdw.platform.model.adapter;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A holder for a portion of a {@link EObject} content / scope.
 */
public class EStructuralFeatureHolder extends ValueHolder {

  private final EObject source;
  private final EStructuralFeature feature;

  public EStructuralFeatureHolder(EObject source, EStructuralFeature feature) {
    super();
    this.source = source;
    this.feature = feature;
  }

  public EObject getEObject() {
    return source;
  }

  public EStructuralFeature getFeature() {
    return feature;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof EStructuralFeatureHolder) {
      EStructuralFeatureHolder holder = (EStructuralFeatureHolder) obj;
      // The feature is compared first; neither field may be null, here or in hashCode.
      if (!this.feature.equals(holder.feature)) {
        return false;
      }
      return this.source.equals(holder.source);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return this.feature.hashCode() * 17 + this.source.hashCode();
  }

  @Override
  public ValueHolder deriveValue(Object value) {
    if (value instanceof EObject) {
      EObject newSource = (EObject) value;
      // The lookup is by name, so the derived holder may carry a different feature object of the
      // same name from another class; no such feature gives null.
      EStructuralFeature newFeature = newSource.eClass().getEStructuralFeature(this.feature.getName());
      if (newFeature != null) {
        return new EStructuralFeatureHolder(newSource, newFeature);
      }
    }
    return null;
  }
}
