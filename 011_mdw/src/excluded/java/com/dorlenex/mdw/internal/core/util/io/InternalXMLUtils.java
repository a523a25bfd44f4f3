package com.dorlenex.mdw.internal.core.util.io;

import com.dorlenex.mdw.core.util.io.XMLFactories;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Utility for SAX operations.
 * 
 */
public class InternalXMLUtils {

  /**
   * @param file
   *          the file to write the XML
   * @throws IOException
   */
  public static InternalXMLWriter createWriter(File file) throws IOException {
    // Empty options mean: buffered, formatted, with an XML declaration, the default encoding and
    // the platform line separator. The file is closed by endDocument().
    return new DefaultXMLWriter(file, Collections.<Object, Object> emptyMap());
  }

  /**
   * @param os
   *          the destination to write the XML
   * @param useBuffer
   *          if true, a buffered stream will be used
   * @return InternalXMLWriter the new XML writer
   * @throws IOException
   */
  public static InternalXMLWriter createWriter(OutputStream os, boolean useBuffer) throws IOException {
    // Formatting is on by default.
    return createWriter(os, useBuffer, true);
  }

  /**
   * @param os
   *          the destination to write the XML
   * @param useBuffer
   *          if true, a buffered stream will be used
   * @param useIndentSpaces
   *          if true, the XML will be formated using more than one space char.
   * @return InternalXMLWriter the new XML writer
   * @throws IOException
   */
  public static InternalXMLWriter createWriter(OutputStream os, boolean useBuffer, boolean useIndentSpaces) throws IOException {
    Map<String, Object> options = new HashMap<String, Object>();
    // Stored as Boolean values, which getOption() reads directly.
    options.put("USE_BUFFERED_WRITER", useBuffer); //$NON-NLS-1$
    options.put("OPTION_FORMATTED", useIndentSpaces); //$NON-NLS-1$
    return createWriter(os, options);
  }

  /**
   * @param os
   *          the stream to write the XML
   * @param options
   *          the options to this writer
   * @return InternalXMLWriter the new XML writer
   * @throws IOException
   */
  public static InternalXMLWriter createWriter(OutputStream os, Map<?, ?> options) throws IOException {
    // The writer never closes this stream; the caller closes it after endDocument().
    return new DefaultXMLWriter(os, options);
  }

  /**
   * @param writer
   *          the stream to write the XML
   * @param useBuffer
   *          if true, a BufferedWriter will be used
   * @return InternalXMLWriter the new XML writer
   */
  public static InternalXMLWriter createWriter(Writer writer, boolean useBuffer) {
    // No OPTION_FORMATTED entry, so the output is formatted.
    Map<String, Object> options = new HashMap<String, Object>();
    options.put("USE_BUFFERED_WRITER", useBuffer); //$NON-NLS-1$
    return createWriter(writer, options);
  }

  /**
   * @param writer
   *          the stream to write the XML
   * @param options
   *          the options to this writer
   * @return InternalXMLWriter the new XML writer
   */
  public static InternalXMLWriter createWriter(Writer writer, Map<?, ?> options) {
    return new DefaultXMLWriter(writer, options);
  }

  /**
   * @param i
   *          The integer to be converted to String or null if the integer is zero.
   * @return the string value, or null if zero
   */
  public static String toNullableString(final int i) {
    // Zero maps to null so an attribute can be left out, e.g. 5 gives "5" and 0 gives null.
    // toInt() is the inverse.
    if (i != 0) {
      return Integer.toString(i);
    }
    return null;
  }

  /**
   * @param s
   *          The string to be converted to int or 0 if the String is null
   * @return the int value
   */
  public static int toInt(final String s) {
    if (s != null) {
      // A non-numeric string throws NumberFormatException.
      return Integer.parseInt(s);
    }
    return 0;
  }

  private InternalXMLUtils() {

  }

  /**
   * Add the attribute [name=value] in the AttributesImpl object.
   * 
   * @param attrs
   *          The AttributesImpl object.
   * @param name
   *          the name of the attribute.
   * @param value
   *          the value of the attribute.
   */
  public static void addAttribute(AttributesImpl attrs, String name, String value) {
    // Only the qualified name and value are set; uri, localName and type stay null.
    attrs.addAttribute(null, null, name, null, value);
  }

  /**
   * Create a new SAXParser with namespace aware.
   * 
   * @return the new SAXParser
   * @throws SAXException
   */
  public static SAXParser newParser() throws SAXException {
    try {
      SAXParserFactory factory = XMLFactories.newSAXParserFactory();
      factory.setNamespaceAware(true);
      return factory.newSAXParser();
    } catch (ParserConfigurationException e) {
      // A configuration error becomes unchecked; SAXException from newSAXParser() propagates.
      throw new RuntimeException(e);
    }
  }
}
