package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import org.eclipse.jface.viewers.Viewer;

/**
 * A {@link FilteredViewerSorter} for the elements of a working set, keeping
 * the order of elements that belong to a group.
 */
public class WorkingSetViewerSorter extends FilteredViewerSorter {

  private final Viewer viewer;

  private final WorkingSet workingSet;

  /**
   * Constructor.
   * 
   * @param viewer
   *          the viewer using the sorter
   * @param workingSet
   *          the working set
   */
  public WorkingSetViewerSorter(Viewer viewer, WorkingSet workingSet) {
    this.viewer = viewer;
    this.workingSet = workingSet;
  }

  @Override
  public boolean isEnabledFor(Object element) {
    // Grouped elements alone are handled by this sorter; all other elements use the default
    // sorting.
    if (workingSet.getGroup(viewer.getInput(), element) != null) {
      return true;
    }
    return false;
  }

  @Override
  public int compare(Viewer viewer, Object e1, Object e2) {
    // Two elements that both belong to a group compare as equal, so they keep the order in which
    // the group supplied them. If only one of them is grouped, the default comparison applies.
    Group g1 = workingSet.getGroup(viewer.getInput(), e1);
    if (g1 != null) {
      Group g2 = workingSet.getGroup(viewer.getInput(), e2);
      if (g2 != null) {
        // both elements belong to a group: keep their order
        return 0;
      }
    }
    return super.compare(viewer, e1, e2);
  }
}
