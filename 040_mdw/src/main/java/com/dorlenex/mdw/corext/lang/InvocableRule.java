package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;

import java.util.List;

/**
 * A rule of a rule set.
 */
public interface InvocableRule extends Invocable {

	/**
	 * Evaluates the rule. The rule set arguments match the parameters of the rule set and the rule
	 * arguments those of the rule.
	 */
	Object invoke(InvokeContext context, List<?> ruleSetArguments, List<?> ruleArguments) throws CoreException;

}
