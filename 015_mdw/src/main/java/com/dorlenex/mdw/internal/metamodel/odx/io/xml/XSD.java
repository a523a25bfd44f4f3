/*
 * Reads a schema with one SAX pass that records, for each named top-level complex type, its
 * sequence or all element names in declaration order. An XMLDocument is then reordered with that
 * list. parse must build the instance first. sort walks the tree from the root and reorders the
 * children of any element whose name equals a recorded type name.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Element order information read from an XSD schema and used when sorting an XML document for correct ODX compliance.
 * Child elements declared in either an 'xsd:sequence' or an 'xsd:all' compositor of a complex type are recorded in declaration order.
 */
public class XSD {
   /**
    * Keyed by complex type name; each list holds child element names in schema order, and a name's
    * index is its sort rank.
    */
   private final ListMap<String, String> orderedElementsNames = new DefaultListMap<String, String>();

   public static XSD parse(InputStream is) throws CoreException {
      try {
         final XSD xsd = new XSD();
         XMLUtils.newParser().parse(is, new SAXHandler(xsd));
         return xsd;
      } catch (IOException e) {
         throw new CoreException(e);
      } catch (SAXException e) {
         // SAX errors are converted by XMLUtils, while I/O errors are wrapped directly.
         throw XMLUtils.createCoreException(e);
      }
   }

   private XSD() {
   }

   /**
    * Sort the given document's elements to order from XSD
    * 
    * @param document
    */
   public void sort(XMLDocument document) {
      sort(document.getRootElement());
   }

   private void sort(XMLElement element) {
      if (!element.isLeaf()) {
         final List<String> names = this.orderedElementsNames.get(element.getName());
         // Elements with no recorded list keep their child order, yet their children are still
         // visited below.
         if (names != null && !names.isEmpty()) {
            element.sortElements(new Comparator<XMLElement>() {
               @Override
               public int compare(XMLElement o1, XMLElement o2) {
                  int order1 = getOrder(o1);
                  int order2 = getOrder(o2);
                  // indexOf gives -1 for names absent from the list, and such children sort after
                  // every listed one. For example, with list [A, B] the children C, B, A end up as
                  // A, B, C.
                  if ((order1 == -1) && (order2 == -1)) {
                     return 0;
                  } else if (order1 == -1) {
                     return 1;
                  } else if (order2 == -1) {
                     return -1;
                  }
                  return Integer.valueOf(order1).compareTo(Integer.valueOf(order2));
               }

               private int getOrder(XMLElement object) {
                  return names.indexOf(object.getName());
               }
            });
         }
         for (XMLElement child : element.getElements()) {
            sort(child);
         }
      }
   }

   private static class SAXHandler extends DefaultHandler {
      private final XSD xsd;
      private int level;
      private String currentTypeName;
      private boolean inSequence;

      private SAXHandler(XSD xsd) {
         this.xsd = xsd;
      }

      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
         // level is read before it is incremented, so 1 means a direct child of the schema root, 2
         // a compositor inside a complex type and 3 an element inside that compositor.
         if ((level == 1) && ("xsd:complexType".equals(qName))) {
            this.currentTypeName = attributes.getValue("name");
         } else if ((level == 2) && (("xsd:sequence".equals(qName)) || ("xsd:all".equals(qName)))) {
            inSequence = true;
         } else if ((level == 3) && (inSequence) && (currentTypeName != null) && ("xsd:element".equals(qName))) {
            this.xsd.orderedElementsNames.add(currentTypeName, attributes.getValue("name"));
         }
         level++;
      }

      @Override
      public void endElement(String uri, String localName, String qName) throws SAXException {
         if (level == 1) {
            this.currentTypeName = null;
         } else if (level == 2) {
            inSequence = false;
         }
         // Each end tag undoes its start tag's increment, so level follows nesting depth.
         level--;
      }
   }
}
