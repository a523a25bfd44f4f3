/*
 * Element that also serves as its own SAX locator, reporting the line that the parser's locator
 * gave when the element was created. The line is copied because the parser's locator only
 * describes the current parse position, and the system id is the document URI.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import org.xml.sax.Locator;

class XMLLocatedElementImpl extends XMLElementImpl implements Locator {
  
  private final int line;
  
  XMLLocatedElementImpl(XMLDocumentImpl document, XMLElementImpl parent, String name, Locator locator) {
    super(document, parent, name);
    this.line = locator.getLineNumber();
  }
  
  @Override
  public Locator getLocator() {
    return this;
  }

  public int getLineNumber() {
    return line;
  }
  
  public int getColumnNumber() {
    return 0; // column is not tracked
  }
  
  public String getSystemId() {
    return getDocument().getURI().toString();
  }
  
  public String getPublicId() {
    return null;
  }
  
}
