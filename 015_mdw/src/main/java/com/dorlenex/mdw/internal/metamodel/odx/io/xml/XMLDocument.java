package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.odx.io.OdxResourceVersion;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXException;

/**
 * A standard XML Element representation without any DOM or JAX-B model, suited to elements and attributes that can have
 * <code>0..*</code> cardinalities.
 * <p>
 * You can completely describe an XML structure using a <code>XMLDocument</code>, see {@link XMLElement#getElements()} and
 * <code>getElement</code> methods.
 */
public interface XMLDocument {

  /**
   * Null for documents made by create; parsed documents carry the URI of their source.
   */
  URI getURI();

  /**
   * Never null: the root element is created along with the document.
   */
  XMLElement getRootElement();

  void write(DefaultXMLWriter writer) throws SAXException;

  public static class Factory {

    public static XMLDocument create(String rootElementName) {
      return new XMLDocumentImpl(null, rootElementName);
    }

    /**
     * Reads only the document element, then stops. The first version in getValues order whose
     * isRoot accepts it is returned.
     */
    public static OdxResourceVersion parseVersion(URI uri, InputStream stream, PropertySet properties, Logger logger) throws CoreException, IOException, SAXException {
      return new XMLDocumentParser(properties).parseVersion(uri, stream, logger);
    }

    public static XMLDocument parse(OdxResourceVersion version, URI uri, InputStream stream, PropertySet properties, Logger logger) throws IOException, SAXException {
      return new XMLDocumentParser(properties).parse(version, uri, stream, logger);
    }

    /**
     * Validating only when the odx.validate.schema property is true.
     */
    public static SAXParser newParser(PropertySet properties) throws SAXException {
      return new XMLDocumentParser(properties).newParser();
    }

  }

}
