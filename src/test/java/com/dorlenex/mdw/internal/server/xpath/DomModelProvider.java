package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.server.report.XPathModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A model provider over a DOM document, as a report provider adapts its model: elements are nodes
 * (their value is their own text), attributes are attributes.
 */
public class DomModelProvider implements XPathModelProvider {

	@Override
	public String getName(Object object) {
		return object instanceof Attr ? ((Attr) object).getName() : ((Element) object).getTagName();
	}

	@Override
	public String getValue(Object object) {
		if (object instanceof Attr) {
			return ((Attr) object).getValue();
		}
		StringBuilder text = new StringBuilder();
		for (Node child = ((Node) object).getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.TEXT_NODE) {
				text.append(child.getNodeValue().trim());
			}
		}
		return text.toString();
	}

	@Override
	public List<?> getAttributes(Object object) {
		if (!(object instanceof Element)) {
			return Collections.emptyList();
		}
		List<Object> result = new ArrayList<Object>();
		NamedNodeMap attributes = ((Element) object).getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			result.add(attributes.item(i));
		}
		return result;
	}

	@Override
	public Object getAttribute(Object object, String name) {
		return object instanceof Element ? ((Element) object).getAttributeNode(name) : null;
	}

	@Override
	public List<?> getElements(Object object) {
		return getElements(object, null);
	}

	@Override
	public List<?> getElements(Object object, String name) {
		List<Object> result = new ArrayList<Object>();
		if (object instanceof Document) {
			Element root = ((Document) object).getDocumentElement();
			if (name == null || name.equals(root.getTagName())) {
				result.add(root);
			}
		} else if (object instanceof Element) {
			for (Node child = ((Element) object).getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child instanceof Element && (name == null || name.equals(((Element) child).getTagName()))) {
					result.add(child);
				}
			}
		}
		return result;
	}

}
