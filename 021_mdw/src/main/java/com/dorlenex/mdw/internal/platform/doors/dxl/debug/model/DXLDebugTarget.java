/*
 * Debug target of one DXL launch, tying the platform's breakpoint manager and debug events to a
 * VirtualMachine built from the launch's file set. Breakpoint changes are translated into requests
 * on the executed temporary files, with forward-slash paths. A daemon dispatcher thread delivers
 * Debug Server events, and suspensions come back through handleSuspendEvent, which sets the shared
 * suspended flag that resume clears. Termination is requested through the VM, but the target only
 * becomes terminated when the process reports TERMINATE. At that point listeners, dispatcher, hot
 * code replace manager and VM are released exactly once.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.BreakpointRequest;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.DebugFileSet;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.Location;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.SuspendEvent;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;

/**
 * The debug target of a DXL debug launch: the DXL code run by DOORS, instrumented to talk to the
 * Debug Server through the communication files of the launch. It has a single thread. The line
 * breakpoints of the launched files are sent to the Debug Server, which reports where the execution
 * suspends.
 */
public class DXLDebugTarget extends DebugElement implements IDebugTarget, HCRElement, IDebugEventSetListener {

	private final ILaunch launch;
	private final String name;
	private final IProcess process;
	private final DebugFileSet fileSet;
	private final VirtualMachine vm;
	private final DXLThread thread;
	private final EventDispatcher dispatcher;
	private final HotCodeReplaceManager hcrManager;
	/**
	 * Set only by handleSuspendEvent and cleared by resumed or terminated; suspend() leaves it
	 * false until the Debug Server confirms.
	 */
	private boolean suspended;
	private boolean terminated;
	/**
	 * Only ever set to true in this class, so once a launched file changes the target stays out of
	 * synch until it ends.
	 */
	private boolean outOfSynch;

	public DXLDebugTarget(ILaunch launch, String name, IProcess process, DebugFileSet fileSet) {
		// The target has no parent element; getDebugTarget is overridden to return this instead.
		super(null);
		this.launch = launch;
		this.name = name;
		this.process = process;
		this.fileSet = fileSet;
		// The VM is created before the thread and dispatcher, because both keep it for the life of
		// the target.
		this.vm = fileSet.createVirtualMachine();
		this.thread = new DXLThread(this, this.vm);
		this.dispatcher = new EventDispatcher(this);
		this.hcrManager = new HotCodeReplaceManager(this);

		IBreakpointManager manager = DebugPlugin.getDefault().getBreakpointManager();
		// The listener is registered before the existing breakpoints are replayed, so a breakpoint
		// added in between still reaches the Debug Server. Replaying sends breakpoints set before
		// the launch, one request each.
		manager.addBreakpointListener(this);
		for (IBreakpoint breakpoint : manager.getBreakpoints(AbstractDXLDebugElement.MODEL_IDENTIFIER)) {
			breakpointAdded(breakpoint);
		}
		// Process TERMINATE events arrive through this listener and drive terminated().
		DebugPlugin.getDefault().addDebugEventListener(this);

		Thread dispatcherThread = new Thread(this.dispatcher, "DXL Debug Event Dispatcher"); //$NON-NLS-1$
		// As a daemon, the dispatcher thread does not keep the JVM alive if the target is never
		// terminated.
		dispatcherThread.setDaemon(true);
		dispatcherThread.start();
		fireCreationEvent();
	}

	@Override
	public IDebugTarget getDebugTarget() {
		return this;
	}

	@Override
	public ILaunch getLaunch() {
		return this.launch;
	}

	@Override
	public String getModelIdentifier() {
		return AbstractDXLDebugElement.MODEL_IDENTIFIER;
	}

	VirtualMachine getVirtualMachine() {
		return this.vm;
	}

	/**
	 * Returns the mapping between the launched files and the files DOORS executes.
	 */
	public SourceFileMapper getSourceFileMapper() {
		return this.fileSet;
	}

	@Override
	public IProcess getProcess() {
		return this.process;
	}

	@Override
	public IThread[] getThreads() {
		if (isTerminated()) {
			// A terminated target shows no thread, so the debug views drop the frames of the
			// single DXLThread.
			return new IThread[0];
		}
		return new IThread[] { this.thread };
	}

	@Override
	public boolean hasThreads() throws DebugException {
		return !isTerminated();
	}

	@Override
	public String getName() throws DebugException {
		return this.name;
	}

	/**
	 * Line breakpoints of this model set in the launched files.
	 */
	@Override
	public boolean supportsBreakpoint(IBreakpoint breakpoint) {
		if (!AbstractDXLDebugElement.MODEL_IDENTIFIER.equals(breakpoint.getModelIdentifier()) || !(breakpoint instanceof ILineBreakpoint)) {
			return false;
		}
		// The breakpoint's resource must be a workspace file that the file set maps to an executed
		// file; breakpoints in other files are ignored by sendBreakpoint.
		return breakpoint.getMarker().getResource() instanceof IFile && this.fileSet.isSourceFile((IFile) breakpoint.getMarker().getResource());
	}

	// run control

	@Override
	public boolean canTerminate() {
		return !isTerminated();
	}

	@Override
	public boolean isTerminated() {
		// The process check makes the target report terminated as soon as the process ends, even
		// before its TERMINATE event has run terminated().
		return this.terminated || this.process.isTerminated();
	}

	@Override
	public void terminate() throws DebugException {
		if (!isTerminated()) {
			// This only asks the Debug Server to stop; the state changes later, when the process
			// ends and terminated() runs.
			this.vm.terminate();
		}
	}

	@Override
	public boolean canResume() {
		return !isTerminated() && this.suspended;
	}

	@Override
	public boolean canSuspend() {
		return !isTerminated() && !this.suspended;
	}

	@Override
	public boolean isSuspended() {
		return this.suspended;
	}

	@Override
	public void resume() throws DebugException {
		if (canResume()) {
			// The flag is cleared before the VM resumes, so a suspend event reported right after
			// the resume is not overwritten.
			resumed();
			this.vm.resume();
			fireResumeEvent(DebugEvent.CLIENT_REQUEST);
		}
	}

	@Override
	public void suspend() throws DebugException {
		if (canSuspend()) {
			// The suspended flag is not set here; it becomes true only when the resulting
			// SuspendEvent reaches handleSuspendEvent.
			this.vm.suspend();
		}
	}

	/**
	 * Records that the execution goes on, as asked by a resume or a step.
	 */
	void resumed() {
		this.suspended = false;
	}

	/**
	 * The Debug Server reports that the execution stopped, on a breakpoint or at the end of a step.
	 */
	void handleSuspendEvent(SuspendEvent event) {
		// Stepping is read before the thread handles the event, so the detail reflects the request
		// that ended here: STEP_END after a step, BREAKPOINT otherwise.
		boolean stepping = this.thread.isStepping();
		this.thread.handleSuspendEvent(event);
		this.suspended = true;
		int detail = stepping ? DebugEvent.STEP_END : DebugEvent.BREAKPOINT;
		// The thread and the target suspend in a single event set, so the views update both
		// together.
		DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] { new DebugEvent(this.thread, DebugEvent.SUSPEND, detail),
				new DebugEvent(this, DebugEvent.SUSPEND, detail) });
	}

	// end of the process

	@Override
	public void handleDebugEvents(DebugEvent[] events) {
		for (DebugEvent event : events) {
			if (event.getSource() == this.process && event.getKind() == DebugEvent.TERMINATE) {
				terminated();
			}
		}
	}

	/**
	 * Synchronized and guarded by the flag, so repeated TERMINATE events or concurrent callers
	 * release the resources only once.
	 */
	private synchronized void terminated() {
		if (this.terminated) {
			return;
		}
		this.terminated = true;
		this.suspended = false;
		DebugPlugin.getDefault().removeDebugEventListener(this);
		DebugPlugin.getDefault().getBreakpointManager().removeBreakpointListener(this);
		// The dispatcher is stopped before the VM is closed, and a close failure is only logged,
		// so the terminate event is still fired.
		this.dispatcher.terminate();
		this.hcrManager.dispose();
		try {
			this.vm.close();
		} catch (IOException e) {
			DXLActivator.getDefault().getLog().log(StatusUtils.createErrorStatus(e));
		}
		fireTerminateEvent();
	}

	// breakpoints

	@Override
	public void breakpointAdded(IBreakpoint breakpoint) {
		sendBreakpoint(breakpoint, null);
	}

	@Override
	public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {
		// A removed breakpoint is sent as disabled at the line its marker held, taken from the
		// delta because the marker may already be gone.
		sendBreakpoint(breakpoint, Boolean.FALSE, delta);
	}

	@Override
	public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
		sendBreakpoint(breakpoint, null);
	}

	/**
	 * Sends the state of a line breakpoint to the Debug Server, at the line of the executed file,
	 * named by its path with forward slashes as the instrumented code names it; enabled unless
	 * forced or disabled.
	 */
	private void sendBreakpoint(IBreakpoint breakpoint, Boolean forced) {
		sendBreakpoint(breakpoint, forced, null);
	}

	private void sendBreakpoint(IBreakpoint breakpoint, Boolean forced, IMarkerDelta delta) {
		if (isTerminated() || !supportsBreakpoint(breakpoint)) {
			return;
		}
		try {
			File executed = this.fileSet.getExecutedFile((IFile) breakpoint.getMarker().getResource());
			// Only removals pass a delta, and -1 is used when it lacks a line. Changes read the
			// breakpoint's current line.
			int line = delta != null ? delta.getAttribute(IMarker.LINE_NUMBER, -1) : ((ILineBreakpoint) breakpoint).getLineNumber();
			boolean enabled = forced != null ? forced.booleanValue()
					: breakpoint.isEnabled() && DebugPlugin.getDefault().getBreakpointManager().isEnabled();
			// Backslashes become forward slashes, for example C:\tmp\report_12.dxl becomes
			// C:/tmp/report_12.dxl.
			BreakpointRequest request = this.vm.getEventRequestManager().createBreakpoint(new Location(executed.getPath().replace('\\', '/'), null, line));
			if (enabled) {
				request.enable();
			} else {
				request.disable();
			}
			this.vm.getEventRequestManager().sendRequest(request);
		} catch (CoreException e) {
			// Failures are logged rather than thrown, because listener callbacks cannot report
			// them to the caller.
			DXLActivator.getDefault().getLog().log(e.getStatus());
		}
	}

	// hot code replace

	@Override
	public boolean isOutOfSynch() {
		return this.outOfSynch;
	}

	/**
	 * A launched file was modified: the execution no longer matches the source.
	 */
	void notifyOutOfSynch() {
		this.outOfSynch = true;
		// A STATE change event lets the views show the out-of-synch decoration on this target.
		fireChangeEvent(DebugEvent.STATE);
	}

	// unsupported

	@Override
	public boolean canDisconnect() {
		return false;
	}

	@Override
	public void disconnect() throws DebugException {
		throw new DebugException(StatusUtils.createErrorStatus("Disconnect is not supported", null)); //$NON-NLS-1$
	}

	@Override
	public boolean isDisconnected() {
		return false;
	}

	@Override
	public boolean supportsStorageRetrieval() {
		return false;
	}

	@Override
	public IMemoryBlock getMemoryBlock(long startAddress, long length) throws DebugException {
		return null;
	}
}
