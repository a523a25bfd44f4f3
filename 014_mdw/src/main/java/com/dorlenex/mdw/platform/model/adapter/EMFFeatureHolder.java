/*
 * Holds one feature of an MDWEObject, which lets tree nodes for MDW objects be told apart from
 * plain EObject holders, and derives holders only for MDWEObject values.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A {@link EStructuralFeatureHolder} specialization for {@link MDWEObject} instances.
 */
public class EMFFeatureHolder extends EStructuralFeatureHolder {

  public EMFFeatureHolder(MDWEObject source, EStructuralFeature feature) {
    super(source, feature);
  }

  public MDWEObject getSource() {
    return (MDWEObject) getEObject();
  }

  @Override
  public ValueHolder deriveValue(Object value) {
    if (value instanceof MDWEObject) {
      MDWEObject newSource = (MDWEObject) value;
      // Looked up by name on the value's class: a holder for "name" given an object whose class
      // also has "name" yields a holder for that object, otherwise null.
      EStructuralFeature newFeature = newSource.eClass().getEStructuralFeature(getFeature().getName());
      if (newFeature != null) {
        return new EMFFeatureHolder(newSource, newFeature);
      }
    }
    return null;
  }
}
