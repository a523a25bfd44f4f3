package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * A common class used for filtering of elements based on their {@link EStructuralFeature} only.
 *
 */
public abstract class FeatureFilter extends ViewerFilter {

  /**
   * Tests if the given {@link EStructuralFeature} should be selected or not.
   * 
   * @param viewer the viewer where to check selection.
   * @param parentElement the parent element.
   * @param feature the {@link EStructuralFeature} to check.
   * @return <code>true</code> if the feature is selected, <code>false</code> otherwise.
   */
  protected abstract boolean selectFeature(Viewer viewer, Object parentElement, EStructuralFeature feature);

  /**
   * Holders, holder types and bare features are all reduced to one feature, so all three forms of
   * that feature are hidden or shown together. Unrelated elements always pass.
   */
  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof EStructuralFeatureHolder) {
      // use filter to indicate selection of the element
      EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
      return selectFeature(viewer, parentElement, holder.getFeature());
    }
    else if (element instanceof EMFFeatureHolderType) {
      // use filter to indicate selection of types associated to the given feature only
      EMFFeatureHolderType type = (EMFFeatureHolderType) element;
      return selectFeature(viewer, parentElement, type.getFeatureHolder().getFeature());
    }
    else if (element instanceof EStructuralFeature) {
      return selectFeature(viewer, parentElement, (EStructuralFeature) element);
    }
    return true;
  }

}
