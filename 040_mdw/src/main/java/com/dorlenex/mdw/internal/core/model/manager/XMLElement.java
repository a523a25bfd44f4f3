/*
 * Holds an in-memory copy of an element subtree, with its name, attributes and children, and
 * replays it later as SAX events to any ContentHandler.
 */
package com.dorlenex.mdw.internal.core.model.manager;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

class XMLElement {

	private static final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();
	
	private final String name;
	private final Attributes attributes;
	private List<XMLElement> children;

	XMLElement(String name, Attributes attributes) {
		this.name = name;
		// The attributes are copied because a SAX parser may reuse the object after startElement
		// returns. None are stored as null, and write then passes the shared empty instance.
		this.attributes = (attributes.getLength() == 0) ? null : new AttributesImpl(attributes);
	}

	String getName() {
		return this.name;
	}

	void write(ContentHandler handler) throws SAXException {
		// Only start and end events are emitted, depth-first and in insertion order, with null
		// namespace arguments and no character data.
		handler.startElement(null, null, this.name, (this.attributes != null) ? this.attributes : EMPTY_ATTRIBUTES);
		if (this.children != null) {
			for (XMLElement child: this.children) {
				child.write(handler);
			}
		}
		handler.endElement(null, null, this.name);
	}

	void addChild(XMLElement child) {
		if (this.children == null) {
			this.children = new ArrayList<XMLElement>(3); // we assume there is a very small number of children (to avoid creating bigger collections)
		}
		this.children.add(child);
	}

}
