/*
 * A proxy-backed rule node whose inherited argument list holds the rule-set arguments first,
 * followed by the rule's own parameters. The two methods below split that single list at the
 * rule's parameter count.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.RuleReference;

import java.util.Collections;
import java.util.List;

class EntryRuleNodeImpl extends ProxyNode implements RuleNode {
	
	private final RuleReference rule;

	EntryRuleNodeImpl(Object parent, RuleReference rule, String ID) {
		super(parent, ID);
		this.rule= rule;
	}

	@Override
	public RuleReference getRule() {
		return rule;
	}

	@Override
	public int getArgumentCount() {
		return getRule().getParameterCount();
	}
	
	@Override
	public List<DebugVariable> getRuleSetArguments() {
		// Example: with 5 inherited arguments and a rule of 2 parameters, the first 3 (indexes 0
		// to 2) are rule-set arguments. With 0 parameters all arguments belong to the rule set,
		// and with a count at or above the total none do.
		int ruleParameterCount= getRule().getParameterCount(); 
		if (ruleParameterCount == 0) {
			return super.getArguments();
		} else if (ruleParameterCount >= super.getArgumentCount()) {
			return Collections.emptyList();
		} else {
			return super.getArguments().subList(0, super.getArgumentCount() - ruleParameterCount);
		}
	}

	@Override
	public List<DebugVariable> getArguments() {
		// This is the other side of the same split: with 5 arguments and 2 parameters, the last 2
		// (indexes 3 and 4) are returned. With 0 parameters none are, and with a count at or above
		// the total all are.
		int ruleParameterCount= getRule().getParameterCount(); 
		if (ruleParameterCount == 0) {
			return Collections.emptyList();
		} else if (ruleParameterCount >= super.getArgumentCount()) {
			return super.getArguments();
		} else {
			return super.getArguments().subList(super.getArgumentCount() - ruleParameterCount, super.getArgumentCount());
		}	
	}
	
	/**
	 * Nothing needs updating when the proxy loads or unloads; a load failure only prints its stack
	 * trace.
	 */
	@Override
	void loaded(ProxyInfo proxy) {
	}
	@Override
	void loadFailed(CoreException e) {
		e.printStackTrace();
	}

	@Override
	void unloaded(ProxyInfo proxy) {
	}
}
