/*
 * Hides attribute entries whose value is not set on the owning EObject. Attributes arrive either
 * wrapped in an EStructuralFeatureHolder, which carries its own EObject, or bare with the EObject
 * as the parent element; references and all other elements pass.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter empty attribute elements.
 */
public class EmptyAttributeFilter extends ViewerFilter {

  /**
   * Creates a new instance.
   */
  public EmptyAttributeFilter() {
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof EStructuralFeatureHolder) {
      EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
      EStructuralFeature feature = holder.getFeature();
      if (feature instanceof EAttribute) {
        return select(holder.getEObject(), (EAttribute) feature);
      }
    }
    else if (element instanceof EAttribute && parentElement instanceof EObject) {
      return select((EObject) parentElement, (EAttribute) element);
    }
    return true;
  }

  /**
   * Relies on EMF's eIsSet, so what counts as empty follows that feature's set semantics rather
   * than a plain null check.
   */
  private boolean select(EObject object, EAttribute attribute) {
    return object.eIsSet(attribute);
  }

}
