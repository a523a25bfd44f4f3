/*
 * Hides EAnnotation objects and the eAnnotations feature of EModelElement from a viewer, so
 * annotation data never appears; every other element passes.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter EAnnotation elements and features.
 */
public class EAnnotationFilter extends ViewerFilter {

  /**
   * Creates a new instance.
   */
  public EAnnotationFilter() {
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof EAnnotation) {
      return false;
    }

    if (element == EcorePackage.eINSTANCE.getEModelElement_EAnnotations()) {
      // EAnnotations feature
      return false;
    }

    // A holder is judged by the feature it wraps, so a holder of the eAnnotations feature is
    // hidden just like the bare feature.
    if (element instanceof EStructuralFeatureHolder) {
      return select(viewer, parentElement, ((EStructuralFeatureHolder) element).getFeature());
    }

    return true;
  }

}
