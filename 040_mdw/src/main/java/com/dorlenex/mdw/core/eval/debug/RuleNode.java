/*
 * A rule call node that records the rule set arguments beside the rule's own.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.List;

/**
 * The call of a rule. The rule set arguments are those of the entry rule that started it.
 */
public interface RuleNode extends ProjectElementNode {

	public RuleReference getRule();

	public List<DebugVariable> getRuleSetArguments();

}
