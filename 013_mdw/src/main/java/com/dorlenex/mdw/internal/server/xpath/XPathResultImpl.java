/*
 * Holds the raw value of one evaluation together with the expression and model it came from, and
 * turns that value into nodes or an XML document. write opens the document and declares the xsi
 * prefix. It then writes a root element tagged with a version and the URL-encoded expression, lets
 * XPathNodeWriter emit the selected nodes beneath it, and closes everything in reverse order.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.server.report.XPathExpression;
import com.dorlenex.mdw.server.report.XPathModelProvider;
import com.dorlenex.mdw.server.report.XPathNode;
import com.dorlenex.mdw.server.report.XPathResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.xml.sax.SAXException;

class XPathResultImpl implements XPathResult {

	private final XPathExpressionImpl expression;
	private final XPathModelProvider modelProvider;
	private final Object modelObject;
	private final Object value;

	XPathResultImpl(XPathExpressionImpl expression, XPathModelProvider modelProvider, Object modelObject, Object value) {
		this.expression = expression;
		this.modelProvider = modelProvider;
		this.modelObject = modelObject;
		this.value = value;
	}

	@Override
	public XPathExpression getExpression() {
		return this.expression;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public List<XPathNode> getValueNodes() throws CoreException {
		// The conversion runs again from the stored value on each call.
		return ConvertUtils.toNodes(null, expression, value);
	}

	@Override
	public void write(XMLWriter generator) throws CoreException {
		try {
			generator.startDocument();
			List<XPathNode> nodes = this.getValueNodes();
			String rootName = this.getRootName(nodes);
			generator.startPrefixMapping("xsi", "http://www.w3.org/2001/XMLSchema-instance");
			((InternalXMLWriter) generator).startElement(rootName, new String[] { "Version", "1.0.0", "href", URLEncoder.encode(this.expression.getExpressionString(), "UTF-8") });
			new XPathNodeWriter().write(nodes, generator);
			generator.endElement(rootName);
			generator.endDocument();
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		} catch (UnsupportedEncodingException e) {
			throw new CoreException(e);
		}
	}

	/**
	 * Names the document root after the topmost ancestor of the first selected node. With an empty
	 * selection it uses the name of the model's first top-level element, or "root" when the model
	 * has none.
	 */
	private String getRootName(List<XPathNode> nodes) throws CoreException {
		// get root name
		if (!nodes.isEmpty()) {
			XPathNode node = nodes.get(0);
			XPathNode parent = node.getParent();
			while (parent != null) {
				node = parent;
				parent = node.getParent();
			}
			return node.getName();
		} else {
			List<?> roots = modelProvider.getElements(modelObject);
			if (roots.isEmpty()) {
				return "root";
			} else {
				return modelProvider.getName(roots.get(0));
			}
		}
	}
}
