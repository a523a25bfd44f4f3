/*
 * Toolbar action that schedules one operation through OperationStack. That operation first
 * synchronizes the DOORS database manager and then refreshes the explorer on the part's page,
 * passing the same progress monitor to both steps.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.DoorsExplorerViewPart;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.ui.operations.RefreshExplorerOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Reads the DOORS database again, then refreshes the DOORS explorer, keeping its expanded and
 * selected elements.
 */
class SynchronizeAction extends Action {

  private final DoorsExplorerViewPart part;

  SynchronizeAction(DoorsExplorerViewPart part) {
    super("Synchronize"); //$NON-NLS-1$
    setToolTipText("Synchronize with DOORS"); //$NON-NLS-1$
    setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ELCL_SYNCED));
    this.part = part;
  }

  @Override
  public void run() {
    // The page is taken from the part before scheduling, so the operation body needs only the page
    // and not the part.
    final IWorkbenchPage page = this.part.getSite().getPage();
    OperationStack.schedule("Synchronizing with DOORS", new DatabaseOperation() { //$NON-NLS-1$
      @Override
      public void run(IProgressMonitor monitor) throws CoreException {
        DoorsModelActivator.getDefault().getDatabaseManager().synchronize(monitor);
        // The refresh runs only after synchronize returns normally; a CoreException from
        // synchronize ends the operation before any refresh.
        new RefreshExplorerOperation(page).run(monitor);
      }
    });
  }
}
