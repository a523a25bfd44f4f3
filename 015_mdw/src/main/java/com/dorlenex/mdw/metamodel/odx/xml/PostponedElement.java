/*
 * Records one SAX event so it can be replayed later against whichever XMLProcessor is current at
 * that time. The three static factories each set exactly one of the kind flags and keep only the
 * fields that event needs. Start and end replays return the next processor, in the same way
 * OdxXmlHandler chains processors. A character event keeps the caller's array together with its
 * offset and length; no copy is made.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PostponedElement {
  private boolean isStart = false;
  private boolean isEnd = false;
  private boolean isChar = false;

  private String uri = null;
  private String localName = null;
  private String qName = null;
  private Attributes attributes = null;
  private char[] ch = null;
  private int start = 0;
  private int length = 0;


  public static PostponedElement StartPostponedElement(final String uri, final String localName, final String qName,
      final Attributes attributes) {
    PostponedElement pel = new PostponedElement();
    pel.isStart = true;
    pel.uri = uri;
    pel.localName = localName;
    pel.qName = qName;
    pel.attributes = attributes;
    return pel;
  }

  public static PostponedElement EndPostponedElement(final String uri, final String localName,
      final String qName) {
    PostponedElement pel = new PostponedElement();
    pel.isEnd = true;
    pel.uri = uri;
    pel.localName = localName;
    pel.qName = qName;
    pel.attributes = null;
    return pel;
  }

  public static PostponedElement CharPostponedElement(final char[] ch, final int start, final int length) {
    PostponedElement pel = new PostponedElement();
    pel.isChar = true;
    pel.ch = ch;
    pel.start = start;
    pel.length = length;
    return pel;
  }

  /**
   * The caller must match the replay method to the event's kind, checked with isStart, isEnd or
   * isChar. Replaying the wrong kind passes the unset null or zero fields to the processor.
   */
  public XMLProcessor startElement(XMLProcessor processor, OdxModelHandler modelHandler)
      throws SAXException {
    return processor.startElement(this.uri, this.localName, this.qName, this.attributes, modelHandler);
  }

  public XMLProcessor endElement(XMLProcessor processor, OdxModelHandler modelHandler)
      throws SAXException {
    return processor.endElement(this.uri, this.localName, this.qName, modelHandler);
  }

  public void characters(XMLProcessor processor) throws SAXException {
    processor.characters(this.ch, this.start, this.length);
  }

  @Override
  public String toString() {
    // Start events render as "<qName>" and end events as "</qName>". Anything else is treated as a
    // character event.
    if (this.isStart) {
      return new StringBuilder("<").append(this.qName).append(">").toString();
    } else if (this.isEnd) {
      return new StringBuilder("</").append(this.qName).append(">").toString();
    } else {
      return this.ch.toString();
    }
  }

  public boolean isStart() {
    return this.isStart;
  }

  public boolean isEnd() {
    return this.isEnd;
  }

  public boolean isChar() {
    return this.isChar;
  }
}
