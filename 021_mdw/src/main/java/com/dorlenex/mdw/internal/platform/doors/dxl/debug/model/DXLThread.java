/*
 * Presents the single debugged DXL execution to the Eclipse debug model as one thread whose run
 * state comes from the debug target: resume, suspend, terminate and their queries are all
 * forwarded to it. Stack frames are rebuilt from each SuspendEvent in handleSuspendEvent and are
 * exposed only while the target is suspended and not terminated. Stepping runs through
 * StepHandler: a step method checks canStep, StepHandler.step creates and enables a step request
 * and calls setStepping, which records the handler, marks the target resumed, fires RESUME events
 * and sends the request. The next suspend event clears the handler, which ends the step.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.DebugFrame;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.Location;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.StepRequest;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.SuspendEvent;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;

public class DXLThread extends AbstractDXLDebugElement implements IThread, HCRElement {

	/**
	 * Frames in the order the suspend event delivers them; index 0 is the top frame and the last
	 * entry the bottom. The same list is cleared and refilled on each suspend.
	 */
	private final List<IStackFrame> stackFrames = new ArrayList<>();
	/**
	 * Non-null from setStepping until the next suspend event; isStepping reports exactly this.
	 */
	private StepHandler stepHandler;

	DXLThread(DXLDebugTarget target, VirtualMachine vm) {
		super(target, vm);
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (adapter == DXLThread.class) {
			return this;
		}
		if (adapter == DXLStackFrame.class) {
			// Yields the top frame, or null while running; a DebugException falls through to the
			// superclass lookup.
			try {
				return getTopStackFrame();
			} catch (DebugException e) {
				// fall through
			}
		}
		return super.getAdapter(adapter);
	}

	@Override
	public IStackFrame[] getStackFrames() throws DebugException {
		List<IStackFrame> result = computeStackFrames();
		return result.toArray(new IStackFrame[result.size()]);
	}

	private List<IStackFrame> computeStackFrames() throws DebugException {
		// Returning nothing while running keeps callers from seeing frames left over from the
		// previous suspension.
		if (isTerminated() || !isSuspended()) {
			return Collections.emptyList();
		}
		// The internal list itself is returned; getStackFrames copies it into a fresh array.
		return this.stackFrames;
	}

	@Override
	public boolean hasStackFrames() throws DebugException {
		return !computeStackFrames().isEmpty();
	}

	@Override
	public int getPriority() throws DebugException {
		return -1;
	}

	@Override
	public IStackFrame getTopStackFrame() throws DebugException {
		List<IStackFrame> frames = computeStackFrames();
		return frames.isEmpty() ? null : frames.get(0);
	}

	IStackFrame getBottomStackFrame() throws DebugException {
		List<IStackFrame> frames = computeStackFrames();
		return frames.isEmpty() ? null : frames.get(frames.size() - 1);
	}

	@Override
	public String getName() {
		return "Thread [main]";
	}

	@Override
	public IBreakpoint[] getBreakpoints() {
		return new IBreakpoint[0];
	}

	@Override
	public boolean canResume() {
		return getDebugTarget().canResume();
	}

	@Override
	public boolean canSuspend() {
		return getDebugTarget().canSuspend();
	}

	@Override
	public boolean isSuspended() {
		return getDebugTarget().isSuspended();
	}

	@Override
	public void resume() throws DebugException {
		getDebugTarget().resume();
	}

	@Override
	public void suspend() throws DebugException {
		getDebugTarget().suspend();
	}

	@Override
	public boolean canTerminate() {
		return getDebugTarget().canTerminate();
	}

	@Override
	public boolean isTerminated() {
		return getDebugTarget().isTerminated();
	}

	@Override
	public void terminate() throws DebugException {
		getDebugTarget().terminate();
	}

	private boolean canStep() {
		try {
			// Stepping is refused while running, with no frame, or while a step is already
			// pending; a DebugException also counts as unable to step.
			if (!isSuspended() || getTopStackFrame() == null || isStepping()) {
				return false;
			}
		} catch (DebugException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canStepInto() {
		return canStep();
	}

	@Override
	public boolean canStepOver() {
		return canStep();
	}

	@Override
	public boolean canStepReturn() {
		return canStep();
	}

	@Override
	public boolean isStepping() {
		if (stepHandler != null) {
			return true;
		}
		return false;
	}

	@Override
	public void stepInto() throws DebugException {
		// A step that is not allowed is ignored rather than reported as an error.
		if (!canStepInto()) {
			return;
		}
		StepHandler.createStepInto(this).step();
	}

	@Override
	public void stepOver() throws DebugException {
		if (!canStepOver()) {
			return;
		}
		StepHandler.createStepOver(this).step();
	}

	@Override
	public void stepReturn() throws DebugException {
		if (!canStepReturn()) {
			return;
		}
		StepHandler.createStepReturn(this).step();
	}

	void setStepping(StepHandler stepHandler, StepRequest request) throws DebugException {
		// The handler is stored before any event fires or the request is sent, so isStepping is
		// already true and canStep false while the resume is handled.
		this.stepHandler = stepHandler;
		((DXLDebugTarget) getDebugTarget()).resumed();
		// Two events: the thread resumes with the step kind as its detail, and the target resumes
		// as a client request.
		DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] { new DebugEvent(this, DebugEvent.RESUME, this.stepHandler.getStepKind()), new DebugEvent(getDebugTarget(), DebugEvent.RESUME, DebugEvent.CLIENT_REQUEST) });
		getVirtualMachine().getEventRequestManager().sendRequest(request);
	}

	void handleSuspendEvent(SuspendEvent event) {
		stackFrames.clear();
		// Any suspend, whether it comes from a step or not, ends stepping.
		this.stepHandler = null;
		for (DebugFrame frame : event.getFrames()) {
			// Each frame keeps the index the event gives it, alongside its file, name and line.
			Location location = new Location(frame.getFileName(), frame.getName(), frame.getLineNumber());
			stackFrames.add(new DXLStackFrame(getVirtualMachine(), this, frame.getIndex(), location));
		}
	}

	@Override
	public boolean isOutOfSynch() {
		return ((DXLDebugTarget) getDebugTarget()).isOutOfSynch();
	}
}
