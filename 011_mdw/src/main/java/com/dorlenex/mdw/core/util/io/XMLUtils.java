package com.dorlenex.mdw.core.util.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.nls.Messages;
import com.dorlenex.mdw.internal.core.util.io.InternalXMLUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * XML utilities.
 * 
 * @see XMLWriter
 */
public final class XMLUtils {

  /**
   * Key for specifying the output encoding.
   */
  public final static String OPTION_ENCODING = "ENCODING";

  /**
   * Key for specifying an alternate end of line string.
   */
  public final static String OPTION_NEW_LINE = "NEW_LINE";

  /**
   * Key for instructing to format/indent output.
   */
  public final static String OPTION_FORMATTED = "OPTION_FORMATTED";

  /**
   * Key for instructing whether to declare XML at beginning of output.
   */
  public final static String OPTION_DECLARE_XML = "DECLARE_XML";

  /**
   * Key for specifying an alternate indent string.
   */
  public final static String OPTION_INDENT_STRING = "INDENT_STRING";

  /**
   * Key for instructing to cache output using a BufferedWriter instance.
   */
  public final static String OPTION_USE_BUFFERED_WRITER = "USE_BUFFERED_WRITER";

  /**
   * The default encoding used in XML documents.
   */
  public final static String DEFAULT_ENCODING = StandardCharsets.UTF_8.name();

  /**
   * Obtains a new SAX parser.
   * 
   * @return a new instance of a SAX Parser
   * @throws SAXException if the parser is not created
   */
  public static SAXParser newParser() throws SAXException {
    return InternalXMLUtils.newParser();
  }

  /**
   * Creates an XML writer to an output file.
   * 
   * @param file the file to write
   * @return an XML writer
   * @throws IOException if an exception occurs during initialization
   */
  public static XMLWriter createWriter(File file) throws IOException {
    return InternalXMLUtils.createWriter(file);
  }

  /**
   * Creates an XML writer to an output stream.
   * 
   * @param os the output stream to write
   * @param useBuffer whether to create the {@link XMLWriter} with an internal buffer
   * @return an XML writer
   * @throws IOException if an exception occurs during initialization
   */
  public static XMLWriter createWriter(OutputStream os, boolean useBuffer) throws IOException {
    return InternalXMLUtils.createWriter(os, useBuffer);
  }

  /**
   * Creates an XML writer to an output stream.
   * <p>
   * Options are: {@link #OPTION_DECLARE_XML}, {@link #OPTION_ENCODING}, {@link #OPTION_FORMATTED},
   * {@link #OPTION_INDENT_STRING}, {@link #OPTION_NEW_LINE} and {@link #OPTION_USE_BUFFERED_WRITER}
   * 
   * @param os the output stream to write
   * @param options a map of valid options
   * @return an XML writer
   * @throws IOException if an exception occurs during initialization
   */
  public static XMLWriter createWriter(OutputStream os, Map<?, ?> options) throws IOException {
    return InternalXMLUtils.createWriter(os, options);
  }

  /**
   * Creates an XML writer to a Writer.
   * 
   * @param writer the writer to write
   * @param useBuffer whether to cache output using an internal buffer
   * @return an XML writer
   * @throws IOException if an exception occurs
   */
  public static XMLWriter createWriter(Writer writer, boolean useBuffer) throws IOException {
    return InternalXMLUtils.createWriter(writer, useBuffer);
  }

  /**
   * Creates an XML writer to a Writer.
   * <p>
   * Options are: {@link #OPTION_DECLARE_XML}, {@link #OPTION_ENCODING}, {@link #OPTION_FORMATTED},
   * {@link #OPTION_INDENT_STRING}, {@link #OPTION_NEW_LINE}
   * 
   * @param writer the writer to write
   * @param options a map of valid options
   * @return an XML writer
   * @throws IOException if an exception occurs
   */
  public static XMLWriter createWriter(Writer writer, Map<?, ?> options) throws IOException {
    return InternalXMLUtils.createWriter(writer, options);
  }

  /**
   * Converts a SAXException to a CoreException.
   * <p>
   * If the exception is a SAXParseException, the line and column information is formatted and added to the exception message.
   * <p>
   * If the exception contains an encapsulated CoreException, this one is returned instead of the SAXException; any other
   * encapsulated exception is wrapped into a CoreException.
   * <p>
   * As a consequence, this method always returns a CoreException instance.
   * 
   * @param e the exception to convert
   * @return a CoreException instance
   */
  public static CoreException createCoreException(SAXException e) {
    if (e instanceof SAXParseException) {
      SAXParseException pe = (SAXParseException) e;
      StringBuilder buffer = new StringBuilder(pe.getMessage());
      if (pe.getLineNumber() >= 0) {
        buffer.append(" [");
        buffer.append(Messages.XMLUtils_line);
        buffer.append(" ").append(pe.getLineNumber());
        // The column is only reported inside the line suffix. A column without a known line is
        // dropped.
        if (pe.getColumnNumber() >= 0) {
          buffer.append(", ");
          buffer.append(Messages.XMLUtils_column);
          buffer.append(pe.getColumnNumber());
        }
        buffer.append("]");
      }
      // The original parse exception is kept as the cause, so its stack and position stay
      // available to callers.
      return new CoreException(buffer.toString(), e);
    } else {
      // getException() holds the exception embedded by a handler. The standard cause chain is only
      // consulted when nothing was embedded.
      Throwable cause = e.getException();
      if (cause == null) {
        cause = e.getCause();
      }
      if (cause == null) {
        return new CoreException(e);
      } else if (cause instanceof CoreException) {
        return (CoreException) cause;
      } else {
        // Any other embedded exception becomes the cause of a new CoreException, so a
        // CoreException is always returned.
        return new CoreException(cause);
      }
    }
  }

  private XMLUtils() {
    // prevent instantiation
  }
}
