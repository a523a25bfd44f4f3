package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX and archive-URI helpers for the archive readers.
 */
class MDXMLUtils {

   /**
    * <p>Returns an 'archive:' URI that combines a base (archive) URI and an entry name.</p>
    * <p>For instance, if the base URI is "file:/Folder/File.manifest" and the entry name is "EntryName", the resulting URI would be:<br/>
    * "archive:file:/Folder/File.manifest!/EntryName"</p>
    * 
    * @param base the base (archive) URI
    * @param entryName the entry name in the archive
    * @return the resulting URI, in the form of "archive:file:/baseURI!/entryName"
    */
   static URI getArchiveEntryURI(URI base, String entryName) {
      String uriString = base.toString();
      // Only the text after the last "!/" is replaced. For example, "archive:file:/a.mdzip!/x"
      // with "y" gives "archive:file:/a.mdzip!/y".
      if (base.isArchive()) {
         int index = uriString.lastIndexOf("!/");
         if (index < 0) {
            // non-zip archive (fake)
            return URI.createURI("archive:" + uriString + "!/" + entryName);
         }
         else {
            // zip archive: remove previous entry
            return URI.createURI(uriString.substring(0, index) + "!/" + entryName);
         }
      }
      else {
         // no previous entry: just merge
         return URI.createURI("archive:" + uriString + "!/" + entryName);
      }
   }
   
   static void forwardEvents(InputStream is, ContentHandler handler) throws SAXException, IOException {
      SAXParser parser = null;
      try {
         SAXParserFactory factory = SAXParserFactory.newInstance();
         // do not resolve external entities
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         parser = factory.newSAXParser();
      } catch (ParserConfigurationException e) {
         // should not happen actually
         throw new RuntimeException(e);
      }
      // Only element and character events are forwarded. Document start and end are not, so the
      // target handler sees the nested content as part of its current document.
      DefaultHandler dh = new DefaultHandler() {
         
         public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {      
            handler.startElement(uri, localName, name, attributes);
         };
         
         public void endElement(String uri, String localName, String name) throws SAXException {      
            handler.endElement(uri, localName, name);
         }
         
         public void characters(char[] ch, int start, int length) throws SAXException {      
            handler.characters(ch, start, length);
         }
      };
      parser.parse(is, dh);
   }
   
   /**
    * @param values pairs of attribute name and value<br/>
    *               asserts they are valid and even
    */
   static Attributes createAttributes(String[] values) {
      AttributesImpl attrs = new AttributesImpl();
      int i = 0;
      // An odd-length array fails with ArrayIndexOutOfBoundsException on the last value. A pair
      // whose name or value is null is skipped.
      while (i < values.length) {
         String name = values[i++];
         String value = values[i++];
         if (name != null && value != null) {
            attrs.addAttribute(null, null, name, null, value);
         }
      }
      return attrs;
   }

   
   // there is no convenient way to create Attributes instances with extra attributes
   static Attributes addAttribute(Attributes attributes, String name, String value) {
      // The input Attributes are copied, not changed.
      AttributesImpl attrs = new AttributesImpl(attributes);
      attrs.addAttribute(null, null, name, null, value);
      return attrs;
   }

   static String getHrefFragment(Attributes attributes) {
      String href = attributes.getValue("href");
      if (href != null) {
         int index = href.lastIndexOf('#');
         // Returns null when '#' is first or last. For example, "a.xml#_12" gives "_12", while
         // "#_12" and "a.xml#" give null.
         if (index > 0 && index + 1 < href.length()) {
            return href.substring(index + 1);
         }
      }
      return null;
   }
}
