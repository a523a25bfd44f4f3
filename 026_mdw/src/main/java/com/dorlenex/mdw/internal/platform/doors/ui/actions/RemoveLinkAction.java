package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.trace.TraceabilityUtils;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsLinkReference;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.model.operations.RemoveLinkOperation;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityInput;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import java.util.Iterator;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * Action used to remove link, either in a traceability viewer or in a link selection element.
 */
class RemoveLinkAction extends SelectionListenerAction {

  private final AbstractTreeViewer viewer;

  RemoveLinkAction(AbstractTreeViewer viewer) {
    super("Remove");
    setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_REMOVE));

    this.viewer = viewer;
    // The listener is removed in dispose, which must be called to detach the action from the
    // viewer.
    viewer.addSelectionChangedListener(this);
  }

  public void dispose() {
    viewer.removeSelectionChangedListener(this);
  }

  @Override
  public void run() {
    IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
    boolean scheduled = false;
    if ((viewer.getInput() instanceof TraceabilityInput) && (selection instanceof TreeSelection)) {
      for (TreePath path : ((TreeSelection) selection).getPaths()) {
        scheduled |= scheduleRemove(getLink(new TreeSelection(path)));
      }
    } else {
      for (Iterator<?> i = selection.iterator(); i.hasNext();) {
        scheduled |= scheduleRemove(getLink(new StructuredSelection(i.next())));
      }
    }
    if (scheduled) {
      // update the link decorators
      PlatformUI.getWorkbench().getDecoratorManager().update("com.dorlenex.mdw.platform.doors.rsdp.doorsDecorator");
    }
  }

  private boolean scheduleRemove(DoorsLinkReference link) {
    if (link == null) {
      return false;
    }
    // Removal goes through the operation stack under the action's label. The decorator refresh
    // is requested right after scheduling.
    OperationStack.schedule(getText(), new RemoveLinkOperation(link));
    return true;
  }

  @Override
  protected boolean updateSelection(IStructuredSelection selection) {
    // An empty selection disables the action.
    if (selection.isEmpty()) {
      return false;
    }
    // Elements in a traceability tree may not be links themselves, so the link is resolved from
    // each selected tree path.
    if ((viewer.getInput() instanceof TraceabilityInput) && (selection instanceof TreeSelection)) {
      // in traceability viewer, selection is made of tree paths, and each path should reach a link
      for (TreePath path : ((TreeSelection) selection).getPaths()) {
        DoorsLink link = TraceabilityUtils.getLink(viewer, path);
        // Every path must lead to a removable link. A single failing path disables the action.
        if ((link == null) || !canRemove(link)) {
          return false;
        }
      }
      // all links can be removed
      return true;
    } else {
      // else, each selected object should be a link that can be removed
      for (Iterator<?> i = selection.iterator(); i.hasNext();) {
        Object object = i.next();
        if (!(object instanceof DoorsLink) || !canRemove((DoorsLink) object)) {
          return false;
        }
      }
    }
    return true;
  }

  private DoorsLinkReference getLink(IStructuredSelection selection) {
    // Only the first removable link found is returned, so run passes one selected element at a
    // time to remove every selected link.
    if ((viewer.getInput() instanceof TraceabilityInput) && (selection instanceof TreeSelection)) {
      // in traceability viewer, selection is made of tree paths, and each path should reach a link
      for (TreePath path : ((TreeSelection) selection).getPaths()) {
        DoorsLink link = TraceabilityUtils.getLink(viewer, path);
        if (link != null) {
          if (canRemove(link)) {
            return createReference(link);
          }
        }
      }
    } else {
      // else, selection can be made of objects which are, or represent a link
      for (Iterator<?> i = selection.iterator(); i.hasNext();) {
        Object object = i.next();
        if (object instanceof DoorsLink) {
          if (canRemove((DoorsLink) object)) {
            return createReference((DoorsLink) object);
          }
        }
      }
    }
    return null;
  }

  private DoorsLinkReference createReference(DoorsLink link) {
    // The reference always names the end the link goes out from first. For an incoming link that
    // is the target id, so the two ends are swapped.
    if (link.getDirection() == DoorsLinkDirection.OUT) {
      return DoorsLinkReference.create(DoorsObjectReference.create(link.getSource()), //
          DoorsObjectReference.create(link.getTargetId()));
    } else {
      return DoorsLinkReference.create(DoorsObjectReference.create(link.getTargetId()), //
          DoorsObjectReference.create(link.getSource()));
    }
  }

  private boolean canRemove(DoorsLink link) {
    // TODO check read/write
    return true;
  }
}
