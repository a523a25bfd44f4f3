/*
 * Lets a running DXL script see that the Eclipse progress monitor was cancelled, using a temporary
 * file as the signal. write creates the file, declares its path as a DXL variable and emits an
 * isCanceled() function that is true once the file can no longer be opened. executionStarted
 * schedules a background job that checks the monitor every 500 ms and deletes the file when
 * cancellation is requested, and executionCompleted deletes the file if it is still there. The
 * file field is shared by all three, so write must run before executionStarted; with a null file
 * the job is never scheduled.
 */
package com.dorlenex.mdw.platform.doors.model.dxl;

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
    private final IProgressMonitor executionMonitor;
    private Job checkMonitorJob;
    private File file;

    public DXLCancelCheckFragment(IProgressMonitor executionMonitor) {
        this.executionMonitor = executionMonitor;
    }

    public void write(Writer writer) throws IOException {
        // A new uniquely named file in the system temp directory per write; the script only tests
        // whether it can still be opened, so its content is irrelevant.
        file = File.createTempFile("mdw_cancel_", ".dxl");
        DXLVariable.create("progressCanceledCheckFile", file).write(writer);

        DXLBufferFragment buffer = DXLBufferFragment.create();
        buffer.startBlock("bool isCanceled()");
        // Cancellation is signalled solely by the file disappearing, so the script must call
        // isCanceled() itself to react.
        buffer.append("return ! canOpenFile(progressCanceledCheckFile, false)");
        buffer.endBlock();
        buffer.write(writer);
    }

    public void executionCompleted() throws CoreException {
        // Guards against the job having already deleted the file and cleared the field after a
        // cancel.
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    public void executionStarted() throws CoreException {
        checkMonitorJob = new Job("DXL Cancel Check") {
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                // On cancel the file is deleted and the field cleared, which makes shouldSchedule
                // and shouldRun return false, so the job stops re-arming itself.
                if (DXLCancelCheckFragment.this.executionMonitor.isCanceled()) {
                    file.delete();
                    file = null;

                } else {
                    // Not cancelled yet: the job reschedules itself, polling every 500 ms until
                    // cancel or until executionCompleted clears the file.
                    schedule(500);
                }
                return Status.OK_STATUS;
            }

            @Override
            public boolean shouldSchedule() {
                // Returning false drops any schedule request once the file is gone, which ends the
                // polling loop after completion.
                if (file != null) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldRun() {
                // Also checked just before running, so a pending run is skipped if completion
                // cleared the file while it waited.
                if (file != null) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        // A system job, so the polling is not shown to the user as its own task in the progress
        // views.
        checkMonitorJob.setSystem(true);
        checkMonitorJob.schedule(500);
    }
}
