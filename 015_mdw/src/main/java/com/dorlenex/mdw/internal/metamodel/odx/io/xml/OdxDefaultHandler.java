/*
 * A SAX handler base for reading ODX files. Schema entities are resolved from classpath resources
 * of the given ODX version, and parse errors and warnings are logged with the file path, line and
 * column before the default SAX handling runs.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.odx.io.OdxResourceVersion;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class OdxDefaultHandler extends DefaultHandler {

  private final URI uri;

  private final OdxResourceVersion version;

  private final Logger logger;

  public OdxDefaultHandler(URI uri, OdxResourceVersion version, Logger logger) {
    this.uri = uri;
    this.version = version;
    this.logger = logger;
  }

  @Override
  public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
    // Returning null lets the parser resolve the systemId itself, which happens when the version
    // is null or has no local schema for the id's last segment.
    if (systemId != null && version != null) {
      InputStream is = version.getSchemaInputStream(systemId);
      if (is!=null) {
        InputSource source = new InputSource(is);
        source.setPublicId(publicId);
        source.setSystemId(systemId);
        return source;
      }
    }
    return null;
  }

  @Override
  public void fatalError(SAXParseException e) throws SAXException {
    logger.error(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
    // DefaultHandler.fatalError rethrows the exception, so parsing stops after logging; the
    // inherited error and warning do nothing, so parsing goes on.
    super.fatalError(e);
  }

  @Override
  public void error(SAXParseException e) throws SAXException {
    logger.error(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
    super.error(e);
  }

  @Override
  public void warning(SAXParseException e) throws SAXException {
    logger.warning(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
    super.warning(e);
  }

}
