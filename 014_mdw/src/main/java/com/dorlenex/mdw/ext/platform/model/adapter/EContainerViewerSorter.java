/*
 * Orders feature holders and the eContainer entry together by their displayed names. A mixed pair
 * compares the feature's label with ECONTAINER_NAME using the inherited comparator, and all other
 * pairs fall back to FilteredViewerSorter.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provides sorter for eContainer elements
 */
public class EContainerViewerSorter extends FilteredViewerSorter {

  @Override
  public boolean isEnabledFor(Object element) {
    return element instanceof EStructuralFeatureHolder || element instanceof EContainerHolder;
  }

  @Override
  public int compare(Viewer viewer, Object e1, Object e2) {
    // Both mixed orders are handled, so swapping e1 and e2 only swaps the comparator's arguments
    // and the ordering stays consistent in either direction.
    if (e1 instanceof EStructuralFeatureHolder && e2 instanceof EContainerHolder) {
      String featureName = getFeatureName(viewer, ((EStructuralFeatureHolder) e1));
      String eContainerName = EContainerLabelProvider.ECONTAINER_NAME;
      return this.getComparator().compare(featureName, eContainerName);
    }
    if (e1 instanceof EContainerHolder && e2 instanceof EStructuralFeatureHolder) {
      String eContainerName = EContainerLabelProvider.ECONTAINER_NAME;
      String featureName = getFeatureName(viewer, ((EStructuralFeatureHolder) e2));
      return this.getComparator().compare(eContainerName, featureName);
    }
    return super.compare(viewer, e1, e2);
  }

  /**
   * Takes the text the viewer's label provider shows for the feature and falls back to the
   * feature's toString when the viewer is not a ContentViewer or its provider is not an
   * ILabelProvider. Example: a label "/items" sorts as "items", so derived features interleave
   * with the others instead of grouping at the front.
   */
  private String getFeatureName(Viewer viewer, EStructuralFeatureHolder holder) {
    String featureName = null;

    if (viewer != null && viewer instanceof ContentViewer) {
      IBaseLabelProvider prov = ((ContentViewer) viewer).getLabelProvider();
      if (prov instanceof ILabelProvider) {
        ILabelProvider lprov = ((ILabelProvider) prov);
        featureName = lprov.getText(holder.getFeature());
      }
      else {
        featureName = holder.getFeature().toString();
      }
    }
    else {
      featureName = holder.getFeature().toString();
    }

    // strip leading '/' for sorting
    if (featureName.startsWith("/")) {
      featureName = featureName.substring(1);
    }

    return featureName;
  }
}
