/*
 * Keeps recorded events in an array list and replays them to a writer in insertion order. Its
 * toString joins the text of each event.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Event list backed by an array list.
 */
public class DefaultEventList implements EventList {

	private final List<Event> events = new ArrayList<Event>();

	/**
	 * Returns the live list, so any events added through it are written by later write calls.
	 */
	public List<Event> getEvents() {
		return this.events;
	}

	public void add(Event event) {
		this.events.add(event);
	}

	public void write(DocWriter writer) throws SAXException {
		for (Event event : this.events) {
			event.write(writer);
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
