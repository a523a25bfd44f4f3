/*
 * Holds a document's URI and its single root element, which is created once with the given name
 * and never replaced. Writing brackets the root's recursive write between start and end of
 * document, and toString shows only the root name.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXException;

class XMLDocumentImpl implements XMLDocument {

  private final URI uri;
  private final XMLElementImpl root;

  XMLDocumentImpl(URI uri, String rootElementName) {
    this.uri = uri;
    this.root = new XMLElementImpl(this, null, rootElementName);
  }

  public URI getURI() {
    return uri;
  }

  public XMLElement getRootElement() {
    return root;
  }

  public void write(DefaultXMLWriter writer) throws SAXException {
    writer.startDocument();
    root.write(writer);
    writer.endDocument();
  }

  @Override
  public String toString() {
    return root.toString();
  }
  
}
