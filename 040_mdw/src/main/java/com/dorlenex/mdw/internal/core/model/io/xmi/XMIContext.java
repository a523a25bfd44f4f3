/*
 * Ties one XMI 1.x parse together. createContentHandler returns the SAX handler, which keeps one
 * current XMIElement and replaces it with whatever each startSubElement or endElement returns, so
 * the element stack lives in those returned handlers. The state the elements share is held here:
 * the locator, the document element and the string pool. The constructor binds the reader's
 * unresolved reference handler to the resource before any instance or reference can be registered.
 * At the end of the document, pending references are resolved against the resource URI.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.io.xmi.XMI1Resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * State of one XMI 1.x parse: the reader, the resource being filled, the factory of the
 * metamodel and the SAX locator. Its content handler passes the SAX events to the current
 * {@link XMIElement}, and resolves the pending references at the end of the document.
 */
class XMIContext {

	private final XMI1Reader reader;
	private final XMI1Resource resource;
	private final EFactory elementFactory;
	private final Map<String, String> strings = new HashMap<String, String>();
	private Locator locator;
	private XMI1Element.Document document;

	XMIContext(XMI1Reader reader, XMI1Resource resource, EFactory elementFactory) {
		this.reader = reader;
		this.resource = resource;
		this.elementFactory = elementFactory;
		reader.getUnresolvedReferenceHandler().setResource(resource);
	}

	XMI1Reader getReader() {
		return reader;
	}

	XMI1Resource getResource() {
		return resource;
	}

	URI getURI() {
		return resource.getURI();
	}

	EFactory getElementFactory() {
		return elementFactory;
	}

	Locator getLocator() {
		return locator;
	}

	/**
	 * Returns the handler of the document; it exists once the parse has started.
	 */
	XMI1Element.Document getDocument() {
		return document;
	}

	/**
	 * Returns one shared instance for equal strings read from the document.
	 */
	String intern(String value) {
		// Looks strings up by equals and keeps the first occurrence, so two reads of "name" return
		// the same String object. The pool lives as long as this context.
		String result = strings.get(value);
		if (result == null) {
			strings.put(value, value);
			result = value;
		}
		return result;
	}

	DefaultHandler createContentHandler() {
		return new ContentHandler();
	}

	private void checkCanceled() {
		ConnectorContext context = reader.getConnectorContext();
		if (context != null && context.getProgressMonitor() != null && context.getProgressMonitor().isCanceled()) {
			throw new OperationCanceledException();
		}
	}

	private class ContentHandler extends DefaultHandler {

		private XMIElement current;

		@Override
		public void setDocumentLocator(Locator locator) {
			// Stored so that elements can report the current position of the parse.
			XMIContext.this.locator = locator;
		}

		@Override
		public void startDocument() {
			// Each parse gets a fresh document element, which becomes the root of the handler
			// chain.
			document = new XMI1Element.Document(XMIContext.this);
			current = document;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			// Checked on every start tag; OperationCanceledException then propagates out of the
			// parser.
			checkCanceled();
			try {
				current = current.startSubElement(uri, localName, qName, attributes);
			} catch (XMIException e) {
				// XMIException is checked, and SAX callbacks may only throw SAXException, so it is
				// wrapped.
				throw new SAXException(e);
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			try {
				current = current.endElement(uri, localName, qName);
			} catch (XMIException e) {
				throw new SAXException(e);
			}
		}

		@Override
		public void characters(char[] ch, int start, int length) {
			// SAX may deliver one text in several calls; each call is passed on as it is.
			current.characters(ch, start, length);
		}

		@Override
		public void endDocument() {
			// References are resolved only once every id of the document is known, so forward
			// references within the file work.
			reader.getUnresolvedReferenceHandler().resolveReferences(getURI());
		}
	}
}
