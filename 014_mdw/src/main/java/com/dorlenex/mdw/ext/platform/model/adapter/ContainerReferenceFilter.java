/*
 * Hides references whose isContainer() is true, the back-pointer from a contained object to its
 * container. Attributes and all other references pass, and FeatureFilter unwraps holders into the
 * feature checked here.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter opposite of containment reference elements (container).
 */
public class ContainerReferenceFilter extends FeatureFilter {

  /**
   * Creates a new instance.
   */
  public ContainerReferenceFilter() {
  }

  @Override
  protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
    if (feature instanceof EReference) {
      EReference reference = (EReference) feature;
      if (reference.isContainer()) {
        return false;
      }
    }
    return true;
  }

}
