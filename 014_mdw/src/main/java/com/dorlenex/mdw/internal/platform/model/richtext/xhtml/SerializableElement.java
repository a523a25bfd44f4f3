package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Specifies a XHTML element that knows how to serialize itself.
 */
interface SerializableElement {

   /**
    * Writes the contents that fit this element.
    * 
    * @param writer where the contents will be written
    * @throws SAXException if the write fails
    */
   void write(XMLWriter writer) throws SAXException;
}
