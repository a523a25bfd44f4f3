/*
 * Buffers the complete content.xml in memory and writes it to the nested writer only on close,
 * splicing the generated text styles in at a marked offset. While writing, the document writer
 * marks that offset inside the automatic styles element. The style manager is asked for its styles
 * only at close, after the body has created all of them. Until close, write and flush touch
 * nothing but the buffer.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.SimpleContentHandler;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the whole content.xml until it is closed. The text styles created while the body is
 * written are only known at the end, and they belong in the automatic styles, before the body:
 * on close they are inserted at the position marked by {@link #markStyles()}, then everything is
 * written to the nested writer, which is closed.
 */
class ODTBufferWriter extends Writer {

	private final Writer writer;
	private final StyleManager styleManager;
	private final StringBuilder buffer = new StringBuilder();
	/**
	 * This is a character offset into the buffer where the styles go; -1 means no mark, and then
	 * the buffer is written unchanged.
	 */
	private int stylesPosition = -1;
	private boolean closed;

	ODTBufferWriter(Writer writer, StyleManager styleManager) {
		this.writer = writer;
		this.styleManager = styleManager;
	}

	/**
	 * Marks the current position, inside the automatic styles element, as the place of the
	 * generated styles.
	 */
	void markStyles() {
		// The buffer is only ever appended to, so an offset taken now stays valid until close; a
		// later call replaces the earlier mark.
		this.stylesPosition = this.buffer.length();
	}

	boolean isStylesMarked() {
		return this.stylesPosition >= 0;
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		this.buffer.append(cbuf, off, len);
	}

	@Override
	public void write(String str) throws IOException {
		this.buffer.append(str);
	}

	@Override
	public void flush() throws IOException {
		// nothing is written before close
	}

	@Override
	public void close() throws IOException {
		// A second close does nothing, so the content and the styles are written at most once.
		if (this.closed) {
			return;
		}
		this.closed = true;
		try {
			if (this.stylesPosition >= 0) {
				// With a mark at 3 and a buffer of "<x></x>", the output is "<x>", then the
				// styles, then "</x>".
				this.writer.write(this.buffer.substring(0, this.stylesPosition));
				this.writer.write(writeStyles());
				this.writer.write(this.buffer.substring(this.stylesPosition));
			} else {
				this.writer.write(this.buffer.toString());
			}
		} finally {
			// The nested writer is closed even when one of the writes fails.
			this.writer.close();
		}
	}

	private String writeStyles() throws IOException {
		StringWriter stylesWriter = new StringWriter();
		Map<String, Object> options = new HashMap<String, Object>();
		// The styles get no XML declaration and no added formatting, because the result is spliced
		// into the middle of an existing document.
		options.put(XMLUtils.OPTION_DECLARE_XML, Boolean.FALSE);
		options.put(XMLUtils.OPTION_FORMATTED, Boolean.FALSE);
		final XMLWriter xmlWriter = XMLUtils.createWriter(stylesWriter, options);
		try {
			xmlWriter.startDocument();
			this.styleManager.write(new SimpleContentHandler() {
				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
					xmlWriter.startElement(name, attributes);
				}

				@Override
				public void endElement(String uri, String localName, String name) throws SAXException {
					xmlWriter.endElement(name);
				}

				@Override
				public void characters(char[] ch, int start, int length) throws SAXException {
					xmlWriter.characters(new String(ch, start, length));
				}
			});
			xmlWriter.endDocument();
		} catch (SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
		return stylesWriter.toString();
	}
}
