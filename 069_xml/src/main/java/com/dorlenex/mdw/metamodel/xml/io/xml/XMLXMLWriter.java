/*
 * Serializes the model's Document through an XML writer from XMLUtils, walking the prolog, the
 * element tree and the trailing misc texts in the places where the reader put them. The writer is
 * kept in a field so the private print methods share it during one write call. SAX errors from it
 * are wrapped as CoreException.
 */
package com.dorlenex.mdw.metamodel.xml.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.DocumentType;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.ProcessInstr;
import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.SAXException;

/**
 * Writes the model's Document back out as XML: its prolog, its root element and what follows it.
 */
public class XMLXMLWriter implements ModelWriter {

  /**
   * Replaced at the start of each write call; every print method writes through it.
   */
  private InternalXMLWriter writer;

  public void write(String uri, Model model, ConnectorContext context) throws CoreException {

    ((InternalConnectorContext) context).checkout("MDW_XML_WRITER");

    OutputStream os = null;
    try {
      os = new ExtensibleURIConverterImpl().createOutputStream(IOUtils.createURI(uri));

      Map<String, String> options = new HashMap<>();
      // Only the first XML declaration is consulted. Without one, or without an encoding, no
      // ENCODING option is passed and the writer's default applies.
      XMLDeclaration xmlDeclaration = (XMLDeclaration) model.getInstances(XmlPackage.Literals.XML_DECLARATION).first();
      if ((xmlDeclaration != null) && (xmlDeclaration.getEncoding() != null)) {
        options.put("ENCODING", xmlDeclaration.getEncoding());
      }
      writer = (InternalXMLWriter) XMLUtils.createWriter(os, options);

      writer.startDocument();

      // Only the first Document instance in the model is written.
      Document document = (Document) model.getInstances(XmlPackage.Literals.DOCUMENT).first();
      // The prolog as read (the declaration's misc texts, the doctype and its misc texts), the
      // root element tree, then the document's misc texts, which follow the root.
      this.printProlog(document);
      this.printElement(document.getRootElement());
      this.printMiscTexts(document.getMiscTexts());

      writer.endDocument();
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      IOUtils.closeQuietly(os);
    }
  }

  private void printProlog(Document document) throws CoreException {
    if (document.getXmlDecl() != null) {
      // The reader attached comments and instructions that come before any doctype to the
      // declaration, so they are written before startDTD.
      this.printMiscTexts(document.getXmlDecl().getMiscTexts());
    }
    DocumentType documentType = document.getDocumentType();
    if (documentType != null) {
      try {
        writer.startDTD(documentType.getDocType(), documentType.getPublicID(), documentType.getSystemID());
      } catch (SAXException e) {
        throw new CoreException(e);
      }
      this.printMiscTexts(documentType.getMiscTexts());
    }
  }

  /**
   * Only Comment and ProcessInstr entries are written; any other kind in the list is skipped.
   */
  private void printMiscTexts(MDWEList texts) throws CoreException {
    for (Object text : texts) {
      if (text instanceof Comment) {
        this.writeComment((Comment) text);
      } else if (text instanceof ProcessInstr) {
        this.writeInstruction((ProcessInstr) text);
      }
    }
  }

  /**
   * Writes depth first: the start tag, then each content item in list order, recursing into child
   * elements, then the end tag.
   */
  private void printElement(Element element) throws CoreException {
    try {

      writer.startElement(element.getTagName(), getAttributes(element));

      MDWEList contentList = element.getContent();
      int size = contentList.size();

      for (int i = 0; i < size; i++) {
        Object content = contentList.get(i);
        if (content instanceof Element) {
          this.printElement((Element) content);
        } else if (content instanceof Text) {
          this.writeText((Text) content);
        } else if (content instanceof Comment) {
          this.writeComment((Comment) content);
        } else if (content instanceof ProcessInstr) {
          this.writeInstruction((ProcessInstr) content);
        }
      }

      writer.endElement(element.getTagName());
    } catch (SAXException e) {
      throw new CoreException(e);
    }
  }

  // Flattens the attributes into alternating name/value entries
  private String[] getAttributes(Element element) {
    MDWEList attr = element.getAttributes();
    int size = attr.size();

    // Each attribute takes two slots, so a="1" and b="2" give {"a", "1", "b", "2"}, and an element
    // without attributes gives an empty array.
    String[] result = new String[size * 2];
    int arrayIndex = 0;
    for (int i = 0; i < size; i++) {
      Attribute attribute = (Attribute) attr.get(i);
      result[arrayIndex++] = attribute.getName();
      result[arrayIndex++] = attribute.getValue();
    }

    return result;
  }

  private void writeText(Text text) throws CoreException {
    try {
      // The writer's SAXException is wrapped in CoreException, as writeComment and
      // writeInstruction also do.
      writer.characters(text.getTextString());
    } catch (SAXException e) {
      throw new CoreException(e);
    }
  }

  private void writeComment(Comment comment) throws CoreException {
    try {
      writer.comment(comment.getCommentString());
    } catch (SAXException e) {
      throw new CoreException(e);
    }
  }

  private void writeInstruction(ProcessInstr instruction) throws CoreException {
    String target = instruction.getTarget();
    String data = instruction.getInstruction();

    try {
      writer.processingInstruction(target, data);
    } catch (SAXException e) {
      throw new CoreException(e);
    }
  }
}
