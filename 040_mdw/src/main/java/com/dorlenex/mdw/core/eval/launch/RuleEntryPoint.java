/*
 * Adds, to a rule set target, the name of the rule to run and a separate ordered list of
 * string-only rule arguments.
 */
package com.dorlenex.mdw.core.eval.launch;

import java.util.List;

/**
 * A launch entry point that evaluates a rule of a rule set. The arguments are the rule set's, the
 * rule arguments the rule's.
 */
public interface RuleEntryPoint extends LaunchEntryPoint {

	public String getRuleName();

	public List<LaunchStringArgument> getRuleArguments();

	public LaunchStringArgument addRuleArgument(String value);

}
