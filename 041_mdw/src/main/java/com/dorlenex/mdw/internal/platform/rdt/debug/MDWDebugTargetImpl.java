package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationEndEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationStartEvent;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.debug.MDWBreakpoint;
import com.dorlenex.mdw.platform.rdt.debug.MDWDebugTarget;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.IBreakpointManagerListener;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.jdt.debug.core.JDIDebugModel;

/**
 * Implementation of {@link MDWDebugTarget}.
 */
public class MDWDebugTargetImpl extends MDWDebugElement implements MDWDebugTarget, IDebugEventSetListener, IBreakpointManagerListener {

	private final ILaunch launch;

	/**
	 * Name that identifies this debug target in DebugView.
	 */
	private final String name;

	/**
	 * The virtual machine associated with this debug target.
	 */
	private final VirtualMachine vm;

	/**
	 * The process associated with this debug target, or <code>null</code> if there is none.
	 */
	private final IProcess process;

	/**
	 * The single thread contained in this target, or <code>null</code> once this target is terminated.
	 */
	private MDWThreadImpl thread;

	/**
	 * Whether this debug target has run to termination.
	 */
	private boolean terminated;

	/**
	 * Whether this debug target is in the process of terminating.
	 */
	private boolean terminating;

	/**
	 * Whether this debug target is currently suspended.
	 */
	private boolean suspended;

	/**
	 * Whether this debug target is in the process of suspending.
	 */
	private boolean suspending;

	/**
	 * Dispatches the events received from the virtual machine.
	 */
	private EventDispatcher dispatcher;

	/**
	 * Whether or not this debug target is out of synch with the source files.
	 */
	private boolean outOfSynch;

	/**
	 * Manages hot code replace for this debug target.
	 */
	private final HotCodeReplaceManager hcrManager;

	/**
	 * The breakpoints that have been installed and not yet removed.
	 */
	private final Set connectedBreakpoints;

	/**
	 * Constructs a new debug target in the given launch for the associated virtual machine.
	 *
	 * @param launch The launch in which this debug target belongs
	 * @param vm The virtual machine (connected) associated with this debug target
	 * @param name The name that identifies this debug target in UI
	 * @param process The process associated with this debug target, can be <code>null</code>
	 * @throws CoreException if an exception occurs creating this target
	 */
	public MDWDebugTargetImpl(ILaunch launch, VirtualMachine vm, String name, IProcess process) throws CoreException {
		// The dispatcher is started only after thread, hcrManager and connectedBreakpoints are
		// set, because the events it delivers reach handle* methods that use those fields.
		super(null); // this object is the root
		this.launch = launch;
		this.vm = vm;
		this.name = name;
		this.process = process;
		this.thread = new MDWThreadImpl(this, vm);
		this.hcrManager = new HotCodeReplaceManager(this);
		this.connectedBreakpoints = new HashSet();

		// set timeout on requests
		this.vm.setRequestTimeout(JDIDebugModel.getPreferences().getInt(JDIDebugModel.PREF_REQUEST_TIMEOUT));

		initializeDispatcher();

		// Both listeners are removed again in cleanup(). The breakpoint listener is not added here
		// but in installBreakpoints(), so breakpoint changes reach this target only once an
		// evaluation has started.
		DebugPlugin.getDefault().addDebugEventListener(this);
		DebugPlugin.getDefault().getBreakpointManager().addBreakpointManagerListener(this);
	}

	/**
	 * Returns the virtual machine associated with this debug target.
	 *
	 * @return the virtual machine
	 */
	VirtualMachine getVirtualMachine() {
		return this.vm;
	}

	/**
	 * Initializes and starts the <code>EventDispatcher</code> in a daemon thread.
	 */
	private void initializeDispatcher() {
		this.dispatcher = new EventDispatcher(this);
		// Daemon thread, so the dispatcher does not keep the JVM alive on its own.
		Thread thread = new Thread(this.dispatcher, "mdw debugger: dispatcher");
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Registers this target as breakpoint listener and installs all enabled breakpoints of the MDW debug model.
	 */
	private void installBreakpoints() {
		IBreakpointManager manager = DebugPlugin.getDefault().getBreakpointManager();
		// This runs on every evaluation start, so the listener is added once per evaluation.
		manager.addBreakpointListener(this);
		IBreakpoint[] bps = manager.getBreakpoints("com.dorlenex.mdw.platform.rdt");
		for (IBreakpoint bp : bps) {
			try {
				// A breakpoint whose enabled state cannot be read is skipped silently. connect()
				// still checks availability and the manager's global enablement.
				if (bp.isEnabled() && supportsBreakpoint(bp)) {
					connect(bp);
				}
			} catch (CoreException e) {
			}
		}
	}

	/**
	 * @see org.eclipse.debug.core.model.IDebugTarget#getProcess()
	 */
	@Override
	public IProcess getProcess() {
		return this.process;
	}

	/**
	 * @see org.eclipse.debug.core.model.IDebugTarget#getThreads()
	 */
	@Override
	public IThread[] getThreads() {
		// thread is null after cleanup(), so a terminated target reports no threads.
		if (this.thread != null) {
			return new IThread[] { this.thread };
		}
		return new IThread[0];
	}

	/**
	 * @see org.eclipse.debug.core.model.IDebugTarget#hasThreads()
	 */
	@Override
	public boolean hasThreads() {
		if (this.thread != null) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.debug.core.model.IDebugTarget#getName()
	 */
	@Override
	public String getName() {
		return this.name;
	}

	// //////////////////////////
	// Breakpoints /////////////
	// //////////////////////////

	/**
	 * @see org.eclipse.debug.core.model.IDebugTarget#supportsBreakpoint(org.eclipse.debug.core.model.IBreakpoint)
	 */
	@Override
	public boolean supportsBreakpoint(IBreakpoint breakpoint) {
		return (breakpoint instanceof MDWBreakpoint);
	}

	@Override
	public IDebugTarget getDebugTarget() {
		return this;
	}

	// //////////////////////////
	// Launches ////////////////
	// //////////////////////////

	/**
	 * @see org.eclipse.debug.core.model.IDebugElement#getLaunch()
	 */
	@Override
	public ILaunch getLaunch() {
		return this.launch;
	}

	// //////////////////////////
	// Lifecycle ///////////////
	// //////////////////////////

	/**
	 * @see org.eclipse.debug.core.model.ITerminate#canTerminate()
	 */
	@Override
	public boolean canTerminate() {
		return isAvailable();
	}

	/**
	 * @see org.eclipse.debug.core.model.ITerminate#isTerminated()
	 */
	@Override
	public boolean isTerminated() {
		return this.terminated;
	}

	/**
	 * @see org.eclipse.debug.core.model.ITerminate#terminate()
	 */
	@Override
	public void terminate() throws DebugException {
		if (!isAvailable()) {
			return;
		}
		// This only marks the target as terminating, which makes isAvailable() false. Cleanup
		// waits until the process reports TERMINATE through handleDebugEvents(). With a null
		// process, cleanup runs here directly.
		setTerminating(true);
		IProcess process = getProcess();
		if (process != null) {
			process.terminate();
		} else {
			terminated();
		}
	}

	/**
	 * Common clean up code when the process terminates.
	 */
	private void terminated() {
		// The terminated guard means cleanup() and the terminate event happen once, even if
		// TERMINATE is reported more than once.
		setTerminating(false);
		if (!isTerminated()) {
			this.terminated = true;
			cleanup();
			fireTerminateEvent();
		}
	}

	/**
	 * @see org.eclipse.debug.core.model.ISuspendResume#canResume()
	 */
	@Override
	public boolean canResume() {
		return (isSuspended() && isAvailable());
	}

	/**
	 * Request VM resume. The request is forwarded to the underlying virtual machine if this target is currently suspended.
	 * <p>
	 * On success, the thread fires a {@link DebugEvent#RESUME} with {@link DebugEvent#CLIENT_REQUEST} for the <code>detail</code>
	 * field. If the virtual machine request fails, a {@link DebugEvent#SUSPEND} is fired instead and the exception flows out.
	 * </p>
	 *
	 * @exception DebugException if the request fails.
	 * @see org.eclipse.debug.core.model.ISuspendResume#resume()
	 */
	@Override
	public void resume() throws DebugException {
		if (!canResume()) {
			return;
		}
		try {
			// The flag is cleared before the VM call. If the call fails, the flag is restored and
			// a SUSPEND event is fired, so views return to the suspended state.
			setSuspended(false);
			this.vm.resume();
			thread.fireResumeEvent(DebugEvent.CLIENT_REQUEST);
		} catch (VMException e) {
			setSuspended(true);
			thread.fireSuspendEvent(DebugEvent.CLIENT_REQUEST);
			throw createDebugException(e);
		}
	}

	/**
	 * @see org.eclipse.debug.core.model.ISuspendResume#canSuspend()
	 */
	@Override
	public boolean canSuspend() {
		return !this.suspending && !isSuspended() && isAvailable();
	}

	/**
	 * Clearing suspending here ends a pending suspend() once a step or breakpoint event reports
	 * the actual suspension.
	 */
	private void setSuspended(boolean suspended) {
		this.suspended = suspended;
		this.suspending = false;
	}

	/**
	 * @see org.eclipse.debug.core.model.ISuspendResume#isSuspended()
	 */
	@Override
	public boolean isSuspended() {
		// A target that is no longer available never reports itself as suspended, whatever the
		// flag says.
		return this.suspended && isAvailable();
	}

	/**
	 * Request VM suspension. The request is forwarded to the underlying virtual machine. If this target is already suspended or
	 * suspending, nothing is done.
	 *
	 * @see org.eclipse.debug.core.model.ISuspendResume#suspend()
	 */
	@Override
	public void suspend() throws DebugException {
		if (!canSuspend()) {
			return;
		}
		// suspending stays true until setSuspended() runs, so canSuspend() refuses repeated
		// requests in the meantime.
		this.suspending = true;
		this.vm.suspend();
	}

	// ///////////////////////////////
	// Event / Breakpoint Handling //
	// ///////////////////////////////

	@Override
	public void breakpointAdded(IBreakpoint breakpoint) {
		connect(breakpoint);
	}

	private void connect(IBreakpoint breakpoint) {
		if (!isAvailable()) {
			return;
		}
		if (supportsBreakpoint(breakpoint) && DebugPlugin.getDefault().getBreakpointManager().isEnabled()) {
			// Set.add returns false for a breakpoint already present, so a breakpoint is added to
			// the target at most once.
			if (this.connectedBreakpoints.add(breakpoint)) {
				try {
					((InternalMDWBreakpoint) breakpoint).addToTarget(this);
				} catch (CoreException e) {
					log(e);
				}
			}
		}
	}

	@Override
	public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {
		disconnect(breakpoint);
	}

	@Override
	public void breakpointManagerEnablementChanged(boolean enabled) {
		// Only enabled breakpoints are toggled. Disabled ones were never connected, or were
		// disconnected by breakpointChanged().
		if (!isAvailable()) {
			return;
		}
		IBreakpoint[] bps = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints("com.dorlenex.mdw.platform.rdt");
		for (IBreakpoint bp : bps) {
			try {
				if (supportsBreakpoint(bp) && bp.isEnabled()) {
					if (enabled) {
						connect(bp);
					} else {
						disconnect(bp);
					}
				}
			} catch (CoreException e) {
				RDTPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
	}

	private void disconnect(IBreakpoint breakpoint) {
		if (!isAvailable()) {
			return;
		}
		if (supportsBreakpoint(breakpoint)) {
			// Set.remove returns false for a breakpoint never connected, so removeFromTarget is
			// not called for it.
			if (this.connectedBreakpoints.remove(breakpoint)) {
				try {
					((InternalMDWBreakpoint) breakpoint).removeFromTarget(this);
				} catch (CoreException e) {
					log(e);
				}
			}
		}
	}

	@Override
	public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
		// The marker delta holds the old attribute values. Comparing the old ENABLED value with
		// the current one means only enable/disable toggles are acted on. A delta without ENABLED
		// counts as previously disabled.
		if (delta.getKind() == IResourceDelta.CHANGED) {
			try {
				if (delta.getAttribute(IBreakpoint.ENABLED, false) != breakpoint.isEnabled()) {

					if (breakpoint.isEnabled()) {
						connect(breakpoint);
					} else {
						disconnect(breakpoint);
					}
				}
			} catch (CoreException e) {
				// attribute does not exist
			}
		}
	}

	// /////////////////////
	// IDisconnect ///////
	// /////////////////////

	/**
	 * @see org.eclipse.debug.core.model.IDisconnect#canDisconnect()
	 */
	@Override
	public boolean canDisconnect() {
		// this implementation does not support disconnection
		return false;
	}

	/**
	 * Does nothing, as disconnection is not supported.
	 *
	 * @see org.eclipse.debug.core.model.IDisconnect#disconnect()
	 */
	@Override
	public void disconnect() throws DebugException {
	}

	/**
	 * @see MDWDebugTarget#isDisconnected()
	 */
	@Override
	public boolean isDisconnected() {
		return false; // this implementation does not support disconnection
	}

	// ////////////////////////////////
	// Memory retrieval ////////////
	// ////////////////////////////////

	/**
	 * This implementation does not support memory retrieval.
	 */
	@Override
	public boolean supportsStorageRetrieval() {
		return false;
	}

	/**
	 * As memory retrieval is not supported, this throws {@link DebugException}.
	 */
	@Override
	public IMemoryBlock getMemoryBlock(long startAddress, long length) throws DebugException {
		throw createDebugException("Memory retrieval is not supported");
	}

	// ///////////////////////////
	// IDebugEventSetListener //
	// ///////////////////////////

	/**
	 * @see org.eclipse.debug.core.IDebugEventSetListener#handleDebugEvents(org.eclipse.debug.core.DebugEvent[])
	 */
	@Override
	public void handleDebugEvents(DebugEvent[] events) {
		for (DebugEvent event : events) {
			// Only the TERMINATE of this target's own process counts. Events from other elements
			// are ignored.
			if (event.getKind() == DebugEvent.TERMINATE && event.getSource().equals(getProcess())) {
				terminated();
			}
		}
	}

	// ///////////////////////
	// OTHER ////////////////
	// ///////////////////////

	/**
	 * Terminating means a termination is under progress.
	 *
	 * @see #setTerminating(boolean)
	 * @see #isTerminated()
	 * @return Whether this element is terminating or not
	 */
	private boolean isTerminating() {
		return this.terminating;
	}

	/**
	 * Sets whether a termination is under progress.
	 *
	 * @see #isTerminating()
	 * @see #isTerminated()
	 * @param terminating whether this target is terminating
	 */
	private void setTerminating(boolean terminating) {
		this.terminating = terminating;
	}

	/**
	 * Releases the resources held by this target, closes the virtual machine and unregisters the listeners.
	 */
	private void cleanup() {
		// thread is cleared first, so getThreads() and hasThreads() report nothing from here on.
		// The VM is closed after the dispatcher is stopped.
		this.thread = null;
		this.dispatcher.terminate();
		this.hcrManager.dispose();

		try {
			vm.close();
		} catch (IOException e) {
			StatusUtils.log(StatusUtils.createErrorStatus(e));
		}
		DebugPlugin.getDefault().removeDebugEventListener(this);
		DebugPlugin.getDefault().getBreakpointManager().removeBreakpointListener(this);
		DebugPlugin.getDefault().getBreakpointManager().removeBreakpointManagerListener(this);
	}

	/**
	 * Convenience method to indicate whether this element is available for use, i.e. it is neither terminated, terminating nor
	 * disconnected.
	 *
	 * @return whether this element can be used to do things like handle breakpoints, create values, etc
	 */
	private boolean isAvailable() {
		return !isTerminated() && !isTerminating() && !isDisconnected();
	}

	void handleEvaluationStart(EvaluationStartEvent event) {
		// The target appears in the launch only for the duration of an evaluation. Clearing
		// terminating makes isAvailable() true again, which connect() requires. Breakpoints are
		// installed before the VM is resumed.
		getLaunch().addDebugTarget(this);
		setTerminating(false);
		installBreakpoints();
		try {
			vm.resume();
		} catch (VMException e) {
			StatusUtils.log(createDebugException(e));
		}
	}

	void handleEvaluationEnd(EvaluationEndEvent event) {
		// Marking the target as terminating turns connect() and disconnect() into no-ops. The set
		// is cleared without calling removeFromTarget, so the next evaluation installs every
		// breakpoint afresh.
		setTerminating(true);
		this.connectedBreakpoints.clear();
		getLaunch().removeDebugTarget(this);
	}

	void handleStepEvent(StepEvent event) {
		// The thread state is updated before the flag and the event, so listeners reacting to
		// SUSPEND see the new stack.
		this.thread.handleStepEvent(event);
		setSuspended(true);
		this.thread.fireSuspendEvent(DebugEvent.STEP_END);
	}

	void handleBreakpointEvent(BreakpointEvent event) {
		this.thread.handleBreakpointEvent(event);
		setSuspended(true);
		this.thread.fireSuspendEvent(DebugEvent.BREAKPOINT);
	}

	/**
	 * @see MDWDebugTarget#isOutOfSynch()
	 */
	@Override
	public boolean isOutOfSynch() {
		// Nothing here resets outOfSynch. It stops being reported only once the target is
		// terminated.
		return this.outOfSynch && !isTerminated();
	}

	/**
	 * Marks this debug target as out-of-synch and fires a change event.
	 */
	void notifyOutOfSynch() {
		this.outOfSynch = true;
		fireChangeEvent(DebugEvent.CONTENT);
	}

}
