/*
 * Serializes SAX-style events back into XML text through a Writer, with optional indentation.
 * startElement writes "<name" and its attributes but leaves the tag open. The closing ">" is
 * written only when a child element, text or a comment follows, so an element with nothing inside
 * ends as "/>". The flags hasContent and hasCharacters record what was last written, and every
 * write path consults them. indentLevel and charsCount drive line breaks and attribute wrapping.
 * startDocument must come first to write the declaration, and endDocument flushes the writer.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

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

public class DefaultXMLWriter extends DefaultHandler {

  private static final String ENCODING = "UTF-8";
  private static final int INDENT_LENGTH = 2;
  /**
   * Shared empty attribute list passed by startElement(qName).
   */
  private static final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();
  private static final char[] QUOTE = {'"'};
  private static final char[] EQUAL_QUOTE = {'=','\"'};
  private static final char[] LT = {'<'};
  private static final char[] LT_SLASH = {'<','/'};
  private static final char[] GT = {'>'};
  private static final char[] SLASH_GT = {'/','>'};
  private static final char[] SPACE = {' '};
  /**
   * Platform line separator, emitted by writeln only when indentation is on.
   */
  private static final char[] EOL = System.getProperty("line.separator").toCharArray();
  private static final char[] COMMENT_START = {'<','!','-','-'};
  private static final char[] COMMENT_END = {'-','-','>'};
  /**
   * Once the current line holds more than 100 counted characters, each further attribute starts on
   * a new indented line.
   */
  private static final int MAX = 100;

  private Writer writer;
  /**
   * When hasContent and hasCharacters are both false, the last thing written is a start tag still
   * waiting for its ">". hasContent becomes true after an end tag or a comment.
   */
  private boolean hasContent = true;
  private boolean hasCharacters = false;
  private boolean useIndentSpaces;
  private boolean alwaysEncodeCharacters;
  /**
   * Set only through setXhtmlContent; when alwaysEncodeCharacters is false, a true value makes
   * characters() write text without escaping.
   */
  private boolean charactersEncoded;

  private char[] indentSpaces;
  private int indentLevel;

  private int charsCount = 0;
  private char[] specialCharBuffer;
  private Map<String, String> prefixes;

  /**
   * For XHTML content, indentation is turned off so no whitespace is added to the markup, and text
   * is passed through raw unless alwaysEncodeCharacters is set.
   */
  public void setXhtmlContent(boolean xhtmlContent) {
    this.useIndentSpaces = !xhtmlContent;
    this.charactersEncoded = xhtmlContent;
  }

  /**
   * Create a writer using always encode content characters (alwaysEncodeCharacters=true) in order to write the XMLDocument.
   * @param outputStream the output stream to write the XMLDocument at.
   */
  public DefaultXMLWriter(ByteArrayOutputStream outputStream) {
    // The stream is wrapped in a UTF-8 writer, matching the encoding named in the declaration that
    // init writes.
    try {
      this.writer = new OutputStreamWriter(outputStream, ENCODING);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    this.useIndentSpaces = false;
    this.alwaysEncodeCharacters = true;
  }

  /**
   * Create a writer.
   * @param writer the writer to write the file at.
   * @param useIndentSpaces if {@code true}, will use indents to understand neatly.
   * Be careful to use {@code true} only in case you are saving a "traditional" ODX file.
   * In other cases (xliff files, html file, svg files), use {@code false}.
   */
  public DefaultXMLWriter(Writer writer, boolean useIndentSpaces) {
    // alwaysEncodeCharacters stays false here, so text escaping depends on setXhtmlContent; by
    // default charactersEncoded is false and text is escaped.
    this.writer = writer;
    this.useIndentSpaces = useIndentSpaces;
  }

  private static char[] createIndentSpaces(int size) {
    char[] array = new char[size];
    for (int i = 0; i < size; i++) {
      array[i] = ' ';
    }
    return array;
  }

  private void writeIndentSpaces() throws SAXException {
    if (!this.useIndentSpaces) {
      return;
    }
    if (this.indentLevel<=0) {
      return;
    }
    // The buffer starts with room for 30 levels and is reallocated at twice the needed size: level
    // 31 needs 62 spaces, more than 60, so the buffer grows to 124.
    if (this.indentSpaces == null) {
      this.indentSpaces = createIndentSpaces(30*INDENT_LENGTH);
    }
    if (this.indentSpaces.length<(this.indentLevel*INDENT_LENGTH)) {
      this.indentSpaces = createIndentSpaces(this.indentLevel*INDENT_LENGTH*2);
    }
    write(this.indentSpaces, 0, this.indentLevel*INDENT_LENGTH);
  }

  /**
   * Both flags start true, so the root startElement writes neither a stray ">" nor an extra
   * newline after the declaration line.
   */
  private void init() throws SAXException {
    this.hasContent = true;
    this.hasCharacters = true;
    this.indentLevel = 0;
    this.charsCount = 0;
    write("<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>");
    writeln();
  }

  private void write(String text) throws SAXException {
    try {
      this.writer.write(text);
    } catch (IOException e) {
      throw new SAXException(e);
    }
  }

  private void write(char[] buffer) throws SAXException {
    try {
      this.writer.write(buffer, 0, buffer.length);
    } catch (IOException e) {
      throw new SAXException(e);
    }
  }

  private void write(char[] buffer, int off, int len) throws SAXException {
    try {
      this.writer.write(buffer, off, len);
    } catch (IOException e) {
      throw new SAXException(e);
    }
  }

  /**
   * Resets charsCount because attribute wrapping measures from the start of the current line.
   */
  private void writeln() throws SAXException {
    if (!this.useIndentSpaces) {
      return;
    }
    try {
      this.writer.write(EOL);
    } catch (IOException e) {
      throw new SAXException(e);
    }
    this.charsCount = 0;
  }

  /**
   * With replaceWhitechars, newline, tab and CR become character references, so attribute value
   * normalization does not turn them into spaces.
   */
  private int writeSpecialChars(String s, boolean replaceWhitechars) throws SAXException {
    int length = s.length();
    // Six slots per input char cover the longest escapes, "&quot;" and "&apos;".
    if ((this.specialCharBuffer == null) || (this.specialCharBuffer.length < 6*length))
      this.specialCharBuffer = new char[6*length];
    int n = 0;
    for (int x = 0; x < length; x++) {
      char c = s.charAt(x);
      switch (c) {
        case '&':
          specialCharBuffer[n++] = '&';
          specialCharBuffer[n++] = 'a';
          specialCharBuffer[n++] = 'm';
          specialCharBuffer[n++] = 'p';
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
        case '\"':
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
        default:
          if (replaceWhitechars) {
            switch (c) {
              case '\n':
                specialCharBuffer[n++] = '&';
                specialCharBuffer[n++] = '#';
                specialCharBuffer[n++] = '1';
                specialCharBuffer[n++] = '0';
                specialCharBuffer[n++] = ';';
                break;
              case '\t':
                specialCharBuffer[n++] = '&';
                specialCharBuffer[n++] = '#';
                specialCharBuffer[n++] = '9';
                specialCharBuffer[n++] = ';';
                break;
              case '\r':
                specialCharBuffer[n++] = '&';
                specialCharBuffer[n++] = '#';
                specialCharBuffer[n++] = '1';
                specialCharBuffer[n++] = '3';
                specialCharBuffer[n++] = ';';
                break;
              default:
                specialCharBuffer[n++] = c;
                break;
            }
          }
          else {
            specialCharBuffer[n++] = c;
          }
      }
    }
    write(this.specialCharBuffer, 0, n);
    // Returns the escaped length, e.g. "a<b" gives "a&lt;b" and returns 6.
    return n;
  }

  /**
   * A pending open tag is closed first. A newline and indent are added only when no text came just
   * before, so mixed content stays inline and its text is not changed.
   */
  public void startElement(String name, Attributes attrs) throws SAXException {
    if (!this.hasContent && !this.hasCharacters) {
      write(GT);
    }
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }
    this.hasContent = false;
    this.hasCharacters = false;
    write(LT);
    write(name);
    this.charsCount += name.length() + 1;
    writePrefixes();
    // The level is raised before attributes are written, so wrapped attributes are indented one
    // level deeper than the element.
    this.indentLevel++;
    int length = attrs.getLength();
    for (int x = 0; x < length; x++) {
      addAttribute(attrs.getQName(x), attrs.getValue(x));
    }
  }

  private void writePrefixes() throws SAXException {
    if (this.prefixes != null) {
      for (String prefix : this.prefixes.keySet()) {
        String uri = this.prefixes.get(prefix);
        write(prefix.isEmpty() ? " xmlns" : " xmlns:");
        write(prefix);
        write("=\"");
        write(uri);
        write("\" ");
      }
      // Cleared so the buffered declarations appear only on the first element started after the
      // mappings.
      this.prefixes = null;
    }
  }

  public void startElement(String name, String[] values) throws SAXException {
    if (!this.hasContent && !this.hasCharacters) {
      write(GT);
    }
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }
    this.hasContent = false;
    this.hasCharacters = false;
    write(LT);
    write(name);
    this.charsCount += name.length() + 1;
    writePrefixes();
    this.indentLevel++;
    // values holds name/value pairs
    int x = 0;
    // values is read as name/value pairs; any pair whose name or value is null is skipped.
    while (x < values.length) {
      String attrName = values[x++];
      String attrValue = values[x++];
      if ((attrName == null) || (attrValue == null)) {
        continue;
      }
      addAttribute(attrName, attrValue);
    }
  }

  /**
   * The level is lowered first so the end tag lines up with its start tag. After text the end tag
   * follows on the same line; after a child or comment it goes on a new indented line; with
   * nothing inside, the open tag becomes "/>".
   */
  public void endElement(String name) throws SAXException {
    this.indentLevel--;
    if (this.hasCharacters) {
      write(LT_SLASH);
      write(name);
      write(GT);
    }
    else if (this.hasContent) {
      writeln();
      writeIndentSpaces();
      write(LT_SLASH);
      write(name);
      write(GT);
    }
    else {
      write(SLASH_GT);
    }
    this.hasContent = true;
    this.hasCharacters = false;
  }

  private void addAttribute(String name, String value) throws SAXException {
    // Attributes are wrapped only when indenting, because without indentation writeln writes
    // nothing.
    if ((this.useIndentSpaces) && (this.charsCount > MAX)) {
      writeln();
      writeIndentSpaces();
    } else {
      write(SPACE);
      this.charsCount += 1;
    }
    write(name);
    write(EQUAL_QUOTE);
    this.charsCount += name.length() + 5;
    // writeSpecialChars returns the escaped length, so the value "a<b" adds 6 to the count.
    this.charsCount += writeSpecialChars(value, true);
    write(QUOTE);
  }

  /**
   * Setting hasCharacters makes endElement close on the same line and stops the next startElement
   * from adding a newline inside the text.
   */
  public void characters(String text) throws SAXException {
    if (!this.hasCharacters && !this.hasContent) {
      write(GT);
    }
    if (this.alwaysEncodeCharacters || !this.charactersEncoded) {
      writeSpecialChars(text, false);
    }
    else {
      write(text);
    }
    this.hasCharacters = true;
  }

  @Override
  public void startDocument() throws SAXException {
    init();
  }

  @Override
  public void endDocument() throws SAXException {
    // The flush is needed because OutputStreamWriter buffers encoded output, so without it the
    // target stream may be incomplete.
    try {
      writeln();
      this.writer.flush();
      cleanup();
    } catch (IOException e) {
      throw new SAXException(e);
    }
  }

  private void cleanup() {
    this.specialCharBuffer = null;
  }

  @Override
  public void startElement(String uri, String sName, String qName, Attributes attributes) throws SAXException {
    startElement(qName, attributes);
  }

  @Override
  public void endElement(String uri, String sName, String qName) throws SAXException {
    endElement(qName);
  }

  @Override
  public void characters(char[] buf, int offset, int len) throws SAXException {
    characters(new String(buf, offset, len));
  }

  public void startElement(String qName) throws SAXException {
    startElement(null, null, qName, EMPTY_ATTRIBUTES);
  }

  @Override
  public void startPrefixMapping(String prefix, String uri) throws SAXException {
    if (this.prefixes == null) {
      this.prefixes = new HashMap<String, String>();
    }
    this.prefixes.put(prefix, uri);
  }

  public void comment(char[] ch, int start, int length) throws SAXException {
    // An empty comment writes nothing and does not close a pending tag.
    if (length == 0) {
      return;
    }
    if (!this.hasCharacters && !this.hasContent) {
      write(GT);
    }
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }
    // Marking content makes the enclosing element end with a separate end tag instead of "/>".
    this.hasContent = true;
    this.hasCharacters = false;
    write(COMMENT_START);

    String text = new String(ch, start, length);
    // XML forbids "--" inside a comment; pairs are replaced left to right, so "a---b" becomes
    // "a__-b".
    text = text.replaceAll("--", "__");
    if (text.endsWith("-")) {
      // a trailing '-' would join the closing "-->" and form "--"
      text = text + " ";
    }
    write(text);

    write(COMMENT_END);
  }
}
