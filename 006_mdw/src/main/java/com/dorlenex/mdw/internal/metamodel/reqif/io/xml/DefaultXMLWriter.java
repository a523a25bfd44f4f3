/*
 * Serializes an element tree to XML through a SAX-style push API: startDocument, then nested
 * startElement, characters, comment and endElement calls, then endDocument, with output going
 * straight to the wrapped Writer. The hasContent and hasCharacters flags carry state between
 * calls, so each start tag stays open until the writer learns whether the element gets children,
 * text or nothing, which decides between '>', a closing tag or '/>'. Line breaks and indentation
 * appear only when indenting is on, and charsCount tracks the current line length so long
 * attribute lists wrap. Namespace declarations queued by startPrefixMapping go onto the next start
 * tag.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX handler able to write XML files using a minimalist API, with optional indentation and comments.
 */
public class DefaultXMLWriter extends DefaultHandler {
	static private final String ENCODING = "UTF-8";
	static private final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();
	static private final char[] QUOTE = new char[] { '"' };
	static private final char[] EQUAL_QUOTE = new char[] { '=', '"' };
	static private final char[] LT = new char[] { '<' };
	static private final char[] LT_SLASH = new char[] { '<', '/' };
	static private final char[] GT = new char[] { '>' };
	static private final char[] SLASH_GT = new char[] { '/', '>' };
	static private final char[] SPACE = new char[] { ' ' };
	/**
	 * The platform line separator is used, so line endings in indented output depend on the
	 * running system.
	 */
	static private final char[] EOL = System.getProperty("line.separator").toCharArray();
	static private final char[] COMMENT_START = new char[] { '<', '!', '-', '-' };
	static private final char[] COMMENT_END = new char[] { '-', '-', '>' };
	/**
	 * Once the current line is longer than this many characters, the next attribute starts on a
	 * new line.
	 */
	static private final int MAX = 100;
	private Writer writer;
	/**
	 * False while a start tag is still open and its '>' is not yet written; true once the element
	 * has child elements or comments, or after an element is closed.
	 */
	private boolean hasContent = true;
	/**
	 * True when text was written right after the last tag, so the next tag is not moved to a new
	 * line.
	 */
	private boolean hasCharacters = false;
	private boolean useIndentSpaces;
	private String indentString;
	private boolean alwaysEncodeCharacters;
	private boolean charactersEncoded;
	private int indentLevel;
	private int charsCount = 0;
	private char[] specialCharBuffer;
	/**
	 * Pending xmlns declarations, kept until the next start tag and then dropped.
	 */
	private Map<String, String> prefixes;

	/**
	 * Set to true if the content that will be written is XHTML. This allows to not write indentation spaces and to
	 * avoid writing special characters for the text nodes inside the XHTML tree.
	 */
	public void setXhtmlContent(boolean xhtmlContent) {
		// Plain text is left unescaped only when charactersEncoded is set and
		// alwaysEncodeCharacters is not.
		this.useIndentSpaces = !xhtmlContent;
		this.charactersEncoded = xhtmlContent;
	}

	/**
	 * No indentation and indentString stays null. Text is always escaped, so setXhtmlContent
	 * cannot turn on raw text for this writer.
	 */
	public DefaultXMLWriter(ByteArrayOutputStream baos) {
		try {
			this.writer = new OutputStreamWriter(baos, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e); // should never happen, UTF-8 is always supported
		}
		this.useIndentSpaces = false;
		this.alwaysEncodeCharacters = true;
	}

	/**
	 * indentString is set only when indenting, so with false it stays null.
	 */
	public DefaultXMLWriter(Writer writer, boolean useIndentSpaces) {
		this.writer = writer;
		this.useIndentSpaces = useIndentSpaces;
		if (useIndentSpaces) {
			this.indentString = "  ";
		}
	}

	public DefaultXMLWriter(Writer writer, String indentString) {
		this.writer = writer;
		this.indentString = indentString;
		this.useIndentSpaces = true;
	}

	/**
	 * Writes indentString once per nesting level. Nothing is written at level 0 or with a null or
	 * empty string.
	 */
	private void writeIndentSpaces() throws SAXException {
		if (!useIndentSpaces) {
			return;
		}
		if (indentLevel <= 0) {
			return;
		}
		if ((indentString == null) || (indentString.length() == 0)) {
			return;
		}
		for (int i = 0; i < indentLevel; i++) {
			write(indentString);
		}
	}

	// ============================================================
	// PRIVATE
	// ============================================================

	private void init() throws SAXException {
		hasContent = true;
		// With hasCharacters true, the first startElement writes neither a stray '>' nor an extra
		// line break after the declaration.
		hasCharacters = true;
		indentLevel = 0;
		charsCount = 0;
		write("<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>");
		writeln();
	}

	private void write(String txt) throws SAXException {
		try {
			writer.write(txt);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	private void write(char[] buf) throws SAXException {
		try {
			writer.write(buf, 0, buf.length);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	private void write(char[] buffer, int off, int len) throws SAXException {
		try {
			writer.write(buffer, off, len);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	/**
	 * Does nothing when indenting is off, so unindented output has no line breaks at all. Resets
	 * charsCount because a new line starts.
	 */
	private void writeln() throws SAXException {
		if (!useIndentSpaces) {
			return;
		}
		try {
			writer.write(EOL);
		} catch (IOException e) {
			throw new SAXException(e);
		}
		charsCount = 0;
	}

	/**
	 * Writes a string 's' and takes care of encoding characters like >, <, &, ", etc. The buffer for the result is
	 * allocated in one shot with the maximal size.
	 */
	private int writeSpecialChars(String s, boolean replaceWhitechars) throws SAXException {
		// The longest escape, "&quot;" or "&apos;", is 6 characters, so 6 * len always fits. For
		// example, 10 quotes need 60 chars. The buffer is reused across calls.
		int len = s.length();
		// *6 in the worst case
		if ((specialCharBuffer == null) || (specialCharBuffer.length < 6 * len)) {
			specialCharBuffer = new char[6 * len];
		}
		int n = 0;
		for (int x = 0; x < len; x++) {
			char c = s.charAt(x);
			switch (c) {
				case '"':
					specialCharBuffer[n++] = '&';
					specialCharBuffer[n++] = 'q';
					specialCharBuffer[n++] = 'u';
					specialCharBuffer[n++] = 'o';
					specialCharBuffer[n++] = 't';
					specialCharBuffer[n++] = ';';
					break;
				case '\'':
					specialCharBuffer[n++] = '&';
					specialCharBuffer[n++] = 'a';
					specialCharBuffer[n++] = 'p';
					specialCharBuffer[n++] = 'o';
					specialCharBuffer[n++] = 's';
					specialCharBuffer[n++] = ';';
					break;
				case '<':
					specialCharBuffer[n++] = '&';
					specialCharBuffer[n++] = 'l';
					specialCharBuffer[n++] = 't';
					specialCharBuffer[n++] = ';';
					break;
				case '>':
					specialCharBuffer[n++] = '&';
					specialCharBuffer[n++] = 'g';
					specialCharBuffer[n++] = 't';
					specialCharBuffer[n++] = ';';
					break;
				case '&':
					specialCharBuffer[n++] = '&';
					specialCharBuffer[n++] = 'a';
					specialCharBuffer[n++] = 'm';
					specialCharBuffer[n++] = 'p';
					specialCharBuffer[n++] = ';';
					break;
				default:
					// Set for attribute values: line breaks and tabs become character references
					// so XML attribute-value normalization does not turn them into spaces. "&#10;"
					// is 5 chars, still within the 6-per-char bound.
					if (replaceWhitechars) {
						switch (c) {
							case '\n':
								specialCharBuffer[n++] = '&';
								specialCharBuffer[n++] = '#';
								specialCharBuffer[n++] = '1';
								specialCharBuffer[n++] = '0';
								specialCharBuffer[n++] = ';';
								break;
							case '\r':
								specialCharBuffer[n++] = '&';
								specialCharBuffer[n++] = '#';
								specialCharBuffer[n++] = '1';
								specialCharBuffer[n++] = '3';
								specialCharBuffer[n++] = ';';
								break;
							case '\t':
								specialCharBuffer[n++] = '&';
								specialCharBuffer[n++] = '#';
								specialCharBuffer[n++] = '9';
								specialCharBuffer[n++] = ';';
								break;
							default:
								specialCharBuffer[n++] = c;
								break;
						}
					} else {
						specialCharBuffer[n++] = c;
					}
			}
		}
		write(specialCharBuffer, 0, n);
		// The escaped length is returned so addAttribute can add it to the line length.
		return n;
	}

	// ============================================================
	// CONTENT HANDLER
	// ============================================================

	private void startElement(String qName, Attributes attributes) throws SAXException {
		// If the parent's start tag is still open, close it with '>' before the child begins.
		if ((hasContent == false) && (hasCharacters == false)) {
			write(GT);
		}
		if (hasCharacters == false) {
			// new line
			writeln();
			writeIndentSpaces();
		}
		hasContent = false;
		hasCharacters = false;
		write(LT);
		write(qName);
		charsCount += qName.length() + 1;
		writePrefixes();
		// The level goes up before the attributes, so wrapped attributes indent one step deeper
		// than their tag.
		indentLevel++;
		int len = attributes.getLength();
		for (int x = 0; x < len; x++) {
			addAttribute(attributes.getQName(x), attributes.getValue(x));
		}
	}

	/**
	 * An empty prefix name produces a default-namespace "xmlns" declaration. The map is cleared so
	 * the declarations apply to this one element.
	 */
	private void writePrefixes() throws SAXException {
		if (prefixes != null) {
			for (String name : prefixes.keySet()) {
				String uri = prefixes.get(name);
				write(name.isEmpty() ? " xmlns" : " xmlns:");
				write(name);
				write("=\"");
				write(uri);
				write("\" ");
			}
			prefixes = null;
		}
	}

	/**
	 * attributes is a flat array of name, value pairs. A pair whose name or value is null is
	 * skipped.
	 */
	public void startElement(String qName, String[] attributes) throws SAXException {
		if ((hasContent == false) && (hasCharacters == false)) {
			write(GT);
		}
		if (hasCharacters == false) {
			// new line
			writeln();
			writeIndentSpaces();
		}
		hasContent = false;
		hasCharacters = false;
		write(LT);
		write(qName);
		charsCount += qName.length() + 1;
		writePrefixes();
		indentLevel++;
		int x = 0;
		while (x < attributes.length) {
			String attrQName = attributes[x++];
			String attrValue = attributes[x++];
			if (attrQName == null) {
				continue; // broken
			}
			if (attrValue == null) {
				continue; // broken
			}
			addAttribute(attrQName, attrValue);
		}
	}

	public void endElement(String qName) throws SAXException {
		// The level goes down first, so a closing tag on its own line lines up with its start tag.
		indentLevel--;
		// Text before the close: the end tag follows it on the same line. Child content: the end
		// tag goes on a new indented line. Neither: the still-open tag becomes "/>".
		if (hasCharacters == true) {
			write(LT_SLASH);
			write(qName);
			write(GT);
		} else if (hasContent == true) {
			// new line
			writeln();
			writeIndentSpaces();
			write(LT_SLASH);
			write(qName);
			write(GT);
		} else {
			// empty
			write(SLASH_GT);
		}
		hasContent = true;
		hasCharacters = false;
	}

	/**
	 * The line length is checked before writing, using the count from earlier attributes. For
	 * example, at 98 chars, id="a" adds 1 + 2 + 5 + 1 to make 107, which is over MAX, so the next
	 * attribute goes on a new line.
	 */
	private void addAttribute(String qName, String attrValue) throws SAXException {
		// if we have more than MAX character on 1 line, then create a new one.
		// The indent level + 1 is used.
		if (useIndentSpaces && (charsCount > MAX)) {
			writeln();
			writeIndentSpaces();
		} else {
			// continue on the same line
			write(SPACE);
			charsCount++;
		}
		// add the attribute normally
		write(qName);
		write(EQUAL_QUOTE);
		charsCount += qName.length() + 5;
		charsCount += writeSpecialChars(attrValue, true);
		write(QUOTE);
	}

	public void characters(String s) throws SAXException {
		if (hasCharacters == false) {
			if (hasContent == false) {
				write(GT);
			}
		}
		// With alwaysEncodeCharacters set, text is escaped whatever setXhtmlContent chose. Line
		// breaks in text are kept, because replaceWhitechars is false.
		if (alwaysEncodeCharacters || (charactersEncoded == false)) {
			writeSpecialChars(s, false);
		} else {
			write(s);
		}
		hasCharacters = true;
	}

	@Override
	public void startDocument() throws SAXException {
		init();
	}

	@Override
	public void endDocument() throws SAXException {
		try {
			writeln();
			writer.flush();
			cleanup();
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	private void cleanup() {
		specialCharBuffer = null;
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		startElement(qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		endElement(qName);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		characters(new String(ch, start, length));
	}

	/**
	 * Shortcut for an element with no attributes and no namespace information.
	 */
	public void startElement(String qName) throws SAXException {
		startElement(null, null, qName, EMPTY_ATTRIBUTES);
	}

	@Override
	public void startPrefixMapping(String name, String uri) throws SAXException {
		if (prefixes == null) {
			prefixes = new HashMap<String, String>();
		}
		prefixes.put(name, uri);
	}

	/**
	 * @see org.xml.sax.ext.LexicalHandler#comment(char[], int, int)
	 */
	public void comment(char[] ch, int start, int length) throws SAXException {
		// An empty comment is dropped completely and the writer state does not change.
		if (length == 0) {
			return;
		}

		if ((hasCharacters == false) && (hasContent == false)) {
			write(GT);
		}
		if (hasCharacters == false) {
			// new line
			writeln();
			writeIndentSpaces();
		}
		// hasContent is set so the parent later closes with a separate end tag instead of "/>".
		hasContent = true;
		hasCharacters = false;
		write(COMMENT_START);
		String comment = new String(ch, start, length);
		// For example, "a---" becomes "a__-", and the check below then makes it "a__- ".
		comment = comment.replaceAll("--", "__"); // <!-- Comment -- 2 --> is invalid, we replace by 2 underscores
		if (comment.endsWith("-")) {
			// a trailing '-' would join the closing "-->" and form "--"
			comment = comment + " ";
		}
		write(comment);
		write(COMMENT_END);
	}

}
