/*
 * Runs a DatabaseOperation as a user job on the workbench display thread, with a progress task of
 * unknown length. Cancellation maps to CANCEL_STATUS and a CoreException to its own status. Any
 * other completion reports OK.
 */
package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.model.operations.OperationSchedulingRule;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Runs indeterminate database operations in the UI thread.
 */
public class OperationUIRunner {

  public static void schedule(String name, final DatabaseOperation operation) {
    WorkbenchJob job = new WorkbenchJob(PlatformUI.getWorkbench().getDisplay(), name) {
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        try {
          monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
          operation.run(monitor);
          monitor.done();
        } catch (OperationCanceledException e) {
          return Status.CANCEL_STATUS;
        } catch (CoreException e) {
          return e.getStatus();
        }

        return Status.OK_STATUS;
      }
    };

    // Marking the job as a user job lets the workbench show its progress to the user.
    job.setUser(true);
    job.setRule(new OperationSchedulingRule());
    job.schedule();
  }

  private OperationUIRunner() {
  }
}
