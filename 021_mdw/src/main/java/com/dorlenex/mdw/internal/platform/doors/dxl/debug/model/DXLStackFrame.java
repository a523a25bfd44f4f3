/*
 * Stack frame of the single DXL thread, built from a Location reported by the Debug Server and
 * identified by its index from the top. Run control, stepping and termination all go to the owning
 * DXLThread. Variables and expression values are fetched from the VirtualMachine by frame index,
 * under a condition checked when the query runs, so queries are made only while the thread is
 * suspended and not stepping. The source file is resolved through the target's SourceFileMapper,
 * falling back to the executed file. Equality by thread, index and function name keeps view state
 * stable across suspensions.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.Conditional;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.FrameState;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.FrameVariable;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.Location;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IRegisterGroup;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;

/**
 * A frame of the DXL call stack of a suspended execution. Its variables are asked to the Debug
 * Server on first use, while the execution stays suspended.
 */
public class DXLStackFrame extends AbstractDXLDebugElement implements IStackFrame, HCRElement {

	private final DXLThread thread;
	private final int frameIndex;
	private final Location location;
	/**
	 * Null until getVariables first runs; from then on it is cached for the life of this frame
	 * object.
	 */
	private IVariable[] variables;

	DXLStackFrame(VirtualMachine vm, DXLThread thread, int frameIndex, Location location) {
		// The cast relies on frames being created only under a DXLDebugTarget.
		super((DXLDebugTarget) thread.getDebugTarget(), vm);
		this.thread = thread;
		this.frameIndex = frameIndex;
		this.location = location;
	}

	/**
	 * Returns the index of the frame, 0 for the top frame.
	 */
	public int getFrameIndex() {
		return this.frameIndex;
	}

	/**
	 * Returns the condition under which the Debug Server may be asked about this frame: the
	 * execution is suspended, and not stepping.
	 */
	public Conditional getSuspendedCondition() {
		return new Conditional() {
			@Override
			public boolean evaluate() {
				// The condition is evaluated each time the VM calls it, not when it is created, so
				// it reflects the thread state at query time.
				return isSuspended() && !isStepping();
			}
		};
	}

	/**
	 * Evaluates an expression in this frame.
	 */
	public String getExpressionValue(String expression) {
		return getVirtualMachine().getExpressionValue(this.frameIndex, expression, getSuspendedCondition());
	}

	/**
	 * Returns the workspace file this frame runs, or the executed file when it has no source.
	 */
	public File getSourceFile() {
		// String.valueOf turns a null path into the file name "null", which maps to nothing and is
		// then returned as the executed file.
		File executed = new File(String.valueOf(this.location.getSourcePath()));
		// The mapper also matches by file name alone, so a path reported without directories still
		// resolves to the workspace file.
		File source = ((DXLDebugTarget) getDebugTarget()).getSourceFileMapper().getSourceFile(executed);
		return source != null ? source : executed;
	}

	@Override
	public IThread getThread() {
		return this.thread;
	}

	@Override
	public IVariable[] getVariables() throws DebugException {
		if (this.variables == null) {
			List<IVariable> result = new ArrayList<IVariable>();
			FrameState state = getVirtualMachine().getStackFrame(this.frameIndex, getSuspendedCondition());
			// A null state, for example when the condition no longer holds, leaves an empty array,
			// which stays cached for this frame.
			if (state != null) {
				for (FrameVariable variable : state.getVariables()) {
					result.add(new DXLVariable(this, getVirtualMachine(), variable));
				}
			}
			this.variables = result.toArray(new IVariable[result.size()]);
		}
		return this.variables;
	}

	@Override
	public boolean hasVariables() throws DebugException {
		// This only reflects suspension; the variables themselves may still come back empty from
		// getVariables.
		return isSuspended();
	}

	@Override
	public int getLineNumber() throws DebugException {
		return this.location.getLineNumber();
	}

	@Override
	public int getCharStart() throws DebugException {
		// -1 for both character bounds makes the views highlight by line number alone.
		return -1;
	}

	@Override
	public int getCharEnd() throws DebugException {
		return -1;
	}

	/**
	 * For example "getName() line: 12".
	 */
	@Override
	public String getName() throws DebugException {
		String method = this.location.getMethodName();
		// With no function name the file name is used, for example "report.dxl line: 12".
		return (method == null || method.length() == 0 ? getSourceFile().getName() : method + "()") + " line: " + getLineNumber(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public IRegisterGroup[] getRegisterGroups() throws DebugException {
		return new IRegisterGroup[0];
	}

	@Override
	public boolean hasRegisterGroups() throws DebugException {
		return false;
	}

	@Override
	public boolean canStepInto() {
		return this.thread.canStepInto();
	}

	@Override
	public boolean canStepOver() {
		return this.thread.canStepOver();
	}

	@Override
	public boolean canStepReturn() {
		return this.thread.canStepReturn();
	}

	@Override
	public boolean isStepping() {
		return this.thread.isStepping();
	}

	@Override
	public void stepInto() throws DebugException {
		this.thread.stepInto();
	}

	@Override
	public void stepOver() throws DebugException {
		this.thread.stepOver();
	}

	@Override
	public void stepReturn() throws DebugException {
		this.thread.stepReturn();
	}

	@Override
	public boolean canResume() {
		return this.thread.canResume();
	}

	@Override
	public boolean canSuspend() {
		return this.thread.canSuspend();
	}

	@Override
	public boolean isSuspended() {
		return this.thread.isSuspended();
	}

	@Override
	public void resume() throws DebugException {
		this.thread.resume();
	}

	@Override
	public void suspend() throws DebugException {
		this.thread.suspend();
	}

	@Override
	public boolean canTerminate() {
		return this.thread.canTerminate();
	}

	@Override
	public boolean isTerminated() {
		return this.thread.isTerminated();
	}

	@Override
	public void terminate() throws DebugException {
		this.thread.terminate();
	}

	@Override
	public boolean isOutOfSynch() {
		return ((DXLDebugTarget) getDebugTarget()).isOutOfSynch();
	}

	@Override
	public int hashCode() {
		// Equal frames always share a frame index, so hashing by index alone stays consistent with
		// equals.
		return this.frameIndex;
	}

	/**
	 * Frames of the same thread at the same index, in the same function, are equal: a frame keeps
	 * its place in the debug views from one suspension to the next.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DXLStackFrame) {
			DXLStackFrame other = (DXLStackFrame) obj;
			// String.valueOf makes two null function names compare equal as "null", so top-level
			// frames of the same thread and index still match.
			return this.thread == other.thread && this.frameIndex == other.frameIndex
					&& String.valueOf(this.location.getMethodName()).equals(String.valueOf(other.location.getMethodName()));
		}
		return false;
	}
}
