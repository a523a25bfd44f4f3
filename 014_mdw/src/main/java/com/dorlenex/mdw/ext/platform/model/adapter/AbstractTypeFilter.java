/*
 * Hides MetaObject elements whose isAbstract() is true, but passes every element through unchanged
 * when the viewer's filters include an InternalWorkingSetActionGroup.HierarchyFilter. filter
 * checks that condition once per call before the per-element select runs.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.actions.InternalWorkingSetActionGroup;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class AbstractTypeFilter extends ViewerFilter {

  @Override
  public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
    if (isHierarchyMode(viewer)) {
      // do not filter abstract types in hierarchy mode
      return elements;
    }
    return super.filter(viewer, parent, elements);
  }

  /**
   * Only a StructuredViewer exposes its filter list, so any other kind of viewer counts as not
   * being in hierarchy mode.
   */
  private boolean isHierarchyMode(Viewer viewer) {
    if (viewer instanceof StructuredViewer) {
      for (ViewerFilter filter : ((StructuredViewer) viewer).getFilters()) {
        if (filter instanceof InternalWorkingSetActionGroup.HierarchyFilter) {
          return true;
        }
      }
      return false;
    }
    else {
      return false;
    }

  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof MetaObject) {
      return !((MetaObject) element).isAbstract();
    }
    return true;
  }

}
