package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Content provider for working sets. Provides working set elements and elements
 * of their groups as trees.
 */
public class WorkingSetContentProvider implements ITreeContentProvider {

  private static final Object[] EMPTY_ARRAY = new Object[0];

  private WorkingSet workingSet;
  private StructuredViewer viewer;

  /**
   * Constructor.
   * 
   * @param viewer
   *          The viewer using this provider.
   * @param workingSet
   *          The working set to provide.
   */
  public WorkingSetContentProvider(StructuredViewer viewer, WorkingSet workingSet) {
    this.viewer = viewer;
    this.workingSet = workingSet;
  }

  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof WorkingSet) {
      return getGroups((WorkingSet) parentElement);
    } else if (parentElement instanceof Group) {
      // Without a structured viewer, groups compute their elements from a null input.
      Object input = viewer != null ? viewer.getInput() : null;
      return ((Group) parentElement).getElements(input).toArray();
    }
    return EMPTY_ARRAY;
  }

  public Object getParent(Object element) {
    if (viewer != null) {
      // An element's parent is the group that declares it. If it has none, a group's parent is its
      // working set.
      Object parent = workingSet.getGroup(viewer.getInput(), element);
      if (parent != null) {
        return parent;
      }
    }
    if (element instanceof Group) {
      return ((Group) element).getWorkingSet();
    }
    return null;
  }

  public boolean hasChildren(Object element) {
    // A group always reports children, even when filtering would leave none, so no element list
    // has to be computed here.
    if (element instanceof Group) {
      return true;
    }
    return false;
  }

  public Object[] getElements(Object inputElement) {
    return getGroups(workingSet);
  }

  /**
   * Gets the visible groups of the working set
   * 
   * @param workingSet
   *          the working set
   * @return the visible groups of the working set
   */
  private Object[] getGroups(WorkingSet workingSet) {
    List<Group> result = new ArrayList<Group>();
    if (viewer != null) {
      for (Group group : workingSet.getGroups(viewer.getInput())) {
        // Keeps only visible top-level groups. Nested groups appear under their parent group
        // instead.
        if (group.isVisible() && workingSet.getGroup(viewer.getInput(), group) == null) {
          // show only non-empty groups
          if (hasVisibleElements(group)) {
            result.add(group);
          }
        }
      }
    }
    return result.toArray();
  }

  /**
   * Determines if the group has elements that aren't hidden by filters
   * 
   * @param group
   *          the group to test
   * @return true if the group has at least one visible element
   */
  private boolean hasVisibleElements(Group group) {
    // When empty groups are shown, element computation and filtering are skipped.
    if (group.getWorkingSet().isShowEmptyGroups()) {
      return true;
    } else {
      Object[] elements = group.getElements(viewer.getInput()).toArray();
      // Filters are applied in sequence and stop at the first empty result. With no filters, a
      // group with no elements still counts as non-empty.
      for (ViewerFilter filter : viewer.getFilters()) {
        elements = filter.filter(viewer, group, elements);
        if (elements.length == 0) {
          return false;
        }
      }
      return true;
    }
  }

  public void dispose() {
    workingSet = null;
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // With a viewer that is not a StructuredViewer, no groups are provided.
    if (viewer instanceof StructuredViewer) {
      this.viewer = (StructuredViewer) viewer;
    } else {
      this.viewer = null;
    }
  }
}
