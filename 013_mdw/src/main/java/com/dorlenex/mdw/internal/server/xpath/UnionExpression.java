/*
 * Implements the | operator. Each branch is evaluated against the same context node, and the node
 * lists are concatenated in branch order with no duplicate removal.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

class UnionExpression extends Expression {

	/**
	 * When the right side is already a union, the left expression is inserted at the front of its
	 * list instead of being nested. So a|(b|c) becomes one union over [a, b, c], and the existing
	 * instance is modified and returned.
	 */
	static Expression create(Expression expression, Expression nextExpression) {
		if (nextExpression instanceof UnionExpression) {
			((UnionExpression) nextExpression).expressions.add(0, expression);
			return nextExpression;
		}
		return new UnionExpression(expression, nextExpression);
	}

	private final List<Expression> expressions;

	private UnionExpression(Expression expression, Expression nextExpression) {
		this.expressions = new ArrayList<Expression>(2);
		this.expressions.add(expression);
		this.expressions.add(nextExpression);
	}

	@Override
	Object evaluate(XPathNode node) throws CoreException {
		List<XPathNode> result = new ArrayList<XPathNode>();
		for (Expression expression : expressions) {
			List<XPathNode> newNodes = ConvertUtils.evaluateNodes(this, expression, node);
			result.addAll(newNodes);
		}
		return result;
	}

	@Override
	public String toString() {
		// Renders all branches in order inside one pair of parentheses, as (a|b|c).
		StringBuilder buffer = new StringBuilder();
		buffer.append('(');
		boolean needSeparator = false;
		for (Expression expression : expressions) {
			if (needSeparator) {
				buffer.append('|');
			} else {
				needSeparator = true;
			}
			buffer.append(expression);
		}
		buffer.append(')');
		return buffer.toString();
	}
}
