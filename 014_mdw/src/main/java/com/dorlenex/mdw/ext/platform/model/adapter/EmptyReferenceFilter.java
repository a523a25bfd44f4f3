/*
 * Hides reference entries that have no value, or whose values would all be removed by the viewer's
 * other filters. Each reference holder is read through eGet without resolving proxies. Collections
 * are scanned until one value survives the remaining filters, and single values are checked the
 * same way. Type entries tied to a feature defer to the check for that feature's holder.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.ext.platform.model.viewsupport.OnDemandUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.InstanceReferencesSectionPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter empty reference elements.
 *
 *
 */
public class EmptyReferenceFilter extends ViewerFilter {

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {

    if (element instanceof EStructuralFeatureHolder) {

      EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
      EStructuralFeature feature = holder.getFeature();

      if (feature instanceof EReference) {
        return eIsSet(viewer, holder);
      }
    }
    else if (element instanceof EMFFeatureHolderType) {
      // check reference having the same feature
      return select(viewer, parentElement, ((EMFFeatureHolderType) element).getFeatureHolder());
    }

    return true;
  }

  private boolean eIsSet(Viewer viewer, EStructuralFeatureHolder holder) {

    if (OnDemandUtils.isUninitializedOnDemand(holder)) {
      // accept uninitialized references
      return true;
    }

    // Passing false returns proxies unresolved, so filtering does not force referenced resources
    // to load.
    Object value = holder.getEObject().eGet(holder.getFeature(), false);
    if (value == null) {
      // no value => element is filtered
      return false;
    }

    if (value instanceof Collection<?>) {
      // when value is a collection, check each element individually
      return selectCollection(viewer, holder, (Collection<?>) value);
    }
    else if (viewer instanceof StructuredViewer) {
      // otherwise, if there is a value, let other filters to filter out the element
      return selectValue(viewer, getFilters((StructuredViewer) viewer), holder, value);
    }
    else {
      // otherwise, there is a value so accept the element
      return true;
    }
  }

  /**
   * For the references tree viewer the separate instances filter is appended, so values it would
   * hide also count as absent.
   */
  private ViewerFilter[] getFilters(StructuredViewer viewer) {
    if (viewer instanceof InstanceReferencesSectionPart.ReferencesTreeViewer) {
      // add the viewer instance filter as well, in addition to the other filters
      List<ViewerFilter> result = new ArrayList<ViewerFilter>(Arrays.asList(viewer.getFilters()));
      result.addAll(Arrays.asList(((InstanceReferencesSectionPart.ReferencesTreeViewer) viewer).getInstancesFilter()));
      return result.toArray(new ViewerFilter[result.size()]);
    }
    return viewer.getFilters();
  }

  /**
   * An empty collection is hidden. Example: with three values where the other filters reject the
   * first two and accept the third, the entry is kept; if all three are rejected it is hidden.
   * Without a StructuredViewer no filters are known, so any non-empty collection is kept.
   */
  private boolean selectCollection(Viewer viewer, EStructuralFeatureHolder holder, Collection<?> values) {
    if (values.isEmpty()) {
      return false;
    }
    if (viewer instanceof StructuredViewer) {
      ViewerFilter[] filters = getFilters((StructuredViewer) viewer);
      for (Object value : values) {
        if (selectValue(viewer, filters, holder, value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  private boolean selectValue(Viewer viewer, ViewerFilter[] filters, Object parentElement, Object element) {
    for (ViewerFilter filter : filters) {
      // Skipping this filter avoids re-entering it for each value; every other filter must accept
      // the value, with the holder passed as its parent.
      if ((filter != this) && (filter.select(viewer, parentElement, element) == false)) {
        return false;
      }
    }
    return true;
  }

}
