/*
 * A single-method callback that the evaluation manager runs with the running evaluation's context;
 * it may fail with a CoreException.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.core.CoreException;

/**
 * A unit of work run by the evaluation manager inside an evaluation context, such as the entry
 * point of a launch configuration.
 */
public interface Evaluable {

	void evaluate(EvaluationContext context) throws CoreException;

}
