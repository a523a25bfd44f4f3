package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.NestedEventRecorder;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the content.xml of an ODT document for document generation. The text styles defined in
 * the document are registered with the style manager, and the soft page breaks, which only tell
 * where the document was last laid out, are left out. Every other event goes to the delegate.
 */
class ODTFilterHandler extends DefaultHandler {

	private final DefaultHandler delegate;
	private final EventHandler handler;

	ODTFilterHandler(DefaultHandler delegate, StyleManager styleManager) {
		this.delegate = delegate;
		this.handler = new StyleEventRecorder(new NestedEventRecorder(delegate), styleManager);
	}

	@Override
	public void setDocumentLocator(Locator locator) {
		this.handler.setDocumentLocator(locator);
	}

	@Override
	public void startDocument() throws SAXException {
		this.handler.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		this.handler.endDocument();
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		this.handler.startPrefixMapping(prefix, uri);
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
		this.handler.endPrefixMapping(prefix);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if (ODTConstants.TAG_DOC_SOFT_PAGE_BREAK.equals(uri, localName, name)) {
			return;
		}
		this.handler.startElement(uri, localName, name, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if (ODTConstants.TAG_DOC_SOFT_PAGE_BREAK.equals(uri, localName, name)) {
			return;
		}
		this.handler.endElement(uri, localName, name);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		this.handler.characters(ch, start, length);
	}

	@Override
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
		this.handler.ignorableWhitespace(ch, start, length);
	}

	@Override
	public void processingInstruction(String target, String data) throws SAXException {
		this.handler.processingInstruction(target, data);
	}

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
		return this.delegate.resolveEntity(publicId, systemId);
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		this.delegate.warning(e);
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		this.delegate.error(e);
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		this.delegate.fatalError(e);
	}
}
