/*
 * Synchronizes the DOORS database while keeping the explorer tree's expanded and selected items
 * across the refresh. With redraw off and deferred loading disabled, it records expanded and
 * selected items by DOORS object id or element full name, clears the selection, synchronizes and
 * refreshes. It then re-expands the matching items and reselects them by tree path. The six sets
 * are filled during a run and cleared in its finally block, so the same instance can run again.
 * checkCanceled runs between steps to stop on cancellation and to dispatch pending UI events.
 */
package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.DoorsContentProvider;
import com.dorlenex.mdw.internal.platform.doors.ui.explorer.DoorsExplorerViewPart;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Operation to perform actual database synchronization, while refreshing the DOORS explorer.
 * <p>
 * Be sure to run this operation sequentially vs. other DOORS operations, from the UI thread, so that no concurrent
 * access is performed (typically, under a WorkbenchJob with a serial scheduling rule)
 */
public class RefreshExplorerOperation extends DatabaseOperation {

  private final IWorkbenchPage page;
  private final Set<DoorsObjectID> expandedIds;
  private final Set<String> expandedNames;
  private final Set<DoorsObjectID> selectedIds;
  private final Set<String> selectedNames;
  private final Set<TreePath> selectedPaths;

  public RefreshExplorerOperation(IWorkbenchPage page) {
    this.page = page;
    this.expandedIds = new HashSet<DoorsObjectID>();
    this.expandedNames = new HashSet<String>();
    this.selectedIds = new HashSet<DoorsObjectID>();
    this.selectedNames = new HashSet<String>();
    this.selectedPaths = new HashSet<TreePath>();
  }

  @Override
  public void run(IProgressMonitor monitor) {
    // Nothing is synchronized when the explorer view is not open or is not a
    // DoorsExplorerViewPart.
    IViewPart part = page.findView("com.dorlenex.mdw.platform.doors.ui.doorsExplorer");
    if (part instanceof DoorsExplorerViewPart) {
      try {
        ((DoorsExplorerViewPart)part).showBusy(true);
        refresh(((DoorsExplorerViewPart)part).getViewer(), monitor);
      } finally {
        ((DoorsExplorerViewPart)part).showBusy(false);
        // clear the saved state
        expandedIds.clear();
        expandedNames.clear();
        selectedIds.clear();
        selectedNames.clear();
        selectedPaths.clear();
      }
    }
  }

  private void checkCanceled(IProgressMonitor monitor) {
    if (monitor.isCanceled()) {
      throw new OperationCanceledException();
    }
    // The operation runs on the UI thread, so each check dispatches at most one pending display
    // event to keep the workbench responsive during long walks.
    page.getWorkbenchWindow().getWorkbench().getDisplay().readAndDispatch();
  }

  private void refresh(TreeViewer viewer, IProgressMonitor monitor) {
    DoorsContentProvider contentProvider = (DoorsContentProvider) viewer.getContentProvider();
    try {
      viewer.getControl().setRedraw(false);
      // Deferred loading stays off for the whole refresh and is turned back on in the finally
      // block, even after cancellation or an exception.
      contentProvider.setDeferred(false);
      checkCanceled(monitor);
      saveState(viewer, monitor);
      checkCanceled(monitor);
      try {
        DoorsModelActivator.getDefault().getDatabaseManager().synchronize(monitor);
      } catch (CoreException e) {
        // A failed synchronization is only logged, and the viewer is still refreshed and its state
        // restored.
        DoorsUIActivator.getDefault().getLog().log(e.getStatus());
      }
      viewer.refresh();
      checkCanceled(monitor);
      restoreState(viewer, monitor);
    } finally {
      viewer.getControl().setRedraw(true);
      contentProvider.setDeferred(true);
    }
  }

  private void restoreState(TreeViewer viewer, IProgressMonitor monitor) {
    restoreExpandedState(viewer, viewer.getTree().getItems(), monitor);
    // restoreExpandedState fills selectedPaths while it walks, so the selection is applied only
    // after the walk. Selected items inside branches that were not re-expanded are never visited
    // and stay unselected.
    TreePath[] paths = selectedPaths.toArray(new TreePath[selectedPaths.size()]);
    viewer.setSelection(new TreeSelection(paths));
  }

  private void restoreExpandedState(TreeViewer viewer, TreeItem[] items, IProgressMonitor monitor) {
    for (TreeItem item : items) {
      boolean expand = false;
      Object data = item.getData();
      checkCanceled(monitor);
      // Items are matched by id or full name rather than by identity of their data objects, so
      // they still match after the refresh.
      if (data instanceof DoorsObject) {
        expand = expandedIds.contains(((DoorsObject)data).getId());
      } else if (data instanceof DoorsElement) {
        expand = expandedNames.contains(((DoorsElement)data).getFullName());
      }
      if (expand) {
        // Expanding one level creates the child items, which is what lets the recursion over
        // item.getItems() see them.
        viewer.expandToLevel(getTreePath(item), 1);
        restoreExpandedState(viewer, item.getItems(), monitor);
      }

      boolean select = false;
      if (data instanceof DoorsObject) {
        select = selectedIds.contains(((DoorsObject)data).getId());
      } else if (data instanceof DoorsElement) {
        select = selectedNames.contains(((DoorsElement)data).getFullName());
      }
      if (select) {
        selectedPaths.add(getTreePath(item));
      }
    }
  }

  private void saveState(TreeViewer viewer, IProgressMonitor monitor) {
    for (TreeItem item: viewer.getTree().getSelection()) {
      Object data = item.getData();
      if (data instanceof DoorsObject) {
        selectedIds.add(((DoorsObject)data).getId());
      } else if (data instanceof DoorsElement) {
        selectedNames.add(((DoorsElement)data).getFullName());
      }
    }
    saveExpandedState(viewer.getTree().getItems(), monitor);
    checkCanceled(monitor);
    // The old selection is cleared before synchronizing; restoreState later sets the new one from
    // selectedPaths.
    viewer.setSelection(StructuredSelection.EMPTY);
    checkCanceled(monitor);
  }

  private void saveExpandedState(TreeItem[] items, IProgressMonitor monitor) {
    for (TreeItem item: items) {
      // Only expanded items are recorded and descended into, so an expanded item under a collapsed
      // parent is not recorded.
      if (item.getExpanded()) {
        Object data = item.getData();
        checkCanceled(monitor);
        if (data instanceof DoorsObject) {
          expandedIds.add(((DoorsObject)data).getId());
        } else if (data instanceof DoorsElement) {
          expandedNames.add(((DoorsElement)data).getFullName());
        }
        saveExpandedState(item.getItems(), monitor);
      }
    }
  }

  /**
   * Builds the path from the root by walking up through parent items and prepending each item's
   * data. For item G under C under P, the result is [P, C, G]. The Assert fails on any item
   * without data.
   */
  private static TreePath getTreePath(Item item) {
    LinkedList<Object> segments = new LinkedList<Object>();
    while (item != null) {
      Object segment = item.getData();
      Assert.isNotNull(segment);
      segments.addFirst(segment);
      item = ((TreeItem) item).getParentItem();
    }
    return new TreePath(segments.toArray());
  }

}
