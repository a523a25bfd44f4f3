package com.dorlenex.mdw.internal.core.util.io;

import com.dorlenex.mdw.core.util.io.XHTMLDefaultHandler;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.corext.util.io.XMLFormatter;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Helper to generate XML document which can use a buffered java.io.Writer and do repetitive jobs like adding a tag and
 * say it have a value.
 * <p>
 * See the {@link #startElement(String)} and {@link #characters(String)}.
 * 
 */
class DefaultXMLWriter extends XHTMLDefaultHandler implements InternalXMLWriter {

  /*
   * The number of spaces for each indent level of the XML document.
   */
  private static final int INDENT_LENGTH = 2;
  /**
   * Shared by every element started without attributes; nothing in this class adds attributes to
   * it.
   */
  private static final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();
  private static final char[] QUOTE = { '"' };
  private static final char[] EQUAL_QUOTE = { '=', '"' };
  private static final char[] LT = { '<' };
  private static final char[] LT_SLASH = { '<', '/' };
  private static final char[] GT = { '>' };
  private static final char[] SLASH_GT = { '/', '>' };
  private static final char[] SPACE = { ' ' };
  private static final char[] COMMENT_START = { '<', '!', '-', '-' };
  private static final char[] COMMENT_END = { '-', '-', '>' };

  /**
   * Line break written by writeln() and used in place of each '\n' in text content. Taken from the
   * NEW_LINE option when it is a String, otherwise from the platform line separator.
   */
  private char[] EOL;

  /**
   * Once more than this many characters are on the current line, the next attribute starts on a
   * new indented line. This only happens when formatting.
   */
  private final static int MAX = 100;

  private Writer writer;

  private Map<?, ?> options;
  private boolean autoClose;

  /*
   * If the current element has child elements or comments
   */
  private boolean hasContent = true;

  /*
   * If character data was written in the current element
   */
  private boolean hasCharacters = false;

  /*
   * If the XML will be formated
   */
  private boolean useIndentSpaces;

  /*
   * Cache of XML indent spaces
   */
  private char[] indentSpaces;

  /*
   * The XML open tag counter
   */
  private int indentLevel;

  /*
   * The XML Formatter
   */
  private XMLFormatter formatter;

  /*
   * The number of characters written on the current line
   */
  private int charsCount = 0;

  /*
   * This buffer is for store the converted string to the HTML pattern.
   */
  private char[] specialCharBuffer;

  /*
   * The prefixes list for namespace
   */
  private List<String> prefixes;

  /*
   * The namespace URIs of the prefixes
   */
  private List<String> prefixesURI;

  /**
   * Create a new XMLWriter on the given file, closing it at the end of the document.
   * 
   * @param file
   *          the file to write the XML
   * @throws IOException
   */
  DefaultXMLWriter(File file, Map<?, ?> options) throws IOException {
    // Only this constructor opens the stream itself, so only it lets endDocument() close it.
    // Streams and writers passed in by callers stay open.
    this(new FileOutputStream(file), options);
    this.autoClose = true;
  }

  /**
   * Create a new XMLWriter, using the {@link XMLUtils#DEFAULT_ENCODING default encoding} unless specified in the options.
   * 
   * @param os
   *          the stream to write the XML
   * @throws IOException
   */
  DefaultXMLWriter(OutputStream os, Map<?, ?> options) throws IOException {
    // Must run first: getOption() reads this.options, and the map must not be null.
    initOptions(options);
    try {
      String encoding = getOption("ENCODING", XMLUtils.DEFAULT_ENCODING); //$NON-NLS-1$
      // The same encoding is written into the XML declaration by init(), so the bytes match what
      // the declaration says.
      this.writer = new OutputStreamWriter(createBuffered(os), encoding);
    } catch (UnsupportedEncodingException e) {
      // An unknown encoding name surfaces as a plain IOException.
      throw new IOException(e.toString());
    }
  }

  /**
   * Create a new XMLWriter.
   * 
   * @param writer
   *          the stream to write the XML
   */
  DefaultXMLWriter(Writer writer, Map<?, ?> options) {
    initOptions(options);
    this.writer = createBuffered(writer);
  }

  /**
   * Wraps only when USE_BUFFERED_WRITER is not false. Streams that are already buffered or in
   * memory are returned as they are.
   */
  private OutputStream createBuffered(OutputStream os) {
    if (getOption("USE_BUFFERED_WRITER", true)) { //$NON-NLS-1$
      if (os instanceof BufferedOutputStream) {
        return os;
      }
      if (os instanceof ByteArrayOutputStream) {
        return os;
      }
      return new BufferedOutputStream(os);
    }
    return os;
  }

  private Writer createBuffered(Writer os) {
    if (getOption("USE_BUFFERED_WRITER", true)) { //$NON-NLS-1$
      if (os instanceof BufferedWriter) {
        return os;
      }
      if (os instanceof StringWriter) {
        return os;
      }
      return new BufferedWriter(os);
    }
    return os;
  }

  /**
   * Only String values are used; a value of any other type falls back to the default.
   */
  private String getOption(String option, String defaultValue) {
    Object value = this.options.get(option);
    if (value instanceof String) {
      return (String) value;
    }
    return defaultValue;
  }

  /**
   * Accepts a Boolean or a String. Any string other than "true" (ignoring case) reads as false.
   */
  private boolean getOption(String option, boolean defaultValue) {
    Object value = this.options.get(option);
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    }
    if (value instanceof String) {
      return Boolean.valueOf((String) value).booleanValue();
    }
    return defaultValue;
  }

  private void initOptions(Map<?, ?> options) {
    this.options = options;
    EOL = getOption("NEW_LINE", System.getProperty("line.separator")).toCharArray(); //$NON-NLS-1$ //$NON-NLS-2$

    // OPTION_FORMATTED may be a Boolean, a String or an XMLFormatter; when absent, output is
    // formatted. An XMLFormatter can switch formatting on and off per element.
    Object value = options.get("OPTION_FORMATTED"); //$NON-NLS-1$
    if (value instanceof Boolean) {
      this.useIndentSpaces = ((Boolean) value).booleanValue();
    } else if (value instanceof String) {
      this.useIndentSpaces = Boolean.valueOf((String) value).booleanValue();
    } else if (value instanceof XMLFormatter) {
      this.formatter = (XMLFormatter) value;
      this.useIndentSpaces = this.formatter.isFormatting();
    } else {
      this.useIndentSpaces = true;
    }
  }

  private static char[] createIndentSpaces(int size) {
    char array[] = new char[size];
    for (int i = 0; i < size; i++) {
      array[i] = ' ';
    }
    return array;
  }

  /**
   * Writes INDENT_LENGTH spaces per open element from a cached array. The array starts at 60 chars
   * (30 levels) and grows to twice the need, e.g. level 31 needs 62 and gets 124.
   */
  private void writeIndentSpaces() throws SAXException {
    if (!this.useIndentSpaces) {
      return;
    }
    if (this.indentLevel <= 0) {
      return;
    }
    if (this.indentSpaces == null) {
      this.indentSpaces = createIndentSpaces(60);
    }
    if (this.indentSpaces.length < this.indentLevel * INDENT_LENGTH) {
      this.indentSpaces = createIndentSpaces(2 * this.indentLevel * INDENT_LENGTH);
    }
    write(this.indentSpaces, 0, this.indentLevel * INDENT_LENGTH);
  }

  /**
   * Both flags start true, so the root element writes no pending '>' and no extra line break
   * before itself.
   */
  private void init() throws SAXException {
    this.hasContent = true;
    this.hasCharacters = true;
    this.indentLevel = 0;
    this.charsCount = 0;

    if (getOption("DECLARE_XML", true)) { //$NON-NLS-1$
      String encoding = getOption("ENCODING", XMLUtils.DEFAULT_ENCODING); //$NON-NLS-1$
      // With a Writer target this only repeats the option; the Writer's real encoding is not
      // checked.
      write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    // When formatting, this line break is written even when the declaration is skipped.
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
   * Does nothing when not formatting, so unformatted output has no line breaks of its own.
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
   * Writes the string with its special characters escaped. Here we replace &, ', ", < and > with the corresponding
   * entity references.
   * @param s
   *          the string to convert.
   * @param replaceWhitechars
   *          whether to replace '\n', '\r' and '\t' with their special char references.
   * @return the number of characters written
   */
  private int writeSpecialChars(String s, boolean replaceWhitechars) throws SAXException {
    // The longest replacement is 6 chars (&quot;, &apos;, &nbsp;), so the buffer holds 6 per input
    // char. It is reused and only grows, e.g. "a<b" needs 18, writes "a&lt;b" and returns 6.
    int length = s.length();
    if (this.specialCharBuffer == null || this.specialCharBuffer.length < 6 * length) {
      this.specialCharBuffer = new char[6 * length]; // worst case: all characters in the string are to be replaced by 6 chars
    }

    int n = 0;
    for (int x = 0; x < length; x++) {
      char c = s.charAt(x);
      switch (c) {
      case '"':
        this.specialCharBuffer[n++] = '&';
        this.specialCharBuffer[n++] = 'q';
        this.specialCharBuffer[n++] = 'u';
        this.specialCharBuffer[n++] = 'o';
        this.specialCharBuffer[n++] = 't';
        this.specialCharBuffer[n++] = ';';
        break;
      case '\'':
        // Uses &#39; for the HTML-TRANSITIONAL doctype, otherwise &apos;.
        if ("HTML-TRANSITIONAL".equals(options.get("XHTML_DOCTYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$
          /*
           * for XHTML preference - use the ASCII reference
           */
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = '#';
          this.specialCharBuffer[n++] = '3';
          this.specialCharBuffer[n++] = '9';
          this.specialCharBuffer[n++] = ';';
        } else {
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = 'a';
          this.specialCharBuffer[n++] = 'p';
          this.specialCharBuffer[n++] = 'o';
          this.specialCharBuffer[n++] = 's';
          this.specialCharBuffer[n++] = ';';
        }
        break;
      case '\t':
        if (replaceWhitechars) {
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = '#';
          this.specialCharBuffer[n++] = '9';
          this.specialCharBuffer[n++] = ';';
        } else {
          this.specialCharBuffer[n++] = c;
        }
        break;
      case '\n':
        // In attribute values, tab, '\n' and '\r' become character references, because XML parsers
        // turn literal whitespace in attributes into spaces.
        if (replaceWhitechars) {
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = '#';
          this.specialCharBuffer[n++] = '1';
          this.specialCharBuffer[n++] = '0';
          this.specialCharBuffer[n++] = ';';
        } else {
          for (char element : EOL) {
            this.specialCharBuffer[n++] = element;
          }
        }
        break;
      // In text a '\r' is dropped, so "\r\n" comes out as a single EOL.
      case '\r':
        if (replaceWhitechars) {
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = '#';
          this.specialCharBuffer[n++] = '1';
          this.specialCharBuffer[n++] = '3';
          this.specialCharBuffer[n++] = ';';
        }
        break;
      case '<':
        this.specialCharBuffer[n++] = '&';
        this.specialCharBuffer[n++] = 'l';
        this.specialCharBuffer[n++] = 't';
        this.specialCharBuffer[n++] = ';';
        break;
      case '>':
        this.specialCharBuffer[n++] = '&';
        this.specialCharBuffer[n++] = 'g';
        this.specialCharBuffer[n++] = 't';
        this.specialCharBuffer[n++] = ';';
        break;
      case '&':
        this.specialCharBuffer[n++] = '&';
        this.specialCharBuffer[n++] = 'a';
        this.specialCharBuffer[n++] = 'm';
        this.specialCharBuffer[n++] = 'p';
        this.specialCharBuffer[n++] = ';';
        break;
      case (char) 0xa0: // Unicode code for 'nbsp'
        // &nbsp; is written only when an XHTML_DOCTYPE is set (any value). Plain XML has no such
        // entity, so the character is kept as is.
        if (this.options.containsKey("XHTML_DOCTYPE")) { //$NON-NLS-1$
          this.specialCharBuffer[n++] = '&';
          this.specialCharBuffer[n++] = 'n';
          this.specialCharBuffer[n++] = 'b';
          this.specialCharBuffer[n++] = 's';
          this.specialCharBuffer[n++] = 'p';
          this.specialCharBuffer[n++] = ';';
        } else {
          this.specialCharBuffer[n++] = c;
        }
        break;
      default:
        this.specialCharBuffer[n++] = c;
        break;
      }
    }

    write(this.specialCharBuffer, 0, n);
    return n;
  }

  private void startingElement(String name) throws SAXException {
    // A start tag's '>' is held back until the element gets content, so that endElement() can
    // still write "/>" and attributes can still be added. Neither flag set means the parent's tag
    // is still open.
    if (!this.hasContent && !this.hasCharacters) {
      write(GT);
    }

    // No line break or indent after text, so text content is not changed.
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }

    // Re-set
    this.hasContent = false;
    this.hasCharacters = false;

    // Write the open tag
    write(LT);
    write(name);

    // Add name size and '<'
    this.charsCount += name.length() + 1;

    // xmlns declarations collected by startPrefixMapping() go on this element and are then
    // cleared. They are not counted in charsCount.
    writePrefixes();

    // Change the indent
    this.indentLevel++;

    if (this.formatter != null) {
      this.formatter.startElement(name);
      // The formatter may switch formatting on or off after each start tag.
      this.useIndentSpaces = this.formatter.isFormatting();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startElement(final String name, Attributes attrs) throws SAXException {
    startingElement(name);

    for (int x = 0; x < attrs.getLength(); x++) {
      addAttribute(attrs.getQName(x), attrs.getValue(x));
    }
  }

  private void writePrefixes() throws SAXException {
    if (this.prefixes == null) {
      return;
    }

    int length = this.prefixes.size();

    for (int i = 0; i < length; i++) {
      String prefix = this.prefixes.get(i);
      String uri = this.prefixesURI.get(i);

      write(" xmlns"); //$NON-NLS-1$
      if (prefix != null && prefix.length() != 0) {
        write(":"); //$NON-NLS-1$
        write(prefix);
      }
      write("=\""); //$NON-NLS-1$
      write(uri);
      write("\" "); //$NON-NLS-1$
    }
    this.prefixes = null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startElement(final String name, String[] values) throws SAXException {
    startingElement(name);

    int x = 0;

    // values holds name/value pairs and must have an even length. A pair with a null name or value
    // is skipped.
    while (x < values.length) {
      String attrName = values[x++];
      String attrValue = values[x++];

      if (attrName == null || attrValue == null) {
        continue;
      }

      addAttribute(attrName, attrValue);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void endElement(String name) throws SAXException {
    // Add the indent tag level
    this.indentLevel--;

    // If already was add any character
    if (this.hasCharacters) {
      // After text, the closing tag follows directly with no line break.
      write(LT_SLASH);
      write(name);
      write(GT);
    } else {
      // If has any content element empty;
      if (this.hasContent) {
        // We end the tag and break line
        writeln();
        writeIndentSpaces();
        write(LT_SLASH);
        write(name);
        write(GT);
      } else {
        // This name not have any content. We put the slash after the name.
        write(SLASH_GT);
      }
    }

    // Marks the parent as having child content, so its closing tag goes on its own line.
    this.hasContent = true;
    this.hasCharacters = false;

    if (this.formatter != null) {
      this.formatter.endElement(name);
      this.useIndentSpaces = this.formatter.isFormatting();
    }
  }

  /**
   * Add attribute in the side XML tag.
   * 
   * @param name
   *          the name of attribute.
   * @param value
   *          the value of attribute
   * @throws SAXException
   */
  private void addAttribute(String name, String value) throws SAXException {
    // When wrapping, the indent replaces the separating space.
    if (this.useIndentSpaces && this.charsCount > MAX) {
      writeln();
      writeIndentSpaces();
    } else {
      write(SPACE);
      this.charsCount++;
    }

    write(name);
    write(EQUAL_QUOTE);
    this.charsCount += name.length() + 5;
    this.charsCount += writeSpecialChars(value, true);
    write(QUOTE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void comment(String text) throws SAXException {
    // If already was add any characters
    if (!this.hasCharacters && !this.hasContent) {
      write(GT);
    }
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }

    this.hasContent = true;
    this.hasCharacters = false;

    /* Write the comments */
    write(COMMENT_START);
    // "--" may not appear in a comment body, e.g. "a--b" becomes "a__b".
    text = text.replaceAll("--", "__"); // the only forbidden substring in comment body //$NON-NLS-1$ //$NON-NLS-2$
    if (text.endsWith("-")) { //$NON-NLS-1$
      // a trailing '-' would join the closing "-->" and form "--"
      text = text + " "; //$NON-NLS-1$
    }
    write(text);
    write(COMMENT_END);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processingInstruction(String target, String data) throws SAXException {
    // placed as a comment is
    if (!this.hasCharacters && !this.hasContent) {
      write(GT);
    }
    if (!this.hasCharacters) {
      writeln();
      writeIndentSpaces();
    }
    this.hasContent = true;
    this.hasCharacters = false;
    write("<?" + target + (data == null || data.isEmpty() ? "" : " " + data) + "?>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startDTD(String name, String publicId, String systemId) throws SAXException {
    if (!this.hasCharacters) {
      writeln();
    }
    this.hasCharacters = false;
    String ids = (publicId != null) ? " PUBLIC \"" + publicId + "\" \"" + systemId + "\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        : (systemId != null) ? " SYSTEM \"" + systemId + "\"" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    write("<!DOCTYPE " + name + ids + ">"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void characters(String text) throws SAXException {
    // If already was add any characters
    if (!this.hasCharacters && !this.hasContent) {
      write(GT);
    }
    writeSpecialChars(text, false);
    this.hasCharacters = true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mixedCharacters(String text) throws SAXException {
    mixedCharacters(text, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mixedCharacters(String text, boolean namespaceRequired) throws SAXException {
    // Text without angle brackets is written as escaped text. Otherwise MixedContentParser parses
    // it and writes it back through this writer.
    if (text.indexOf('<') < 0 && text.indexOf('>') < 0) {
      characters(text);
      return;
    }
    new MixedContentParser(namespaceRequired).parse(text).write(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startDocument() throws SAXException {
    /* Initialize some parameters */
    init();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void endDocument() throws SAXException {
    // Flushes on every call but closes only a stream this writer opened. The escape buffer is
    // released afterwards.
    try {
      writeln();
      this.writer.flush();
      if (this.autoClose) {
        this.writer.close();
      }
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
    // Only qName is used; uri and sName are ignored.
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

  private String getQualifiedName(String uri, String localName) {
    // Here uri is used as a prefix, e.g. ("xs", "element") gives "xs:element". A null or empty uri
    // gives localName alone.
    if (uri == null || uri.length() == 0) {
      return localName;
    }
    return uri + ':' + localName;
  }

  /**
   * Write the start elements XML. Invoke this method before write attributes. You can only have one root element
   * 
   * @param uri
   *          the URI of element
   * @param localName
   *          local name from the element
   * @throws SAXException
   */
  @Override
  public void startElement(String uri, String localName) throws SAXException {
    startElement(uri, localName, EMPTY_ATTRIBUTES);
  }

  @Override
  public void startElement(String uri, String localName, Attributes attrs) throws SAXException {
    startElement(uri, localName, getQualifiedName(uri, localName), attrs);
  }

  @Override
  public void startElement(String qName) throws SAXException {
    startElement(null, null, qName, EMPTY_ATTRIBUTES);
  }

  /**
   * Write the end element XML.
   * 
   * @param uri
   *          the URI of element
   * @param localName
   *          local name from the element
   * @throws SAXException
   */
  @Override
  public void endElement(String uri, String localName) throws SAXException {
    endElement(uri, localName, getQualifiedName(uri, localName));
  }

  @Override
  public void dataElement(String uri, String localName, String data) throws SAXException {
    startElement(uri, localName, getQualifiedName(uri, localName), EMPTY_ATTRIBUTES);
    // data must not be null. Empty data still sets hasCharacters, so the output is "<a></a>", not
    // "<a/>".
    characters(data);
    endElement(uri, localName, getQualifiedName(uri, localName));
  }

  @Override
  public void dataElement(String qName, String data) throws SAXException {
    startElement(qName);
    characters(data);
    endElement(qName);
  }

  @Override
  public void emptyElement(String uri, String localName, Attributes attrs) throws SAXException {
    // Nothing is written between start and end, so this always ends with "/>".
    startElement(uri, localName, getQualifiedName(uri, localName), attrs);
    endElement(uri, localName, getQualifiedName(uri, localName));
  }

  @Override
  public void emptyElement(String qName, Attributes attrs) throws SAXException {
    startElement(qName, attrs);
    endElement(qName);
  }

  @Override
  public void emptyElement(String qName, String[] attrs) throws SAXException {
    startElement(qName, attrs);
    endElement(qName);
  }

  /**
   * @param values
   *          the values to create an attributes
   * @return the attributes
   */
  @Override
  public Attributes createAttributes(String[] values) {
    AttributesImpl attrs = new AttributesImpl();

    int i = 0;

    // Same pair rules as startElement(String, String[]): an even length, and pairs with a null are
    // skipped.
    while (i < values.length) {
      String name = values[i++];
      String value = values[i++];

      if (name == null || value == null) {
        continue;
      }

      InternalXMLUtils.addAttribute(attrs, name, value);
    }
    return attrs;
  }

  /**
   * Creates an attribute list with 1 element.
   * 
   * @param name
   *          the name of attribute
   * @param value
   *          the value of attribute
   * @return the Attributes object
   */
  @Override
  public Attributes createAttributes(String name, String value) {
    AttributesImpl attrs = new AttributesImpl();
    InternalXMLUtils.addAttribute(attrs, name, value);
    return attrs;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startPrefixMapping(String prefix, String uri) throws SAXException {
    // Mappings build up until the next start tag writes and clears them. A null or empty prefix
    // declares the default namespace.
    if (this.prefixes == null) {
      this.prefixes = new ArrayList<String>();
      this.prefixesURI = new ArrayList<String>();
    }
    prefixes.add(prefix);
    prefixesURI.add(uri);
  }
}
