/*
 * Holds one run of character data and replays it to a document writer as a single characters call.
 * Its toString gives the raw text, so an event list prints as readable markup.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.SAXException;

/**
 * Character data.
 */
public class CharactersEvent implements Event {

	private final String text;

	CharactersEvent(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

	public void write(DocWriter writer) throws SAXException {
		writer.characters(this.text);
	}

	@Override
	public String toString() {
		return this.text;
	}
}
