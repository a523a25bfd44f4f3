/*
 * Wraps a model object as an element node whose attributes and children are fetched from the model
 * provider on each call. Each call builds fresh wrapper nodes with this element as their parent:
 * XPathAttribute for attributes and XPathElement for child elements. Nothing is cached, so
 * repeated navigation asks the provider again and yields new wrapper instances.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathModelProvider;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

class XPathElement extends AbstractXPathNode {

	XPathElement(XPathModelProvider modelProvider, Object modelObject) {
		super(modelProvider, modelObject);
	}

	XPathElement(AbstractXPathNode parent, Object modelObject) {
		super(parent, modelObject);
	}

	XPathElement(AbstractXPathNode parent, Object modelObject, String elementName) {
		super(parent, modelObject, elementName);
	}

	@Override
	public boolean isAttribute() {
		return false;
	}

	@Override
	public List<XPathNode> getAttributes() throws CoreException {
		List<XPathNode> result = new ArrayList<XPathNode>();
		List<?> objects = this.getModelProvider().getAttributes(this.getModelObject());
		for (Object object : objects) {
			// Each attribute's name comes from the provider, one call per attribute object.
			String name = this.getModelProvider().getName(object);
			result.add(new XPathAttribute(this, object, name));
		}
		return result;
	}

	@Override
	public XPathNode getAttribute(String name) throws CoreException {
		// A null from the provider means the attribute is absent. It yields null instead of a
		// node, which the node writer tests for before registering xsi:type.
		Object object = this.getModelProvider().getAttribute(this.getModelObject(), name);
		if (object != null) {
			return new XPathAttribute(this, object, name);
		}
		return null;
	}

	@Override
	public List<XPathNode> getNodes() throws CoreException {
		List<XPathNode> result = new ArrayList<XPathNode>();
		List<?> objects = this.getModelProvider().getElements(this.getModelObject());
		for (Object object : objects) {
			result.add(new XPathElement(this, object));
		}
		return result;
	}

	@Override
	public List<XPathNode> getNodes(String name) throws CoreException {
		List<XPathNode> result = new ArrayList<XPathNode>();
		List<?> objects = this.getModelProvider().getElements(this.getModelObject(), name);
		for (Object object : objects) {
			// The requested name is passed on to every matching child, so each wrapper carries the
			// name used in the query.
			result.add(new XPathElement(this, object, name));
		}
		return result;
	}
}
