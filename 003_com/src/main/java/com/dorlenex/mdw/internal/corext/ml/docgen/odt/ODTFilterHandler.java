/*
 * Filters the SAX events of a template's content.xml before they are recorded. Events go to a
 * StyleEventRecorder that wraps a NestedEventRecorder over the delegate, while entity resolution
 * and error reports go to the delegate directly. Soft page breaks are dropped. Each text:p is held
 * back, with its text, until something settles it: any start tag writes it out normally. If its
 * end arrives while the text holds only directives, those directives are written alone, without
 * the paragraph element.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.NestedEventRecorder;

import java.io.IOException;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the content.xml of an ODT document for document generation. The text styles defined in
 * the document are registered with the style manager, and the soft page breaks, which only tell
 * where the document was last laid out, are left out. A paragraph that holds nothing but template
 * directives is replaced by its directives, so that it leaves no empty paragraph in the generated
 * document, as a line holding only directives leaves no empty line in a text template. Every
 * other event goes to the delegate.
 */
class ODTFilterHandler extends DefaultHandler {

	/**
	 * Directives and file tags, separated by blanks. A diagram tag writes into its paragraph, so it
	 * does not count.
	 */
	private static final Pattern DIRECTIVES_ONLY = Pattern.compile("\\s*((\\[#file\\][^\\[]*\\[/#file\\]|\\[/#[^\\]]*\\]|\\[#(?!diagram\\b)[^\\]]*\\])\\s*)+"); //$NON-NLS-1$

	private final DefaultHandler delegate;
	private final EventHandler handler;

	/**
	 * The paragraph being read while it holds only text, or null.
	 */
	private String[] paragraph;
	private Attributes paragraphAttributes;
	/**
	 * Holds the text collected while a paragraph is held back; it is empty whenever paragraph is
	 * null.
	 */
	private final StringBuilder paragraphText = new StringBuilder();

	ODTFilterHandler(DefaultHandler delegate, StyleManager styleManager) {
		this.delegate = delegate;
		this.handler = new StyleEventRecorder(new NestedEventRecorder(delegate), styleManager);
	}

	@Override
	public void setDocumentLocator(Locator locator) {
		this.handler.setDocumentLocator(locator);
	}

	@Override
	public void startDocument() throws SAXException {
		this.handler.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		this.handler.endDocument();
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		this.handler.startPrefixMapping(prefix, uri);
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
		this.handler.endPrefixMapping(prefix);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		// Soft page breaks are skipped at both start and end, so one inside a paragraph does not
		// stop that paragraph from counting as directives only.
		if (ODTConstants.TAG_DOC_SOFT_PAGE_BREAK.equals(uri, localName, name)) {
			return;
		}
		// Any other element ends the hold, so a paragraph that has a child, such as a span, is
		// written as it is.
		flushParagraph();
		if (ODTConstants.TAG_DOC_P.equals(uri, localName, name)) {
			this.paragraph = new String[] { uri, localName, name };
			// The attributes are copied because a SAX parser may reuse the Attributes object once
			// startElement returns.
			this.paragraphAttributes = new AttributesImpl(attributes);
			return;
		}
		this.handler.startElement(uri, localName, name, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if (ODTConstants.TAG_DOC_SOFT_PAGE_BREAK.equals(uri, localName, name)) {
			return;
		}
		// While a paragraph is held, the only end that can arrive is its own, since any start tag
		// would have flushed it. "[#list items as i]" and "[/#list]" match, but "[#if x]Total" and
		// "[#diagram d]" do not. An empty paragraph does not match either, so it is written out
		// with its start and end.
		if (this.paragraph != null && DIRECTIVES_ONLY.matcher(this.paragraphText).matches()) {
			String directives = this.paragraphText.toString().trim();
			this.paragraph = null;
			this.paragraphText.setLength(0);
			// The trimmed directives take the paragraph's place in the stream, with no paragraph
			// start or end.
			this.handler.characters(directives.toCharArray(), 0, directives.length());
			return;
		}
		flushParagraph();
		this.handler.endElement(uri, localName, name);
	}

	/**
	 * Writes the paragraph being read, which holds more than directives.
	 */
	private void flushParagraph() throws SAXException {
		if (this.paragraph != null) {
			this.handler.startElement(this.paragraph[0], this.paragraph[1], this.paragraph[2], this.paragraphAttributes);
			this.paragraph = null;
			// The text held so far follows the start tag, so it keeps its place before the element
			// or end that caused the flush.
			if (this.paragraphText.length() != 0) {
				this.handler.characters(this.paragraphText.toString().toCharArray(), 0, this.paragraphText.length());
				this.paragraphText.setLength(0);
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (this.paragraph != null) {
			this.paragraphText.append(ch, start, length);
			return;
		}
		this.handler.characters(ch, start, length);
	}

	@Override
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
		this.handler.ignorableWhitespace(ch, start, length);
	}

	@Override
	public void processingInstruction(String target, String data) throws SAXException {
		this.handler.processingInstruction(target, data);
	}

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
		return this.delegate.resolveEntity(publicId, systemId);
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		this.delegate.warning(e);
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		this.delegate.error(e);
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		this.delegate.fatalError(e);
	}
}
