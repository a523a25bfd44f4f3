package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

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
 * A limited support for XML Schema Definition files, recording the order of elements declared in complexType
 * sequences.
 */
public class XSD {

  /**
   * Keyed by complexType name, with element names in declaration order. Sort looks keys up by XML
   * element name, so only elements named like their type get reordered.
   */
  private final ListMap<String, String> orderedElementsNames = new DefaultListMap<>();

  /**
   * Parse the given input stream content and return the resulting XSD object.
   */
  public static XSD parse(InputStream is) throws CoreException {
    try {
      XSD xsd = new XSD();
      XMLUtils.newParser().parse(is, new SAXHandler(xsd));
      return xsd;
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    }
  }

  private XSD() {
  }

  /**
   * Reorder all elements contained by the given XML document, according to this XSD: sort according to the ordered
   * complexType declarations. Elements not declared in this XSD are placed after the declared ones.
   */
  public void sort(XMLDocument document) {
    sort(document.getRootElement());
  }

  private void sort(XMLElement element) {
    if (!element.isLeaf()) {
      // sort this element containing elements
      List<String> names = orderedElementsNames.get(element.getName());
      // Elements with no recorded order keep their own, but their children are still visited.
      if ((names != null) && !names.isEmpty()) {
        // sort children elements
        element.sortElements(new Comparator<XMLElement>() {
          @Override
          public int compare(XMLElement o1, XMLElement o2) {
            int i1 = getOrder(o1);
            int i2 = getOrder(o2);
            // Undeclared names give index -1, so they sort after declared ones and compare equal
            // to each other.
            if (i1 == -1 && i2 == -1) {
              return 0;
            }
            if (i1 == -1) {
              return 1;
            }
            if (i2 == -1) {
              return -1;
            }
            return Integer.valueOf(i1).compareTo(i2);
          }

          private int getOrder(XMLElement object) {
            // A name listed twice takes its first position.
            return names.indexOf(object.getName());
          }
        });
      }

      // proceed with children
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
      // Level is the depth of the parent, so 1 means a child of the schema root. Only names
      // written with the literal xsd: prefix match.
      if ((level == 1) && "xsd:complexType".equals(qName)) {
        this.currentTypeName = attributes.getValue("name");
      } else if ((level == 2) && (("xsd:sequence".equals(qName)) || ("xsd:all".equals(qName)))) {
        this.inSequence = true;
      } else if ((level == 3) && inSequence && (this.currentTypeName != null) && "xsd:element".equals(qName)) {
        xsd.orderedElementsNames.add(this.currentTypeName, attributes.getValue("name"));
      }
      level++;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
      // Decrementing first makes level equal to what startElement saw for this element.
      level--;
      if (level == 1) {
        this.currentTypeName = null;
      } else if (level == 2) {
        this.inSequence = false;
      }
    }
  }
}
