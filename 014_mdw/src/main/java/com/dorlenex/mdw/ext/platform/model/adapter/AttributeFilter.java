/*
 * Rejects features that are EAttributes, so attribute entries disappear while references stay;
 * FeatureFilter supplies the feature taken from each element.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter attribute elements.
 */
public class AttributeFilter extends FeatureFilter {

  /**
   * Creates a new instance.
   */
  public AttributeFilter() {
  }

  @Override
  protected boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature) {
    return !(feature instanceof EAttribute);
  }

}
