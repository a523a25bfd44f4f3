package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Represents a piece of text in a styled text that doesn't contain any style attribute.
 */
class TextElement implements SerializableElement {

	/**
	 * The text to write.
	 */
	private final String text;

	/**
	 * Constructs an element with the given text.
	 * 
	 * @param text
	 *            The text to include when serializing
	 */
	TextElement(String text) {
		this.text=text;
	}

	/*
	 * @see com.dorlenex.mdw.internal.platform.model.richtext.xhtml.SerializableElement#write(XMLWriter)
	 */
	@Override
	public void write(XMLWriter writer) throws SAXException {
		// Written as plain character content; any no-break spaces were already put in by the
		// factory.
		writer.characters(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
