/*
 * Wraps a DefaultHandler and forwards each SAX content event to it with the same arguments, so
 * filters can be chained in front of a final handler. All state lives in the wrapped handler; this
 * class keeps none of its own. Only the content callbacks are forwarded: entity resolution, DTD
 * and error callbacks are not overridden, so they keep DefaultHandler's own behaviour and never
 * reach the wrapped handler.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX handler that passes every content event on to the handler it wraps, unchanged. Subclasses
 * override the events they rewrite and call the super method to pass an event on.
 */
class FilterHandler extends DefaultHandler {

   /**
    * Private, so a subclass reaches it only through the super calls of the methods below.
    */
   private final DefaultHandler handler;

   FilterHandler(DefaultHandler handler) {
      this.handler = handler;
   }

   @Override
   public void setDocumentLocator(Locator locator) {
      // The locator is passed on as is, so the wrapped handler reports positions in the original
      // input.
      this.handler.setDocumentLocator(locator);
   }

   @Override
   public void startDocument() throws SAXException {
      this.handler.startDocument();
   }

   @Override
   public void endDocument() throws SAXException {
      this.handler.endDocument();
   }

   @Override
   public void startPrefixMapping(String prefix, String uri) throws SAXException {
      this.handler.startPrefixMapping(prefix, uri);
   }

   @Override
   public void endPrefixMapping(String prefix) throws SAXException {
      this.handler.endPrefixMapping(prefix);
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      this.handler.startElement(uri, localName, qName, attributes);
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      this.handler.endElement(uri, localName, qName);
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      this.handler.characters(ch, start, length);
   }

   @Override
   public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
      this.handler.ignorableWhitespace(ch, start, length);
   }

   @Override
   public void processingInstruction(String target, String data) throws SAXException {
      this.handler.processingInstruction(target, data);
   }

   @Override
   public void skippedEntity(String name) throws SAXException {
      this.handler.skippedEntity(name);
   }
}
