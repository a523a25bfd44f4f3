package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.internal.core.operations.InternalRuleSetRunner;

/**
 * Runs operations from a rule set, with the progress monitor of its evaluation; logs their errors
 * and warnings to the evaluation logger and writes their status as a generated file (HTML for a
 * ".html" file, XML otherwise).
 */
public class RuleSetRunner extends InternalRuleSetRunner {

	public RuleSetRunner(EvaluationContext context) {
		super(context);
	}

}
