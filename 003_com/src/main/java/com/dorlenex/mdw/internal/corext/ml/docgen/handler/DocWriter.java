/*
 * Defines the output of a running doc template as a character writer that also takes SAX-style
 * events. Text that arrives through the Writer methods is sent to characters, so template output
 * is handled like any other document text. startElement, endElement and the rich-text and
 * interpolation printers write markup. The XMLTag and char-array overloads only reduce to the
 * String forms that subclasses implement. SAX failures raised inside write become IOException,
 * because that is the only exception Writer may throw.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventList;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.XMLTag;

import java.io.IOException;
import java.io.Writer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Writes a generated document. It is the output of the template environment while a doc template
 * runs: text written as characters is escaped, elements and recorded events are written as
 * markup, and diagrams go through the diagram writer.
 */
public abstract class DocWriter extends Writer {

	/**
	 * This is set from outside and only handed out by the getter; nothing in this class uses it
	 * itself.
	 */
	private DocDiagramWriter diagramWriter;

	public DocDiagramWriter getDiagramWriter() {
		return this.diagramWriter;
	}

	public void setDiagramWriter(DocDiagramWriter diagramWriter) {
		this.diagramWriter = diagramWriter;
	}

	public abstract void startDocument() throws SAXException;

	public abstract void endDocument() throws SAXException;

	public abstract void startPrefixMapping(String prefix, String uri) throws SAXException;

	public abstract void startElement(String name, Attributes attributes) throws SAXException;

	public void startElement(XMLTag tag, Attributes attributes) throws SAXException {
		startElement(tag.getName(), attributes);
	}

	public abstract void endElement(String name) throws SAXException;

	public void endElement(XMLTag tag) throws SAXException {
		endElement(tag.getName());
	}

	public abstract void characters(String text) throws SAXException;

	public void characters(char[] ch, int start, int length) throws SAXException {
		characters(new String(ch, start, length));
	}

	public abstract Attributes createAttributes(String name, String value);

	public abstract Attributes createAttributes(String[] values);

	/**
	 * Writes the value of an interpolation.
	 * 
	 * @param mixedCharacters true when the value stands inside the text of the document, where
	 *            line breaks and tabs are written as the document's own elements
	 */
	public abstract void printCharacters(String value, boolean mixedCharacters) throws SAXException;

	/**
	 * Writes formatted text, continuing the style of the events written before it.
	 * 
	 * @param initialList the events written just before the text, or null
	 */
	public abstract void printRichText(RichText text, EventList initialList) throws SAXException, IOException;

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		// Writer.write may only throw IOException, so a SAX error on the text path is converted
		// here.
		try {
			characters(cbuf, off, len);
		} catch (SAXException e) {
			throw toIOException(e);
		}
	}

	protected static IOException toIOException(SAXException e) {
		// A SAXException that only carries an IOException is unwrapped, so the caller sees the
		// original failure; any other SAXException is wrapped with its message and kept as the
		// cause.
		if (e.getException() instanceof IOException) {
			return (IOException) e.getException();
		}
		return new IOException(e.getMessage(), e);
	}
}
