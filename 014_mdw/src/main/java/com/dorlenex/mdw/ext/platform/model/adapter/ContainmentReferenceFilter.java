/*
 * Hides references whose isContainment() is true, so the child lists of containing objects drop
 * out of the viewer. Attributes and non-containment references pass, and FeatureFilter extracts
 * the feature from each element.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter containment reference elements.
 */
public class ContainmentReferenceFilter extends FeatureFilter {

  /**
   * Creates a new instance.
   */
  public ContainmentReferenceFilter() {
  }

  @Override
  protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
    if (feature instanceof EReference) {
      EReference reference = (EReference) feature;
      if (reference.isContainment()) {
        return false;
      }
    }
    return true;
  }

}
