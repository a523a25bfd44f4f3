package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Event list backed by an array list.
 */
public class DefaultEventList implements EventList {

	private final List<Event> events;

	public DefaultEventList() {
		this(new ArrayList<Event>());
	}

	public DefaultEventList(List<Event> events) {
		this.events = events;
	}

	public List<Event> getEvents() {
		return this.events;
	}

	public void add(Event event) {
		this.events.add(event);
	}

	public boolean isEmpty() {
		return this.events.isEmpty();
	}

	public void write(DocWriter writer) throws SAXException {
		for (Event event : this.events) {
			event.write(writer);
		}
	}

	public void write(ContentHandler handler) throws SAXException {
		for (Event event : this.events) {
			event.write(handler);
		}
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		for (Event event : this.events) {
			buffer.append(event);
		}
		return buffer.toString();
	}
}
