/*
 * Records an element start with its attribute set and replays both to a writer's startElement.
 * Lookups by qualified name let later code read values, such as a style name, from recorded
 * events.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Start of an element, holding a copy of its attributes.
 */
public class StartElementEvent extends ElementEvent {

	private final Attributes attributes;

	StartElementEvent(XMLTag tag, Attributes attributes) {
		super(tag);
		this.attributes = attributes;
	}

	/**
	 * @param name the qualified name of the attribute, such as "text:style-name"
	 * @return its value, or null when the element has no such attribute
	 */
	public String getAttribute(String name) {
		return this.attributes.getValue(name);
	}

	public void write(DocWriter writer) throws SAXException {
		writer.startElement(getTag(), this.attributes);
	}

	@Override
	public String toString() {
		// Only the name is shown and the attributes are left out, for example "<text:p>".
		return "<" + getTag().getName() + ">";
	}
}
