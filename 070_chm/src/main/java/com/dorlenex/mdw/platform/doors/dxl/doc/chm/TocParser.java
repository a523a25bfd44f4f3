package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * The TOC parser that reads and format the TOC file and then parses it.
 */
class TocParser {

  /**
   * Parses the TOC content given from the reader and notifies the given builder of the topics found.
   */
  public void parse(BufferedReader reader, TocBuilder requestor) throws CoreException {
    TocHandler handler = new TocHandler(requestor);
    try {
      // The whole file is formatted into memory before parsing starts.
      StringWriter writer = new StringWriter();
      // format the content as well formatted XML
      new TocFormatter().format(reader, writer);
      InputSource source = new InputSource(new StringReader(writer.toString()));
      // use SAX parser to parse the TOC, without resolving external entities or DTDs
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // External entities and the external DTD are off, so only the given text is read. An
      // unsupported feature throws and becomes a CoreException below.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.newSAXParser().parse(source, handler);
    }
    catch (Exception e) {
      // contents are loaded -> forget SAXParseException
      // in other cases -> consider an error occurred
      if (!(e instanceof SAXParseException && handler.isContentFound())) {
        // A parse error after at least one topic keeps the partial TOC. Any other failure, or a
        // parse error before any topic, is raised.
        throw new CoreException(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, e.toString(), e));
      }
    }
  }

}
