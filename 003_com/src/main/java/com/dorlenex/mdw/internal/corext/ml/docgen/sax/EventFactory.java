/*
 * Single place where recorded events are created. Every start event gets an attribute set of its
 * own, except events whose elements have no attributes.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Creates events. Attributes are copied, because a SAX parser reuses its attribute objects.
 */
public final class EventFactory {

	/**
	 * Every start event without attributes shares this instance, so it must never be modified.
	 */
	public static final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();

	public static StartElementEvent createStartElement(String uri, String localName, String name, Attributes attributes) {
		// An element with no attributes gets the shared empty instance instead of a copy; for
		// example, a plain <text:p> allocates no AttributesImpl.
		Attributes copy = attributes.getLength() == 0 ? EMPTY_ATTRIBUTES : new AttributesImpl(attributes);
		return new StartElementEvent(new XMLTag(uri, localName, name), copy);
	}

	public static EndElementEvent createEndElement(String uri, String localName, String name) {
		return new EndElementEvent(new XMLTag(uri, localName, name));
	}

	public static CharactersEvent createCharacters(String text) {
		return new CharactersEvent(text);
	}

	public static PrefixMappingEvent createPrefixMapping(String prefix, String uri) {
		return new PrefixMappingEvent(prefix, uri);
	}

	private EventFactory() {
	}
}
