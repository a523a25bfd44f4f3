/*
 * A referenced rule, placed in its rule set, with parent and sub rule links forming a tree of
 * nested rules.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.List;

/**
 * A rule called during an evaluation. A sub rule is nested in a parent rule.
 */
public interface RuleReference extends ElementReference {

	public RuleSetReference getRuleSet();

	public boolean isSubRule();

	/**
	 * Returns the rule this sub rule is nested in, or null for a rule of the rule set.
	 */
	public RuleReference getParent();

	public List<RuleReference> getSubRules();

}
