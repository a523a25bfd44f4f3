/*
 * Wraps a model attribute as a leaf node of the XPath tree. It reports itself as an attribute and
 * has no attributes or child nodes, so any path step below it matches nothing.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.server.report.XPathNode;

import java.util.Collections;
import java.util.List;

class XPathAttribute extends AbstractXPathNode {

	XPathAttribute(AbstractXPathNode parent, Object modelObject, String attributeName) {
		super(parent, modelObject, attributeName);
	}

	@Override
	public boolean isAttribute() {
		return true;
	}

	@Override
	public List<XPathNode> getAttributes() {
		return Collections.emptyList();
	}

	@Override
	public XPathNode getAttribute(String name) {
		return null;
	}

	@Override
	public List<XPathNode> getNodes() {
		return Collections.emptyList();
	}

	@Override
	public List<XPathNode> getNodes(String name) {
		return Collections.emptyList();
	}

	@Override
	public String toString() {
		// Prints the parent's text first, then a dot, then this node's own text, so an attribute
		// reads as qualified by its owner.
		return new StringBuilder().append(getParent().toString()).append('.').append(super.toString()).toString();
	}
}
