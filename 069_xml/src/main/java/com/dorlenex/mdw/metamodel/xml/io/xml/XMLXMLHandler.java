/*
 * Builds an XML document model from SAX events. startDocument creates the Document and its
 * declaration, and element events grow a tree through a stack of open elements. Character data is
 * buffered until the next structural event turns it into Text nodes. Comments and processing
 * instructions outside any element go to the declaration's, the doctype's or the document's misc
 * texts, depending on what the model already holds, so their placement follows the order the
 * parser reports them. Comments inside a DTD are skipped.
 */
package com.dorlenex.mdw.metamodel.xml.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.XMLDefaultHandler;
import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.DocumentType;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.ProcessInstr;
import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Stack;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.BasicEList;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.ext.Locator2;

public class XMLXMLHandler extends XMLDefaultHandler implements LexicalHandler {

  private final Model model;

  /**
   * Pending character data, or null when there is none. SAX may split one run of text over several
   * characters calls, so the text collects here until a structural event flushes it.
   */
  private StringBuilder buffer = null;
  /**
   * Elements opened but not yet closed. The top is the parent of whatever is read next, and an
   * empty stack means the parser is outside the root element.
   */
  private final Stack<Element> hierarchy;

  private Document document;
  private Locator locator;
  /**
   * True between startDTD and endDTD, so that comments inside the DTD are not added to the model.
   */
  private boolean dontRead;

  public XMLXMLHandler(Model model, ConnectorContext context) {
    this.model = model;

    this.hierarchy = new Stack<>();

    this.dontRead = false;
  }

  @Override
  public void startDocument() {
    this.document = (Document) model.create("Document");

    XMLDeclaration XMLDecl = (XMLDeclaration) model.create(XmlPackage.eINSTANCE.getXMLDeclaration());
    // The parser sets the locator before startDocument. Only a Locator2 reports the version and
    // encoding; otherwise 1.0 and UTF-8 are assumed.
    XMLDecl.setVersionInfo((this.locator instanceof Locator2) ? ((Locator2) this.locator).getXMLVersion() : "1.0");
    XMLDecl.setEncoding((this.locator instanceof Locator2) ? ((Locator2) this.locator).getEncoding() : "UTF-8");

    this.document.setXmlDecl(XMLDecl);
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

    Element element = (Element) model.create(XmlPackage.Literals.ELEMENT);
    element.setTagName(qName);

    BasicEList attributeList = (BasicEList) element.getAttributes();

    attributeList.grow(attributes.getLength());
    int length = attributes.getLength();
    for (int i = 0; i < length; i++) {
      Attribute attribute = (Attribute) model.create(XmlPackage.Literals.ATTRIBUTE);
      attribute.setName(attributes.getQName(i));
      attribute.setValue(attributes.getValue(i));

      attributeList.addUnique(attribute);
    }

    // Text read before this tag is flushed into the parent first, so it stays ahead of the new
    // child in the parent's content list.
    this.logsBuffer();
    this.buffer = null;

    if (this.hierarchy.empty()) {
      this.document.setRootElement(element);
    } else {
      ((BasicEList) this.hierarchy.peek().getContent()).addUnique(element);
    }

    this.hierarchy.push(element);
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    // Flushes before popping so that trailing text goes into the element being closed, not into
    // its parent.
    this.logsBuffer();
    this.buffer = null;
    this.hierarchy.pop();

  }

  static private final Pattern SPLIT_PATTERN = Pattern.compile("[\\r\\n]");

  static private final Pattern MATCH_PATTERN = Pattern.compile("[\\s]*");

  // Adds each non-blank line of the buffered characters as a trimmed Text to the current element
  private void logsBuffer() {
    if ((null == buffer) || (hierarchy.empty() == true)) {
      return;
    }

    BasicEList content = (BasicEList) hierarchy.peek().getContent();

    // Splits at each CR or LF, and limit 0 drops trailing empty pieces. For example "\n  foo\n
    // bar baz\n" gives "", "  foo" and "  bar baz"; the blank piece is skipped and the others
    // become Text nodes "foo" and "bar baz".
    String[] results = SPLIT_PATTERN.split(this.buffer, 0);

    for (int i = 0; i < results.length; i++) {
      if (!MATCH_PATTERN.matcher(results[i]).matches()) {
        Text text = (Text) model.create(XmlPackage.Literals.TEXT);
        text.setTextString(results[i].trim());
        content.addUnique(text);
      }
    }
  }

  @Override
  public void setDocumentLocator(Locator locator) {
    this.locator = locator;
  }

  @Override
  public void processingInstruction(String target, String data) throws SAXException {
    this.logsBuffer();

    ProcessInstr pi = (ProcessInstr) model.create(XmlPackage.Literals.PROCESS_INSTR);
    pi.setTarget(target);
    pi.setInstruction(data);

    this.addMiscText(pi);
    this.buffer = null;
  }

  private void addMiscText(MiscText text) {
    if (this.hierarchy.empty()) {
      // Outside the root: once any Element exists, the text follows the root and goes to the
      // document. Before that it goes to the doctype if one was read, and otherwise to the XML
      // declaration.
      if (model.getInstances(XmlPackage.Literals.ELEMENT).size() > 0) {
        ((BasicEList) document.getMiscTexts()).addUnique(text);

      } else if (model.getInstances(XmlPackage.Literals.DOCUMENT_TYPE).size() > 0) {
        ((BasicEList) document.getDocumentType().getMiscTexts()).add(text);

      } else {
        ((BasicEList) document.getXmlDecl().getMiscTexts()).addUnique(text);
      }
    } else {
      ((BasicEList) this.hierarchy.peek().getContent()).addUnique(text);
    }
  }

  @Override
  public void characters(char[] ch, int start, int length) {
    if (null == this.buffer) {
      this.buffer = new StringBuilder();
    }

    this.buffer.append(ch, start, length);
  }

  @Override
  public void comment(char[] ch, int start, int length) throws SAXException {
    this.logsBuffer();

    // DTD comments are skipped. The buffer is nulled either way, so the comment text is never
    // flushed as element text.
    if (this.dontRead == false) {
      this.buffer = new StringBuilder();
      this.buffer.append(ch, start, length);

      Comment comment = (Comment) model.create(XmlPackage.Literals.COMMENT);
      comment.setCommentString(this.buffer.toString());

      this.addMiscText(comment);
    }

    this.buffer = null;
  }

  @Override
  public void startDTD(String name, String publicId, String systemId) throws SAXException {
    DocumentType dtdDef = (DocumentType) model.create(XmlPackage.Literals.DOCUMENT_TYPE);

    dtdDef.setDocType(name);
    dtdDef.setSystemID(systemId);
    dtdDef.setPublicID(publicId);

    document.setDocumentType(dtdDef);

    this.dontRead = true;
  }

  @Override
  public void endDTD() throws SAXException {
    this.dontRead = false;
  }

  @Override
  public void startEntity(String name) throws SAXException {
  }

  @Override
  public void endEntity(String name) throws SAXException {
  }

  @Override
  public void startCDATA() throws SAXException {
  }

  @Override
  public void endCDATA() throws SAXException {
  }

}
