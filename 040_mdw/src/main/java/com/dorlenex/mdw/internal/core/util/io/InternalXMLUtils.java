package com.dorlenex.mdw.internal.core.util.io;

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
 * Internal utility methods for SAX helpers.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public class InternalXMLUtils {

  /**
   * Create an internal XML Writer for the specified file. Internal default options are used.
   * @param file the file to write.
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(File file) throws IOException {
    // An empty option map leaves every setting to the writer's own defaults.
    return new DefaultXMLWriter(file, Collections.EMPTY_MAP);
  }

  /**
   * Create an internal XML Writer for the specified output stream. Indent spaces is used.
   * @param os the output stream.
   * @param useBuffer whether a buffer is needed.
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(OutputStream os, boolean useBuffer) throws IOException {
    // This overload always turns indentation on.
    return createWriter(os, useBuffer, true);
  }

  /**
   * Create an internal XML Writer for the specified output stream.
   * @param os the output stream.
   * @param useBuffer whether a buffer is needed.
   * @param useIndentSpaces whether we want to write useless indent spaces.
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(OutputStream os, boolean useBuffer, boolean useIndentSpaces) throws IOException {
    Map<String, Object> options = new HashMap<String, Object>();
    // Options travel as string keys with boxed Boolean values, which DefaultXMLWriter reads.
    options.put("USE_BUFFERED_WRITER", useBuffer);
    options.put("OPTION_FORMATTED", useIndentSpaces);
    return createWriter(os, options);
  }

  /**
   * Create an internal XML Writer for the specified output stream.
   * @param os the output stream.
   * @param options internal options
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(OutputStream os, Map<?, ?> options) throws IOException {
    return new DefaultXMLWriter(os, options);
  }

  /**
   * Create an internal XML Writer for the specified writer.
   * @param writer the writer.
   * @param useBuffer whether a buffer is needed.
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(Writer writer, boolean useBuffer) throws IOException {
    Map<String, Object> options = new HashMap<String, Object>();
    options.put("USE_BUFFERED_WRITER", useBuffer);
    return createWriter(writer, options);
  }

  /**
   * Create an internal XML Writer for the specified writer.
   * @param writer the writer.
   * @param options internal options
   * @throws IOException if an error occurs while creating the internal writer.
   */
  public static InternalXMLWriter createWriter(Writer writer, Map<?, ?> options) throws IOException {
    return new DefaultXMLWriter(writer, options);
  }

  /**
   * Zero maps to null so a default value can be left out of the output, and toInt maps null back
   * to zero. For example, 5 gives "5" and 0 gives null.
   */
  public static String toNullableString(int value) {
    if (value != 0) {
      return Integer.toString(value);
    }
    return null;
  }

  /**
   * Text that is not a decimal integer throws NumberFormatException, not zero.
   */
  public static int toInt(String value) {
    if (value != null) {
      return Integer.parseInt(value);
    }
    return 0;
  }


  private InternalXMLUtils() {
  }

  public static void addAttribute(AttributesImpl attrs, String name, String value) {
    // Only the qualified name and value are set; the namespace URI, local name and type stay null.
    attrs.addAttribute(null, null, name, null, value);
  }

  public static SAXParser newParser() throws SAXException {
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // The factory is namespace aware and never fetches external general or parameter entities. A
      // configuration failure is rethrown unchecked, and a parser that lacks either feature fails
      // here with a SAXException.
      factory.setNamespaceAware(true);
      // do not resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      return factory.newSAXParser();
    } catch (ParserConfigurationException e) {
      throw new RuntimeException(e);
    }
  }

}
