/*
 * Hides any structural feature marked derived, attribute or reference alike, keeping only stored
 * features; FeatureFilter unwraps holders to reach the feature.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter derived feature elements.
 */
public class DerivedFeatureFilter extends FeatureFilter {

  /**
   * Creates a new instance.
   */
  public DerivedFeatureFilter() {
  }

  @Override
  protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
    return !feature.isDerived();
  }

}
