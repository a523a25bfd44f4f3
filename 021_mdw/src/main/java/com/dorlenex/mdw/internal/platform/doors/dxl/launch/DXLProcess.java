/*
 * Represents one DXL run as a debug-framework process whose work runs in a background Job against
 * the DOORS application. start() adds the process to its launch, fires CREATE and schedules the
 * job. The job runs the launcher file of the file set and reports the outcome through
 * terminated(). terminated() is one-shot: it records the exit value, drops the job reference,
 * disposes the file set and fires TERMINATE. terminate() can end the run only while the job has
 * not started, since Job.cancel cannot stop a running job.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.ApplicationErrorDialog;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStreamsProxy;
import org.eclipse.ui.PlatformUI;

class DXLProcess extends PlatformObject implements IProcess {

  private final ILaunch launch;
  private final String name;
  private final LaunchFileSet fileSet;
  private final Map<String, String> attributes;

  /**
   * Set once by terminated(); canTerminate and isTerminated read it.
   */
  private boolean terminated;
  /**
   * Stays 0 until termination, then holds the runFile result, or -1 after an exception or a cancel
   * before running.
   */
  private int exitValue;
  private Job dxlJob;
  /**
   * Guards dxlJob between terminate() callers and the job thread clearing it in terminated().
   */
  private final Object threadLock = new Object();

  DXLProcess(final ILaunch launch, String name, LaunchFileSet fileSet) {
    this.launch = launch;
    this.name = name;
    this.fileSet = fileSet;
    this.attributes = new HashMap<String, String>();
  }

  void start() {
    this.dxlJob = new Job("DXL Execution: " + this.name) {

      @Override
      protected IStatus run(IProgressMonitor monitor) {
        try {
          // Run job
          final int result;
          // runFile blocks this job thread until DOORS finishes the launcher file; its int result
          // becomes the exit value.
          result = DXLActivator.getDefault().getDoorsApplication().runFile(fileSet.getLauncherFile());
          // Terminate
          terminated(result);
          return Status.OK_STATUS;

        } catch (CoreException e) {
          // Terminating first marks the process ended and disposes the file set whatever is
          // reported next.
          terminated(-1);

          // CoreException: probably expected error (IStatus given by the application)
          if (ApplicationErrorDialog.isApplicationError(e.getStatus())) {
            // report the application error in a dialog
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
              @Override
              public void run() {
                final String actionName = "Execute " + launch.getLaunchConfiguration().getName();
                ApplicationErrorDialog.open(PlatformUI.getWorkbench().getDisplay().getActiveShell(), actionName, e.getStatus());
              }
            });
            DXLActivator.getDefault().getLog().log(e.getStatus());
            // CANCEL_STATUS keeps the job framework from reporting the error again, since the
            // dialog and the log already show it.
            return Status.CANCEL_STATUS;
          }

          return e.getStatus();

        } catch (Throwable e) {
          terminated(-1);
          return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", e.toString(), e);
        }
      }

      @Override
      public boolean belongsTo(Object family) {
        // With the activator gone, the job claims every family, so any family-based lookup or
        // cancel still reaches it.
        if (DXLActivator.getDefault() != null) {
          if (family.equals(DXLActivator.getDefault().getDoorsApplication())) {
            return true;
          }
        } else {
          return true;
        }
        return super.belongsTo(family);
      }
    };
    this.dxlJob.setRule(new DoorsSchedulingRule());
    // System jobs are hidden from the progress views.
    this.dxlJob.setSystem(true);
    // The process is added to the launch and CREATE is fired before scheduling, so CREATE precedes
    // any TERMINATE the job thread can fire.
    this.launch.addProcess(this);
    fireCreationEvent();
    this.dxlJob.schedule();
  }

  @Override
  public String getAttribute(String key) {
    return this.attributes.get(key);
  }

  @Override
  public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
    if (adapter == IProcess.class) {
      return this;
    }
    if (adapter == ILaunch.class) {
      return getLaunch();
    }
    return super.getAdapter(adapter);
  }

  @Override
  public int getExitValue() throws DebugException {
    return this.exitValue;
  }

  @Override
  public String getLabel() {
    return this.name;
  }

  @Override
  public ILaunch getLaunch() {
    return this.launch;
  }

  @Override
  public IStreamsProxy getStreamsProxy() {
    // No streams proxy: the process exposes no input or output streams to the debug framework.
    return null;
  }

  @Override
  public void setAttribute(String key, String value) {
    this.attributes.put(key, value);
  }

  @Override
  public boolean canTerminate() {
    return !this.terminated;
  }

  @Override
  public boolean isTerminated() {
    return this.terminated;
  }

  @Override
  public void terminate() throws DebugException {
    // If the job is already running, cancel() returns false and nothing happens here; run() calls
    // terminated() once runFile returns.
    if (!this.terminated) {
      synchronized (this.threadLock) {
        if (this.dxlJob != null && this.dxlJob.cancel()) {
          // The job never ran, so run() will not call terminated().
          terminated(-1);
        }
      }
    }
  }

  /**
   * Later calls return at once, so the first exit value wins and the file set is disposed and
   * TERMINATE fired only once.
   */
  private void terminated(int exit) {
    if (this.terminated) {
      return;
    }
    this.terminated = true;
    this.exitValue = exit;
    synchronized (this.threadLock) {
      this.dxlJob = null;
    }
    this.fileSet.dispose();
    fireTerminateEvent();
  }

  private void fireCreationEvent() {
    fireEvent(new DebugEvent(this, DebugEvent.CREATE));
  }

  private void fireEvent(DebugEvent event) {
    DebugPlugin manager = DebugPlugin.getDefault();
    if (manager != null) {
      manager.fireDebugEventSet(new DebugEvent[] { event });
    }
  }

  private void fireTerminateEvent() {
    fireEvent(new DebugEvent(this, DebugEvent.TERMINATE));
  }

}
