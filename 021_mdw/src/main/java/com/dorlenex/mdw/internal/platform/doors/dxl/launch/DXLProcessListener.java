/*
 * Follows the debug events of one launch and turns them into console messages and execution
 * listener notifications. Events from other launches are ignored. CREATE logs the file being run,
 * SUSPEND reports a pause, and TERMINATE ends the run: the listener unregisters itself, reports
 * completion, logs success or the exit value, and marks the console as terminated. The execution
 * listener is created and told the run started in the constructor, so construction has to come
 * before the process's CREATE event.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.console.DXLConsole;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLoggerListener;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;

class DXLProcessListener implements IDebugEventSetListener {

  private final ILaunch launch;
  private final IFile dxlFile;
  private final DXLLogger logger;
  private final DXLConsole console;

  private DXLExecutionLoggerListener executionListener;

  DXLProcessListener(ILaunch launch, IFile dxlFile, DXLConsole console, DXLLogger logger) {
    this.launch = launch;
    this.dxlFile = dxlFile;
    this.logger = logger;
    this.console = console;
    // Failures from creating the execution listener or from executionStarted are swallowed, and
    // construction still completes.
    try {
     this.executionListener = new DXLExecutionLoggerListener(this.logger);
     this.executionListener.executionStarted();
    } catch (CoreException e) {
      // ignored
    }
  }

  @Override
  public void handleDebugEvents(DebugEvent[] events) {
    for (DebugEvent event : events) {
      handleDebugEvent(event);
    }
  }

  private void handleDebugEvent(DebugEvent event) {
    if (getLaunch(event) == this.launch) {
      switch (event.getKind()) {
      case DebugEvent.SUSPEND:
        handleProcessPaused();
        break;
      case DebugEvent.TERMINATE:
        handleProcessTerminated();
        break;
      case DebugEvent.CREATE:
        handleProcessCreated();
        break;
      default:
        break;
      }
    }

  }

  /**
   * Debug elements are tested before processes; a source of any other type yields null.
   */
  private ILaunch getLaunch(DebugEvent event) {
    if (event.getSource() instanceof IDebugElement) {
      return ((IDebugElement) event.getSource()).getLaunch();
    } else if (event.getSource() instanceof IProcess) {
      return ((IProcess) event.getSource()).getLaunch();
    }
    return null;
  }

  private void handleProcessPaused() {
    executionListener.executionPaused();
  }

  private void handleProcessCreated() {
    this.logger.progress("Executing " + this.dxlFile.getFullPath());
  }

  private void handleProcessTerminated() {
    // Unregistering first means no further events reach this listener after the run ends.
    DebugPlugin.getDefault().removeDebugEventListener(this);

    try {
      executionListener.executionCompleted();
    } catch (CoreException e) {
      // ignored
    }

    // With no process in the launch, or if reading the value fails, the exit value stays 0 and the
    // run counts as done; a DXLProcess that failed reports -1, logged as Failed to execute DXL
    // (exit value: -1).
    int exitValue = 0;
    if (this.launch.getProcesses().length != 0) {
      try {
        exitValue = this.launch.getProcesses()[0].getExitValue();
      } catch (DebugException e) {
        // do nothing
      }
    }
    if (exitValue == 0) {
      this.logger.progress("Done.");
    } else {
      this.logger.error("Failed to execute DXL (exit value: " + exitValue + ")");
    }

    // rename the console in the UI thread
    PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
      @Override
      public void run() {
        console.setName("<terminated> " + console.getName());
        ConsolePlugin.getDefault().getConsoleManager().warnOfContentChange(console);
      }
    });
  }
}
