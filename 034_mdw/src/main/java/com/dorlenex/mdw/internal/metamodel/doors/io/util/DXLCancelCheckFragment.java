/*
 * Writes a DXL checkCanceled() function and links it to a progress monitor through a temporary
 * file: the generated script halts once it can no longer open that file. write creates the file
 * and declares it as a DXL variable. executionStarted polls the monitor every 500 ms in a system
 * job and deletes the file when cancellation is requested. executionCompleted deletes any
 * remaining file, which also stops the polling. Without a monitor, checkCanceled() is written with
 * an empty body and no job is scheduled.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class DXLCancelCheckFragment implements DXLFragment, DXLExecutionListener {

  private final ProgressMonitor executionMonitor;
  /**
   * This is null before write, after a cancel and after completion. The polling job's
   * shouldSchedule and shouldRun treat null as the signal to stop.
   */
  private File file;

  public static DXLFragment create(ProgressMonitor executionMonitor) {
    return new DXLCancelCheckFragment(executionMonitor);
  }

  private DXLCancelCheckFragment(ProgressMonitor executionMonitor) {
    this.executionMonitor = executionMonitor;
  }

  @Override
  public void write(Writer writer) throws IOException {
    if (executionMonitor != null) {
      // The file must exist before the script starts, because the script treats its absence as a
      // cancel request.
      file = File.createTempFile("mdw_cancel_", ".dxl"); //$NON-NLS-1$ //$NON-NLS-2$
      DXLVariable.create("progressCanceledCheckFile", file).write(writer); //$NON-NLS-1$
    }

    DXLBufferFragment buffer = DXLBufferFragment.create();
    buffer.startBlock("void checkCanceled()"); //$NON-NLS-1$
    if (executionMonitor != null) {
      // Once the file is deleted this test succeeds, which is how a cancel request reaches the
      // running script.
      buffer.startBlock("if (! canOpenFile(progressCanceledCheckFile, false))"); //$NON-NLS-1$
      buffer.appendLine("halt;"); //$NON-NLS-1$
      buffer.endBlock();
    }
    buffer.endBlock();

    buffer.write(writer);
  }

  @Override
  public void executionCompleted() throws CoreException {
    // Clearing the field here also ends the polling job, because shouldSchedule and shouldRun then
    // return false.
    if (file != null) {
      IOUtils.deleteFile(file);
      file = null;
    }
  }

  @Override
  public void executionStarted() throws CoreException {
    if (executionMonitor == null) {
      return;
    }

    Job checkMonitorJob = new Job("DXL Cancel Check") { //$NON-NLS-1$
      @Override
      protected IStatus run(IProgressMonitor monitor) {

        if (executionMonitor.isCanceled()) {
          IOUtils.deleteFile(file);
          file = null;
        }
        else {
          // The job reschedules itself every 500 ms until either a cancel or completion sets file
          // to null.
          schedule(500);
        }

        return Status.OK_STATUS;
      }

      @Override
      public boolean shouldSchedule() {
        if (file != null) {
          return true;
        }
        return false;
      }

      @Override
      public boolean shouldRun() {
        if (file != null) {
          return true;
        }
        return false;
      }
    };
    checkMonitorJob.setSystem(true);
    // The first check runs 500 ms after execution starts. As a system job it is not shown to the
    // user.
    checkMonitorJob.schedule(500);
  }

}
