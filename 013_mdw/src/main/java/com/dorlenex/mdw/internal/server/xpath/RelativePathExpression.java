/*
 * Evaluates a pair of location steps such as a/b. The parent path selects nodes from the context
 * node. The child path then runs once from each of those nodes, and all matches are concatenated
 * in parent order with duplicates kept. When the child path is a wildcard that finds nothing under
 * a parent, that parent is included itself, but only if it carries a non-empty value.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

class RelativePathExpression extends Expression {

	static Expression create(Expression parentPath, Expression childPath) {
		return new RelativePathExpression(parentPath, childPath);
	}

	private final Expression parentPath;
	private final Expression childPath;

	private RelativePathExpression(Expression parentPath, Expression childPath) {
		this.parentPath = parentPath;
		this.childPath = childPath;
	}

	@Override
	Object evaluate(XPathNode node) throws CoreException {
		List<XPathNode> result = new ArrayList<XPathNode>();

		List<XPathNode> parentNodes = ConvertUtils.evaluateNodes(this, parentPath, node);
		for (XPathNode parentNode : parentNodes) {
			List<XPathNode> childNodes = ConvertUtils.evaluateNodes(this, childPath, parentNode);
			if (childNodes.isEmpty()) {
				// wildcard expression can match parent node directly
				if (childPath.isWildchar()) {
					String value = parentNode.getValue();
					if (value == null || value.length() == 0) {
						// skip parent nodes without a value
						continue;
					}
					result.add(parentNode);
				}
			} else {
				result.addAll(childNodes);
			}
		}

		return result;
	}

	@Override
	boolean isWildchar() {
		return childPath.isWildchar();
	}

	@Override
	public String toString() {
		return new StringBuilder().append(parentPath.toString()).append('/').append(childPath).toString();
	}
}
