/*
 * SAX content handler that passes parse events to a chain of XMLProcessor state objects. Each
 * start and end event returns the processor that will handle the next event, starting from a
 * RootProcessor. Errors and warnings reported during parsing are logged and turn into a failure at
 * endDocument. Any namespace prefix mapping switches the model handler into its ODX 2.2.0 mode.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;
import com.dorlenex.mdw.metamodel.odx.xml.processors.data.RootProcessor;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class OdxXmlHandler extends DefaultHandler {

  protected OdxModelHandler modelHandler;

  protected XMLProcessor processor;

  private boolean foundValidationErrors;

  /**
   * Local names of the currently open elements: pushed on each start tag and popped on each end
   * tag.
   */
  private final Stack<String> tags;

  OdxXmlHandler(OdxModelHandler modelHandler) {
    this.modelHandler = modelHandler;
    this.tags = new Stack<String>();
    this.processor = new RootProcessor(modelHandler);
  }

  @Override
  public void setDocumentLocator(Locator locator) {
    this.modelHandler.setLocator(locator);
  }

  @Override
  public void startElement(final String uri, final String localName, final String name, final Attributes attributes)
      throws SAXException {
    this.tags.push(localName);
    // The processor returned here replaces the current one, so the next event goes to whichever
    // processor this element selected.
    this.processor = this.processor.startElement(uri, localName, name, attributes, this.modelHandler);
  }

  @Override
  public void endElement(final String uri, final String localName, final String name)
      throws org.xml.sax.SAXException {
    // The guard stops an end event with no matching push from throwing on an empty stack. The
    // processor is still told about the end either way.
    if (!this.tags.isEmpty()) {
      this.tags.pop();
    }
    this.processor = this.processor.endElement(uri, localName, name, this.modelHandler);
  }

  @Override
  public void characters(final char[] ch, final int start, final int length)
      throws org.xml.sax.SAXException {
    this.processor.characters(ch, start, length);
  }

  @Override
  public void endDocument()
      throws org.xml.sax.SAXException {
    // A warning sets the same flag as an error, so warnings alone also make the parse fail here.
    if (this.foundValidationErrors) {
      throw new SAXException("XML Validation failed");
    }
  }

  @Override
  public void startPrefixMapping(String prefix, String uri) {
    // Triggered by any prefix mapping, whatever the prefix or URI.
    this.modelHandler.setOdx220();
  }

  public OdxModelHandler getModelHandler() {
    return this.modelHandler;
  }

  @Override
  public void error(SAXParseException e)
      throws SAXException {
    foundValidationErrors = true;
    this.modelHandler.getLogger().errorMessage(e.getMessage());
  }

  @Override
  public void warning(SAXParseException e)
      throws SAXException {
    foundValidationErrors = true;
    this.modelHandler.getLogger().warningMessage(e.getMessage());
  }
}
