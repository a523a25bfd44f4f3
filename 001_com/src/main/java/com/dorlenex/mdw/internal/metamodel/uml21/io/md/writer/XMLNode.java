/*
 * Holds an XML document as a mutable tree. parse builds it from a stream through a SAX handler,
 * and callers then edit it with setAttribute, addNode and setContent. run writes the tree back to
 * an XMLWriter in document order. visit walks the tree depth first, starting with the node itself,
 * and lets a visitor prune whole subtrees. Attributes and children are kept in insertion order, so
 * output follows the input's order, with added items at the end.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Model to handle in memory xml tree, for storing xml tags and its attributes 
 */
class XMLNode implements WriterRunnable {

  /**
   * Null only on the root; the parser relies on it to climb back out of closed elements.
   */
  private final XMLNode parent;
  private final String name;
  /**
   * Created lazily; null means the node has no attributes, and each entry is a name/value pair.
   */
  private List<String[]> attributes;
  private List<XMLNode> nodes;
  /**
   * The parser fills this only on leaves, so text mixed with child elements is not kept.
   */
  private String content;

  private XMLNode(XMLNode parent, String name) {
    this.parent = parent;
    this.name = name;
  }

  /**
   * Return node name
   */
  public String getName() {
    return name;
  }

  /**
   * Return node content
   */
  public String getContent() {
    return content;
  }

  /**
   * Return node parent
   */
  public XMLNode getParent() {
    return parent;
  }

  /**
   * Return children node list
   */
  public List<XMLNode> getNodes() {
    // Callers get a read-only view or an empty list, never null, so they cannot add children
    // except through addNode.
    if (nodes != null) {
      return Collections.unmodifiableList(nodes);
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Return first child node that match tag name parameter
   */
  public XMLNode getNode(String name) {
    // Linear scan that returns the first child in document order whose tag matches.
    if (nodes != null) {
      for (XMLNode node : nodes) {
        if (node.getName().equals(name)) {
          return node;
        }
      }
    }
    return null;
  }

  /**
   * Return attribute value matching attribute name in parameter
   */
  public String getAttribute(String name) {
    if (attributes != null) {
      for (String[] attribute : attributes) {
        if (name.equals(attribute[0])) {
          return attribute[1];
        }
      }
    }
    return null;
  }

  /**
   * Add or replace attribute that match attribute name 
   */
  public void setAttribute(String name, String value) {
    // An existing attribute is overwritten in place so that it keeps its position; a new one is
    // appended.
    if (attributes != null) {
      for (String[] attribute : attributes) {
        if (name.equals(attribute[0])) {
          attribute[1] = value;
          return;
        }
      }
    }
    addAttribute(name, value);
  }

  /**
   * Add attribute
   */
  private void addAttribute(String name, String value) {
    if (attributes == null) {
      attributes = new ArrayList<String[]>(2);
    }
    attributes.add(new String[] {
        name,
        value
    });
  }

  /**
   * Add node
   */
  public XMLNode addNode(String name) {
    // The new child records this node as its parent and becomes the last child.
    XMLNode node = new XMLNode(this, name);
    addNode(node);
    return node;
  }

  /**
   * Add node
   */
  private void addNode(XMLNode node) {
    if (nodes == null) {
      nodes = new ArrayList<XMLNode>(2);
    }
    nodes.add(node);
  }

  /**
   * Set content
   */
  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    // A node without attributes goes through the attribute-free startElement. Otherwise only
    // qualified names and values are passed on.
    if (attributes != null) {
      AttributesImpl attrs = new AttributesImpl();
      for (String[] attr : attributes) {
        attrs.addAttribute(null, null, attr[0], null, attr[1]);
      }
      writer.startElement(name, attrs);
    } else {
      writer.startElement(name);
    }
    // Text is written before any children, matching how the parser stores content only on leaves.
    if (content != null) {
      writer.characters(content);
    }
    if (nodes != null) {
      for (XMLNode node : nodes) {
        node.run(writer);
      }
    }
    writer.endElement(name);
  }

  /**
   * Support for visitor pattern : accept method determine if dive in child nodes or not
   * @param visitor
   */
  public void visit(XMLNodeVisitor visitor) {
    // A false from accept skips this node's children but not its siblings, because the loop
    // belongs to the parent's call.
    if (visitor.accept(this) && nodes != null) {
      for (XMLNode node : nodes) {
        node.visit(visitor);
      }
    }
  }

  @Override
  public String toString() {
    return name;
  }

  /**
   * Parse xml file from input stream
   */
  public static XMLNode parse(InputStream is) throws SAXException {
    XMLNodeBuilder builder = new XMLNodeBuilder();
    try {
      XMLUtils.newParser().parse(is, builder);
    } catch (IOException e) {
      // IOException is wrapped so callers handle a single checked exception type.
      throw new SAXException(e);
    } finally {
      // sanity
      IOUtils.closeQuietly(is);
    }
    // endElement never climbs above the root, so once the document ends, current is the document
    // element.
    return builder.current;
  }

  /**
   * SAX handler building the XMLNode tree
   * Handle Content return as Characters (Sax)
   *
   */
  private static class XMLNodeBuilder extends DefaultHandler {

    private XMLNode current;
    private StringBuilder buffer;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      // current tracks the open element; each new element becomes a child of the one enclosing it.
      XMLNode parent = current;
      current = new XMLNode(parent, qName);
      if (parent != null) {
        parent.addNode(current);
      }
      // Clearing the buffer drops text that came before a child element.
      buffer = null;
      int size = attributes.getLength();
      for (int i = 0; i < size; i++) {
        current.addAttribute(attributes.getQName(i), attributes.getValue(i));
      }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
      if (buffer != null) {
        // Example: for <a> <b>x</b> </a>, b keeps "x", while a has children, so its whitespace is
        // discarded.
        if (current.nodes == null) {
          // leaf: keep value in content
          current.setContent(buffer.toString());
        }
        buffer = null;
      }
      // Stays on the root at its closing tag so that parse can return it.
      if (current.getParent() != null) {
        current = current.getParent();
      }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
      // SAX may split one text run across several calls, so the pieces are accumulated until the
      // element ends.
      if (buffer == null) {
        buffer = new StringBuilder();
      }
      buffer.append(ch, start, length);
    }

  }

}
