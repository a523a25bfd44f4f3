package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The XML handler which retrieves information for and build the table of content.
 */
class TocHandler extends DefaultHandler {

  private final TocBuilder requestor;
  private boolean contentFound;
  /**
   * Holds the Name value until the next param, which must be Local to make a topic.
   */
  private String paramName;

  TocHandler(TocBuilder requestor) {
    this.requestor = requestor;
  }

  /**
   * @return true if the handler build one topic at least.
   */
  boolean isContentFound() {
    return contentFound;
  }

  /**
   * Callback method called to notify the start of a new element.
   */
  @Override
  public void startElement(@SuppressWarnings("unused") String uri, @SuppressWarnings("unused") String localName, String name, Attributes attributes) throws SAXException {
    // Names are compared case-sensitively, so "UL" or "PARAM" tags are ignored.
    if (name.equals("ul")) {
      requestor.enterChildren();
    }
    else if (name.equals("param")) {
      // A param counts as the first only if it is named "Name". Otherwise it is skipped and the
      // next param is tried.
      if (paramName == null) {
        if ("Name".equals(attributes.getValue("name"))) {
          paramName = attributes.getValue("value");
        }
      }
      else {
        if ("Local".equals(attributes.getValue("name"))) {
          String value = attributes.getValue("value");
          if (value != null) {
            requestor.acceptTopic(paramName, value);
            // Marks that at least one topic was built, which lets TocParser accept a later parse
            // error.
            contentFound = true;
          }
        }
        // Cleared after any second param, so Name must directly precede Local. Name, ImageNumber,
        // Local builds no topic.
        paramName = null;
      }
    }
  }

  /**
   * Callback method called to notify the end of an element.
   */
  @Override
  public void endElement(@SuppressWarnings("unused") String uri, @SuppressWarnings("unused") String localName, String name) throws SAXException {
    if (name.equals("ul")) {
      requestor.exitChildren();
    }
  }
}
