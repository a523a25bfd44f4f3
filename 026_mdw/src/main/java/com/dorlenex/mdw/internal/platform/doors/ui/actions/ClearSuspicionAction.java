/*
 * Offers a context action that clears the suspicion on one suspect DOORS link selected in a tree
 * viewer. At construction the action registers itself as a selection listener on the viewer. On
 * each selection change, updateSelection enables it only when getSuspectLink finds a suspect link.
 * When run, it repeats that lookup and schedules a ClearSuspicionOperation built from the link's
 * source, target and direction. The owner must call dispose to unregister the listener from the
 * viewer.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.trace.TraceabilityUtils;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.operations.ClearSuspicionOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsLinkReference;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityInput;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * An action proposing to clear a suspect link.
 */
class ClearSuspicionAction extends SelectionListenerAction {

  private final AbstractTreeViewer viewer;

  /**
   * The viewer is kept because getSuspectLink reads its input and resolves tree paths against it,
   * not only to register the listener.
   */
  ClearSuspicionAction(AbstractTreeViewer viewer) {
    super("Clear Suspicion");

    this.viewer = viewer;
    viewer.addSelectionChangedListener(this);
  }

  /**
   * Only removes the selection listener added in the constructor; without this call the viewer
   * keeps notifying this action.
   */
  public void dispose() {
    viewer.removeSelectionChangedListener(this);
  }

  @Override
  public void run() {
    // The selection is read again at run time rather than cached from updateSelection, so a link
    // that stopped being suspect is not acted on.
    DoorsLink link = getSuspectLink(getStructuredSelection());
    if (link != null) {
      // create a link just like it appears in the traceability viewer
      DoorsLinkReference spec = DoorsLinkReference.create(DoorsObjectReference.create(link.getSource()), DoorsObjectReference.create(link.getTargetId()));
      // The reference holds only the two ends, so the link's direction is passed to the operation
      // separately.
      ClearSuspicionOperation operation = new ClearSuspicionOperation(spec, link.getDirection());
      // Nothing is changed here; the operation is handed to OperationStack.schedule under its own
      // label.
      OperationStack.schedule(operation.getLabel(), operation);
    }
  }

  @Override
  protected boolean updateSelection(IStructuredSelection selection) {
    // Enablement follows the same lookup as run, so the action is enabled exactly when run would
    // schedule something.
    return (getSuspectLink(selection) != null);
  }

  /**
   * Get the suspect link in the current selection, or <code>null</code> if no
   * link or unique link is selected.
   */
  private DoorsLink getSuspectLink(IStructuredSelection selection) {
    // An empty or multiple selection returns null, which disables the action.
    if (selection.size() != 1) {
      return null;
    }

    // In the traceability view, the link is resolved from the selected tree path through
    // TraceabilityUtils instead of from the selected element itself.
    if (viewer.getInput() instanceof TraceabilityInput && selection instanceof TreeSelection) { // traceability viewer
      TreePath[] paths = ((TreeSelection) selection).getPaths();
      // paths[0] exists because the size check above guarantees exactly one selected element.
      DoorsLink link = TraceabilityUtils.getLink(viewer, paths[0]);
      if (link != null && link.isSuspect()) {
        return link;
      }
    } else { // explorer viewer
      // In any other viewer, the selected element must itself be a DoorsLink; other objects and
      // non-suspect links fall through to null.
      Object object = selection.getFirstElement();
      if ((object instanceof DoorsLink) && ((DoorsLink) object).isSuspect()) {
        return (DoorsLink) object;
      }
    }

    return null;
  }

}
