/*
 * Produces the content.xml of a generated ODT document by driving an XMLWriter whose output lands
 * in an ODTBufferWriter. The first prefix mapping or element starts the document. As elements go
 * by, the writer marks the buffer position for the generated styles inside the automatic styles
 * element. Interpolations are split into text and break, tab and space elements, and rich text is
 * parsed as XHTML and fed back through ODTXHTMLWriter. Closing ends the document and lets the
 * buffer writer splice in the styles.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.DefaultEventList;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventList;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Writes the content.xml of a generated ODT document. Interpolated text gets the document's own
 * line break, tab and space elements, rich text becomes spans of generated text styles, and those
 * styles are added to the automatic styles when the writer is closed.
 */
class ODTDocWriter extends DocWriter {

	private final ODTBufferWriter bufferWriter;
	private final XMLWriter xmlWriter;
	private final StyleManager styleManager;
	/**
	 * started and ended make startDocument and endDocument take effect once each, however often
	 * they are called.
	 */
	private boolean started;
	private boolean ended;
	private boolean closed;

	ODTDocWriter(ODTBufferWriter bufferWriter, Map options, StyleManager styleManager) throws IOException {
		this.bufferWriter = bufferWriter;
		this.xmlWriter = XMLUtils.createWriter(bufferWriter, options);
		this.styleManager = styleManager;
	}

	@Override
	public void startDocument() throws SAXException {
		if (!this.started) {
			this.started = true;
			this.xmlWriter.startDocument();
		}
	}

	@Override
	public void endDocument() throws SAXException {
		// A document that never started gets no end written.
		if (this.started && !this.ended) {
			this.ended = true;
			this.xmlWriter.endDocument();
		}
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		startDocument();
		this.xmlWriter.startPrefixMapping(prefix, uri);
	}

	@Override
	public void startElement(String name, Attributes attributes) throws SAXException {
		startDocument();
		// This check runs before the body's own start tag, so the inserted element comes before
		// the body; the mark test keeps a template that already has automatic styles from getting
		// a second element.
		if (ODTConstants.TAG_DOC_BODY.getName().equals(name) && !this.bufferWriter.isStylesMarked()) {
			// the document has no automatic styles: add the element for the generated ones
			this.xmlWriter.startElement(ODTConstants.TAG_DOC_AUTOMATIC_STYLES.getName(), EventFactory.EMPTY_ATTRIBUTES);
			markStyles();
			this.xmlWriter.endElement(ODTConstants.TAG_DOC_AUTOMATIC_STYLES.getName());
		}
		this.xmlWriter.startElement(name, attributes);
		// For an existing automatic styles element, the mark goes right after its start tag, so
		// the generated styles come before the element's original children.
		if (ODTConstants.TAG_DOC_AUTOMATIC_STYLES.getName().equals(name)) {
			markStyles();
		}
	}

	private void markStyles() throws SAXException {
		// empty text closes the start tag, so that the styles go inside the element
		this.xmlWriter.characters(""); //$NON-NLS-1$
		this.bufferWriter.markStyles();
	}

	@Override
	public void endElement(String name) throws SAXException {
		this.xmlWriter.endElement(name);
	}

	@Override
	public void characters(String text) throws SAXException {
		this.xmlWriter.characters(text);
	}

	@Override
	public Attributes createAttributes(String name, String value) {
		return this.xmlWriter.createAttributes(name, value);
	}

	@Override
	public Attributes createAttributes(String[] values) {
		return this.xmlWriter.createAttributes(values);
	}

	/**
	 * Inside the text, line breaks become line-break elements, tabs become tab elements, and
	 * spaces that follow a space become space elements, which the document does not collapse.
	 */
	@Override
	public void printCharacters(String value, boolean mixedCharacters) throws SAXException {
		if (!mixedCharacters) {
			characters(value);
			return;
		}
		StringBuilder text = new StringBuilder();
		int length = value.length();
		for (int i = 0; i < length; i++) {
			char c = value.charAt(i);
			// A CR LF pair counts as one break: the LF is skipped, so "a", CR, LF, "b" gives a,
			// one line-break element, b.
			if (c == '\r' || c == '\n') {
				if (c == '\r' && i + 1 < length && value.charAt(i + 1) == '\n') {
					i++;
				}
				flushText(text);
				emptyElement(ODTConstants.TAG_DOC_LINE_BREAK.getName(), EventFactory.EMPTY_ATTRIBUTES);
			} else if (c == '\t') {
				flushText(text);
				emptyElement(ODTConstants.TAG_DOC_TAB.getName(), EventFactory.EMPTY_ATTRIBUTES);
			} else if (c == ' ' && text.length() != 0 && text.charAt(text.length() - 1) == ' ') {
				int count = 0;
				while (i < length && value.charAt(i) == ' ') {
					count++;
					i++;
				}
				i--;
				flushText(text);
				emptyElement(ODTConstants.TAG_DOC_SPACE.getName(), count == 1 ? EventFactory.EMPTY_ATTRIBUTES : createAttributes("text:c", String.valueOf(count))); //$NON-NLS-1$
			} else {
				text.append(c);
			}
		}
		flushText(text);
	}

	private void flushText(StringBuilder text) throws SAXException {
		if (text.length() != 0) {
			characters(text.toString());
			text.setLength(0);
		}
	}

	private void emptyElement(String name, Attributes attributes) throws SAXException {
		// Going through startElement keeps the lazy startDocument and the body check in effect.
		startElement(name, attributes);
		endElement(name);
	}

	/**
	 * The XHTML of the text is read through {@link ODTXHTMLWriter}, which writes it back to this
	 * writer.
	 */
	@Override
	public void printRichText(RichText text, EventList initialList) throws SAXException, IOException {
		String xhtml = text.toXHTML().trim();
		// Empty or blank rich text writes nothing and leaves initialList unused.
		if (xhtml.length() == 0) {
			return;
		}
		// A fragment is wrapped in XHTML html and body elements, so the parser gets a single root
		// element in the XHTML namespace.
		if (!xhtml.startsWith("<?xml") && !xhtml.startsWith("<html")) { //$NON-NLS-1$ //$NON-NLS-2$
			xhtml = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>" + xhtml + "</body></html>"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (initialList == null) {
			initialList = new DefaultEventList();
		}
		ODTXHTMLWriter handler = new ODTXHTMLWriter(this, this.styleManager, initialList);
		try {
			XMLUtils.newParser().parse(new InputSource(new StringReader(xhtml)), handler);
		} catch (SAXException e) {
			// Parse errors become a CoreException carried in a SAXException; IO errors from the
			// parse propagate unchanged.
			CoreException exception = XMLUtils.createCoreException(e);
			throw new SAXException(exception);
		}
	}

	@Override
	public void flush() throws IOException {
		this.bufferWriter.flush();
	}

	/**
	 * Ends the document and writes it, with the generated styles, to the nested writer.
	 */
	@Override
	public void close() throws IOException {
		if (this.closed) {
			return;
		}
		this.closed = true;
		try {
			endDocument();
		} catch (SAXException e) {
			throw toIOException(e);
		}
		this.bufferWriter.close();
	}
}
