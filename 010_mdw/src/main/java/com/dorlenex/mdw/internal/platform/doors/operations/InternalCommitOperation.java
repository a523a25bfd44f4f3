/*
 * Commits the pending operations of the shared operation stack to DOORS. Each operation's
 * runInDoors runs in stack order, and its outcome is stored on the operation. A failure is added
 * to one MultiStatus instead of stopping the loop. Successful operations are then removed from the
 * stack without undo, and when more than one operation was pending, a close-modules operation runs
 * last. The gathered failures are thrown together at the end.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

public class InternalCommitOperation extends DatabaseOperation {

  @Override
  public void run(IProgressMonitor monitor) throws CoreException {
    
    checkLicense();
    
    OperationStackImpl stack = (OperationStackImpl) DoorsModelActivator.getDefault().getOperationStack();
    List<DelayedOperation> operations = stack.getOperations();
    // One work unit per operation plus one for finalization, so three pending operations give four
    // units.
    monitor.beginTask("Committing local changes...", operations.size() + 1);
    MultiStatus status = new MultiStatus("com.dorlenex.mdw.platform.doors.model", IStatus.ERROR, "Errors during DOORS operations execution", null);
    
    // track the modules opened during the commit, to close them at the end
    DatabaseOperation finalizeOperation = null;
    // With two or more operations, creating the close operation also makes DXL built afterwards
    // record the modules it visits; with zero or one, none is created and nothing is closed here.
    if (operations.size() > 1) {
      finalizeOperation = InternalDXLModelEditFrament.createCloseModulesOperation();
    }
    
    List<DelayedOperation> successes = new ArrayList<DelayedOperation>();
    try {
      for (DelayedOperation operation : operations) {
        String taskName = operation.getLabel() + " \"" + operation.getElementName() + "\"";
        try {
          if (monitor.isCanceled()) {
            // Returning here still runs the finally block, so completed operations are removed and
            // modules closed, but failures gathered so far are not thrown.
            return;
          }
          monitor.subTask(taskName);
          monitor.worked(1);
          ((InternalDelayedOperation) operation).runInDoors(monitor);
          operation.setExecutionStatus(Status.OK_STATUS);
          successes.add(operation);
        }
        catch (CoreException e) {
          // A failure does not stop the loop; the operation keeps its error status and stays on
          // the stack because it is never added to successes.
          operation.setExecutionStatus(e.getStatus());
          
          // Each failure becomes a child MultiStatus with plug-in details, plus one more child
          // naming the operation and holding the exception.
          MultiStatus childStatus = createMultiStatus(e.getStatus());
          childStatus.add(new Status(IStatus.ERROR, e.getStatus().getPlugin(), IStatus.ERROR, "Error during operation: " + taskName, e));
          status.add(childStatus);
        }
      }

    }
    finally {
      // remove all operations successfully done
      stack.removeAll(successes, false);
      
      // execute finalization
      monitor.subTask("Finalizing Commit");
      monitor.worked(1);
      try {
        if (finalizeOperation != null) {
          finalizeOperation.run(monitor);
        }
      }
      catch (CoreException e) {
        if (!status.isOK()) {
          // some operations failed: log the finalization error and report the failures
          DoorsModelActivator.getDefault().getLog().log(e.getStatus());
        }
        else {
          // When no operation failed, the finalization error is the one reported, thrown from the
          // finally block.
          throw e;
        }
      }
      monitor.done();
    }

    // Children are only added for failed operations, so any child means at least one failure.
    if (status.getChildren().length != 0) {
      throw new CoreException(status);
    }
  }

  /**
   * Checks out the DOORS edit license before anything runs; a CoreException passes through
   * unchanged and any other exception is wrapped in an ERROR status with its message.
   */
  private void checkLicense() throws CoreException {
    try {
      ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_EDIT);
    }
    catch (CoreException e) {
      throw e;
    }
    catch (Exception e) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage()));
    }
  }

  /**
   * Copies the plug-in id, code and exception into a MultiStatus whose message is the original
   * plus a newline, then adds ERROR children: the bundle vendor, name and version when the bundle
   * is found, then the plug-in id and the message. These children make the result's severity
   * ERROR.
   */
  public static MultiStatus createMultiStatus(IStatus status) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(status.getMessage());
    buffer.append("\n");

    MultiStatus result = new MultiStatus(status.getPlugin(), status.getCode(), buffer.toString(), status.getException());

    Bundle bundle = Platform.getBundle(status.getPlugin());
    if (bundle != null) {
      addLine(result, "Plug-in Provider: " + bundle.getHeaders().get(org.osgi.framework.Constants.BUNDLE_VENDOR));
      addLine(result, "Plug-in Name:     " + bundle.getHeaders().get(org.osgi.framework.Constants.BUNDLE_NAME));
      addLine(result, "Plug-in Version:  " + bundle.getHeaders().get(org.osgi.framework.Constants.BUNDLE_VERSION));
    }

    addLine(result, "Plug-in ID:          " + status.getPlugin() + "\n");
    addLine(result, "Message:           " + status.getMessage());
    return result;
  }

  private static void addLine(MultiStatus status, String message) {
    status.add(new Status(IStatus.ERROR, status.getPlugin(), message));
  }
}
