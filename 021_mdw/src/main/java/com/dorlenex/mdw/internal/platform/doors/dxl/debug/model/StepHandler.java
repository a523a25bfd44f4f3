package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.StepRequest;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;

/**
 * To start stepping in a thread, create the appropriate StepHandler and call its 'step'
 * method.
 *
 */
final class StepHandler {

	/**
	 * The kinds are the DebugEvent details STEP_INTO, STEP_OVER and STEP_RETURN. They are
	 * used both as the step request kind and as the RESUME event detail.
	 */
	static StepHandler createStepInto(DXLThread thread) {
		return new StepHandler(thread, DebugEvent.STEP_INTO);
	}

	static StepHandler createStepOver(DXLThread thread) {
		return new StepHandler(thread, DebugEvent.STEP_OVER);
	}

	static StepHandler createStepReturn(DXLThread thread) {
		return new StepHandler(thread, DebugEvent.STEP_RETURN);
	}
	
	private final DXLThread thread;
	private final int stepKind;

	private StepHandler(DXLThread thread, int stepKind) {
		this.thread = thread;
		this.stepKind = stepKind;
	}

	int getStepKind() {
		return stepKind;
	}

	/**
	 * Without a top frame nothing is sent. The request is enabled before the thread is marked
	 * stepping and the request is sent.
	 */
	void step() throws DebugException {
		DXLStackFrame frame = (DXLStackFrame) this.thread.getTopStackFrame();
		if (frame == null) {
			return;
		}
		StepRequest request = thread.getVirtualMachine().getEventRequestManager().createStep(this.stepKind);
		request.enable();
		thread.setStepping(this, request);
	}

	@Override
	public String toString() {
		switch (stepKind) {
		case DebugEvent.STEP_INTO:
			return "step into"; //$NON-NLS-1$
		case DebugEvent.STEP_OVER:
			return "step over"; //$NON-NLS-1$
		case DebugEvent.STEP_RETURN:
			return "step return"; //$NON-NLS-1$
		}
		return super.toString();
	}
}
