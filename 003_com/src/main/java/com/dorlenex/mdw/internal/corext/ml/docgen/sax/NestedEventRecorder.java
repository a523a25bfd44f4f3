/*
 * Forwards every SAX call unchanged and immediately to a parent handler, so a chain of these ends
 * in a recorder or a plain SAX handler. Subclasses override single methods to inspect or alter
 * calls, and call super to keep them flowing. Nothing is buffered, so the parent receives events
 * in the order they arrive.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Event handler that passes every event on to its parent. Subclasses observe or change the
 * events on the way.
 */
public class NestedEventRecorder implements EventHandler {

	/**
	 * Typed as ContentHandler so both constructors can share it; being final, the chain never
	 * changes after construction.
	 */
	private final ContentHandler parent;

	/**
	 * Java picks this overload for an argument declared as EventHandler; it stores the parent
	 * exactly as the other constructor does.
	 */
	public NestedEventRecorder(EventHandler parent) {
		this.parent = parent;
	}

	/**
	 * Puts a plain SAX handler at the end of a chain.
	 */
	public NestedEventRecorder(ContentHandler parent) {
		this.parent = parent;
	}

	public void setDocumentLocator(Locator locator) {
		this.parent.setDocumentLocator(locator);
	}

	public void startDocument() throws SAXException {
		this.parent.startDocument();
	}

	public void endDocument() throws SAXException {
		this.parent.endDocument();
	}

	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		this.parent.startPrefixMapping(prefix, uri);
	}

	public void endPrefixMapping(String prefix) throws SAXException {
		this.parent.endPrefixMapping(prefix);
	}

	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		this.parent.startElement(uri, localName, name, attributes);
	}

	public void endElement(String uri, String localName, String name) throws SAXException {
		this.parent.endElement(uri, localName, name);
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		this.parent.characters(ch, start, length);
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
		this.parent.ignorableWhitespace(ch, start, length);
	}

	public void processingInstruction(String target, String data) throws SAXException {
		this.parent.processingInstruction(target, data);
	}

	public void skippedEntity(String name) throws SAXException {
		this.parent.skippedEntity(name);
	}
}
