/*
 * Records a namespace prefix mapping and replays it as startPrefixMapping on a writer. It has no
 * toString of its own, so an event list prints it with Object's default text.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.SAXException;

/**
 * Namespace declaration that applies to the next element started.
 */
public class PrefixMappingEvent implements Event {

	private final String prefix;
	private final String uri;

	PrefixMappingEvent(String prefix, String uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	public void write(DocWriter writer) throws SAXException {
		writer.startPrefixMapping(this.prefix, this.uri);
	}
}
