package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * {@link ViewerFilter} hiding root-level elements that are included within a
 * group of the working set.
 * 
 */
public class WorkingSetElementsFilter extends ViewerFilter {

  private final WorkingSet workingSet;

  /**
   * Constructor.
   * 
   * @param workingSet
   *          the working set
   */
  public WorkingSetElementsFilter(WorkingSet workingSet) {
    this.workingSet = workingSet;
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    // Working sets and groups, and anything below them, are always shown. A root-level element is
    // hidden when a group claims it, because it already appears under that group.
    if (element instanceof WorkingSet || element instanceof Group) {
      return true;
    }
    if (parentElement instanceof WorkingSet || parentElement instanceof Group) {
      return true;
    }
    if (workingSet.getGroup(viewer.getInput(), element) == null) {
      return true;
    }
    return false;
  }
}
