/*
 * Connects a viewer's plugin drop support to the DOORS drop handlers. Each validation and each
 * drop builds a fresh context that holds the SWT operation and transfer type, then passes it to a
 * CompoundDoorsDropTargetHandler. That handler remembers the nested handler that last validated
 * and uses it on drop. Through the context, nested handlers can fall back on the plain
 * PluginDropAdapter check and get the site shell.
 */
package com.dorlenex.mdw.platform.doors.ui.dnd;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.PluginDropAdapter;

/**
 * A listener to drop DOORS objects onto Eclipse viewer.
 */
public final class DoorsDropTargetListener extends PluginDropAdapter {

  private class PluginDropAdapterContext implements DoorsDropContext {

    private final int operation;
    private final TransferData transferType;

    PluginDropAdapterContext(int operation, TransferData transferType) {
      this.operation = operation;
      this.transferType = transferType;
    }

    @Override
    public TransferData getDataType() {
      return transferType;
    }

    @Override
    public int getOperation() {
      return operation;
    }

    @Override
    public Shell getShell() {
      return site.getShell();
    }

    @Override
    public boolean validateDrop(Object target) {
      // This goes through the outer class's private helper to reach PluginDropAdapter's own
      // validation. Calling the outer validateDrop here would route back into the compound
      // handler.
      return superValidateDrop(target, operation, transferType);
    }
  }

  private final IWorkbenchSite site;
  private final CompoundDoorsDropTargetHandler handler;

  public DoorsDropTargetListener(IWorkbenchSite site, StructuredViewer viewer) {
    super(viewer);
    this.site = site;

    // A single compound handler serves this listener for its whole life, and it reads the
    // extension registry once, when constructed.
    handler = new CompoundDoorsDropTargetHandler();
  }

  @Override
  public void drop(DropTargetEvent event) {
    // event.detail carries the operation the drop settled on, and the compound handler hands it to
    // whichever nested handler validated last.
    PluginDropAdapterContext context = new PluginDropAdapterContext(event.detail, event.currentDataType);
    IStatus status = handler.drop(event.data, getCurrentTarget(), context);
    // The compound handler returns a cancel status when no nested handler has validated, and that
    // case is not reported. Any other non-OK status opens an error dialog.
    if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
      ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
    }
  }

  @Override
  public boolean validateDrop(Object target, int operation, TransferData transferType) {
    PluginDropAdapterContext context = new PluginDropAdapterContext(operation, transferType);
    return handler.validateDrop(target, context);
  }

  private boolean superValidateDrop(Object target, int operation, TransferData transferType) {
    return super.validateDrop(target, operation, transferType);
  }
}
