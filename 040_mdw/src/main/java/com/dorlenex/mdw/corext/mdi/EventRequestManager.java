package com.dorlenex.mdw.corext.mdi;

/**
 * Creates event requests for a virtual machine.
 */
public interface EventRequestManager {

	/**
	 * A breakpoint at the given location. Two breakpoint requests with the same source path and line
	 * stand for the same breakpoint.
	 */
	EventRequest createBreakpoint(Location location);

	/**
	 * A step of the given kind: {@link StepRequest#STEP_INTO}, {@link StepRequest#STEP_OVER} or
	 * {@link StepRequest#STEP_RETURN}.
	 */
	StepRequest createStep(int stepKind);
}
