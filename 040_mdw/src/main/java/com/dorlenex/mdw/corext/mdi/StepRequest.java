package com.dorlenex.mdw.corext.mdi;

/**
 * A request to suspend after a step.
 */
public interface StepRequest extends EventRequest {

	/**
	 * The step kinds are the values passed to createStep.
	 */
	int STEP_INTO = 1;

	int STEP_OVER = 2;

	int STEP_RETURN = 3;

	int getStepKind();
}
