package com.dorlenex.mdw.internal.platform.doors.dxl.debug.ui;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLDebugTarget;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLStackFrame;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLThread;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.Launch;
import org.eclipse.debug.core.model.IDebugTarget;

/**
 * Static utilities to work with the UI model
 */
public class Util {

	/**
	 * Private Constructor
	 */
	private Util() {
	}

	/**
	 * Returns the "representative" Stack Frame from a selection tree object.
	 * 
	 * @param selectionTree
	 *            a Launch, Debug Target, Thread, or directly the DXL Stack Frame
	 * @return the representative DXL Stack Frame
	 */
	public static DXLStackFrame getSelectedStackFrame(Object selectionTree) {
		// Stays null for any other object type, and when no frame can be found at the level that
		// was selected.
		DXLStackFrame stackFrame = null;
		if (selectionTree instanceof Launch) {
			Launch launch = (Launch) selectionTree;
			stackFrame = getDefaultStackFrameFromLaunch(launch);
		} else if (selectionTree instanceof DXLDebugTarget) {
			DXLDebugTarget debugTarget = (DXLDebugTarget) selectionTree;
			stackFrame = getDefaultStackFrameFromDebugTarget(debugTarget);
		} else if (selectionTree instanceof DXLThread) {
			DXLThread thread = (DXLThread) selectionTree;
			stackFrame = getDefaultStackFrameFromThread(thread);
		} else if (selectionTree instanceof DXLStackFrame) {
			stackFrame = (DXLStackFrame) selectionTree;
		}
		return stackFrame;
	}

	/**
	 * Get the "representative" Stack Frame in a given launch (the "first" stack frame from the first DXL Debug Target)
	 */
	private static DXLStackFrame getDefaultStackFrameFromLaunch(Launch launch) {
		// Only the first DXL target is used; if it has no threads, later targets are not searched
		// and the result is null.
		for (IDebugTarget target : launch.getDebugTargets()) {
			if (target instanceof DXLDebugTarget) {
				DXLDebugTarget debugTarget = (DXLDebugTarget) target;
				return getDefaultStackFrameFromDebugTarget(debugTarget);
			}
		}

		return null;
	}

	/**
	 * Get the "representative" Stack Frame in a given DXL Debug Target (the "first" stack frame from the first thread)
	 */
	private static DXLStackFrame getDefaultStackFrameFromDebugTarget(DXLDebugTarget debugTarget) {
		DXLStackFrame result = null;
		// A target with no threads yields null.
		if (debugTarget.getThreads().length > 0) {
			// The cast assumes every thread of a DXL target is a DXLThread; any other thread type
			// throws ClassCastException.
			DXLThread thread = (DXLThread) debugTarget.getThreads()[0];
			result = getDefaultStackFrameFromThread(thread);
		}
		return result;
	}

	/**
	 * Get the "representative" Stack Frame in a given thread (Top Stack Frame)
	 */
	private static DXLStackFrame getDefaultStackFrameFromThread(DXLThread thread) {
		DXLStackFrame result = null;
		try {
			DXLStackFrame stackFrame = (DXLStackFrame) thread.getTopStackFrame();
			result = stackFrame;
		} catch (DebugException error) {
			// The exception is logged, not rethrown, so callers get null and must handle it.
			DXLActivator.getDefault().getLog().log(error.getStatus());
		}
		return result;
	}

}
