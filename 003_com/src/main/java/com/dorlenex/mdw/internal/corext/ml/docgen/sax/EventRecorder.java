/*
 * Turns incoming SAX calls into events appended to a list the caller supplies and keeps. Character
 * data collects in a buffer that becomes one event before the next prefix mapping, start tag or
 * end tag, at end of document, or when getEvents is called. Calls it does not override are dropped
 * by the inherited no-op methods.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Event handler that records the events it receives into a list. Adjacent characters are joined
 * into one event.
 */
public class EventRecorder extends SimpleContentHandler implements EventHandler {

	private final List<Event> events;
	private StringBuilder characters;

	public EventRecorder(List<Event> events) {
		this.events = events;
	}

	public final List<Event> getEvents() {
		// Flushing first makes trailing text visible to a caller that reads the list before
		// endDocument.
		flushCharacters();
		return this.events;
	}

	private void flushCharacters() {
		if (this.characters != null) {
			this.events.add(EventFactory.createCharacters(this.characters.toString()));
			this.characters = null;
		}
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		flushCharacters();
		this.events.add(EventFactory.createPrefixMapping(prefix, uri));
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		flushCharacters();
		this.events.add(EventFactory.createStartElement(uri, localName, name, attributes));
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		flushCharacters();
		this.events.add(EventFactory.createEndElement(uri, localName, name));
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (this.characters == null) {
			this.characters = new StringBuilder();
		}
		// Calls for "ab" and then "cd" followed by a start tag give one event "abcd" and then the
		// start event. A zero-length call still creates a buffer, so it yields an empty characters
		// event.
		this.characters.append(ch, start, length);
	}

	@Override
	public void characters(String contents) throws SAXException {
		if (this.characters == null) {
			this.characters = new StringBuilder();
		}
		this.characters.append(contents);
	}

	@Override
	public void endDocument() throws SAXException {
		flushCharacters();
	}
}
