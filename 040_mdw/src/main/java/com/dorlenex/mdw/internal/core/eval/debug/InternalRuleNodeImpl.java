/*
 * A rule node for a rule called from inside another rule. It keeps its own rule reference and
 * arguments, but takes rule-set arguments from the nearest enclosing RuleNode.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.RuleReference;

import java.util.List;

class InternalRuleNodeImpl extends ProjectElementNodeImpl implements RuleNode {

	private final RuleReference rule;

	InternalRuleNodeImpl(Object parent, RuleReference rule) {
		super(parent);
		this.rule= rule;
	}

	@Override
	public RuleReference getRule() {
		return rule;
	}
	
	private RuleNode getParentRule() {
		// Walks up the parents, skipping nodes that are not rule nodes; if no rule node is found
		// it returns null, and getRuleSetArguments then throws NullPointerException.
		DebugNode node= getParent();
		while ((node != null) && !(node instanceof RuleNode)) {
			node= node.getParent();
		}
		return (RuleNode)node;
	}
	
	@Override
	public List<DebugVariable> getRuleSetArguments() {
		return getParentRule().getRuleSetArguments();
	}
}
