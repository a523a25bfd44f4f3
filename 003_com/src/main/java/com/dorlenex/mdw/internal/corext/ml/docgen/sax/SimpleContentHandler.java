/*
 * Lets a subclass implement only the SAX calls it needs; every other call is silently ignored.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Content handler whose methods do nothing, with a characters method taking a string.
 */
public abstract class SimpleContentHandler implements ContentHandler {

	/**
	 * Routes strings through the char-array overload, so a subclass that overrides only that
	 * overload still receives string text. A null argument throws NullPointerException from
	 * toCharArray. EventRecorder overrides both forms, so its strings never pass through here.
	 */
	public void characters(String contents) throws SAXException {
		characters(contents.toCharArray(), 0, contents.length());
	}

	public void setDocumentLocator(Locator locator) {
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}

	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
	}

	public void endElement(String uri, String localName, String name) throws SAXException {
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	public void processingInstruction(String target, String data) throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
	}
}
