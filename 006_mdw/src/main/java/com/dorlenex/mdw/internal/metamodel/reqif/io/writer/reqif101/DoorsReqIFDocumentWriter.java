/*
 * Rewrites a ReqIF document whose SOURCE-TOOL-ID names the DOORS tool so that its XML follows the
 * standard. The constructor picks a set of per-element refactorings from the tool version in the
 * connector context and registers each one under the element name it handles.
 * ReqIF101DocumentWriter then calls the inherited build. Both known versions get XHTML prefix
 * fixing on THE-VALUE and THE-ORIGINAL-VALUE. The 9.4 set also fixes the root namespaces, the
 * header identifier and the date format. The 9.5 set also fixes the root namespaces and strips
 * attributes from attribute values.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.io.xml.SourceToolVersion;

import java.util.regex.Pattern;

/**
 * DOORS ReqIF files has particularities that do not follow the ReqIF standard, so let's clean them up
 */
public class DoorsReqIFDocumentWriter extends XMLDocumentRefactorWriter {

  private SourceToolVersion toolVersion;

  /**
   * Looks up THE-HEADER/REQ-IF-HEADER under the root and compares its SOURCE-TOOL-ID text exactly.
   * A missing header or any other tool id yields false.
   */
  static boolean isDOORS(XMLDocument document) {
    XMLElement header = document.getRootElement().getElement(new String[] { "THE-HEADER", "REQ-IF-HEADER" });
    if (header != null) {
      return ("IBM Rational DOORS".equals(header.getElementText("SOURCE-TOOL-ID")));
    }
    else {
      return false;
    }
  }

  DoorsReqIFDocumentWriter(ConnectorContext context) {
    // The property is cast without a check, so it must hold a SourceToolVersion or be unset. An
    // unset property falls back to DOORS_9_5.
    toolVersion = (SourceToolVersion) context.getProperty("reqif.tool.version");
    if (toolVersion == null) {
      // Default to DOORS 9.5
      toolVersion = SourceToolVersion.DOORS_9_5;
    }

    // Fix part of the XHTML
    add("THE-VALUE", new XHTMLRefactoring());
    add("THE-ORIGINAL-VALUE", new XHTMLRefactoring());

    // Any other tool version gets only the two XHTML refactorings registered above.
    if (toolVersion == SourceToolVersion.DOORS_9_4) {
      add("REQ-IF", new ReqIFDoors94Refactoring());
      add("REQ-IF-HEADER", new ReqIF94HeaderRefactoring());
      add("DATATYPE-DEFINITION-DATE", new DatatypeDefinitionDate94Refactoring());
    }
    else if (toolVersion == SourceToolVersion.DOORS_9_5) {
      add("REQ-IF", new ReqIFDoors95Refactoring());
      add("ATTRIBUTE-VALUE-BOOLEAN", new AttributeValueRefactoring());
      add("ATTRIBUTE-VALUE-DATE", new DateValueRefactoring());
      add("ATTRIBUTE-VALUE-INTEGER", new AttributeValueRefactoring());
      add("ATTRIBUTE-VALUE-ENUMERATION", new AttributeValueRefactoring());
      add("ATTRIBUTE-VALUE-REAL", new AttributeValueRefactoring());
      add("ATTRIBUTE-VALUE-STRING", new AttributeValueRefactoring());
      add("ATTRIBUTE-VALUE-XHTML", new XHTMLValueRefactoring());
    }
  }

  /**
   * Registered on THE-VALUE and THE-ORIGINAL-VALUE, but it rewrites only those whose parent is
   * ATTRIBUTE-VALUE-XHTML. Elements under any other parent pass through unchanged, and both paths
   * return true.
   */
  private static class XHTMLRefactoring extends XMLDocumentRefactorBuilder.Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      String parentName = element.getParent().getName();
      if ("ATTRIBUTE-VALUE-XHTML".equals(parentName)) {
        fixXHTMLPrefix(element);
        return true;
      }
      else {
        return true;
      }
    }

    private void fixXHTMLPrefix(XMLElement element) {
      // Rename the "xhtml:" prefix to "reqif-xhtml:"
      String text = element.getText();
      // Pattern.quote makes the text match literally, and every occurrence is replaced, so
      // <xhtml:p> becomes <reqif-xhtml:p>. The result is stored through setXHTML rather than as
      // plain text.
      text = text.replaceAll(Pattern.quote("xhtml:"), "reqif-xhtml:");
      element.setXHTML(text);
    }
  }

  /**
   * For 9.5 output, adds the default and reqif namespace declarations to the REQ-IF root and
   * repoints the XHTML schema entry.
   */
  private static class ReqIFDoors95Refactoring extends XMLDocumentRefactorBuilder.Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Add missing attributes namespaces
      element.setAttribute("xmlns", "http://www.omg.org/spec/ReqIF/20110401/reqif.xsd");
      element.setAttribute("xmlns:reqif", "http://www.omg.org/spec/ReqIF/20110401/reqif.xsd");
      // The reqif-xhtml prefix is declared only when the document already declares xhtml, which is
      // kept here. It matches the prefix that XHTMLRefactoring writes into the values.
      if (element.getAttribute("xmlns:xhtml") != null) {
        element.setAttribute("xmlns:reqif-xhtml", "http://www.w3.org/1999/xhtml");
      }

      // Fix the schema location
      SchemaLocation location = SchemaLocation.create(element.getDocument());
      // The schema location is rebuilt from the document and its XHTML entry is swapped for the
      // ReqIF XHTML namespace with reqif-xhtml.xsd. The whole string is then written back onto the
      // root.
      location.replace("http://www.w3.org/1999/xhtml", "http://www.omg.org/spec/ReqIF/20110401/reqif-xhtml", "reqif-xhtml.xsd");
      element.setAttribute("xsi:schemaLocation", location.toString());
      return true;
    }
  }

  /**
   * For 9.4 output, sets the default namespace and moves the XHTML declaration to the reqif-xhtml
   * prefix.
   */
  private static class ReqIFDoors94Refactoring extends XMLDocumentRefactorBuilder.Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Update to a valid namespace
      element.setAttribute("xmlns", "http://www.omg.org/spec/ReqIF/20110401/reqif");
      // Unlike the 9.5 variant, this removes the xhtml declaration instead of keeping it alongside
      // the new prefix.
      if (element.getAttribute("xmlns:xhtml") != null) {
        element.removeAttribute("xmlns:xhtml");
        element.setAttribute("xmlns:reqif-xhtml", "http://www.omg.org/spec/ReqIF/20110401/reqif-xhtml");
      }

      // Fix the schema location
      SchemaLocation location = SchemaLocation.create(element.getDocument());
      location.replace("http://www.w3.org/1999/xhtml", "http://www.omg.org/spec/ReqIF/20110401/reqif-xhtml", "reqif-xhtml.xsd");
      element.setAttribute("xsi:schemaLocation", location.toString());
      return true;
    }
  }

  private static class ReqIF94HeaderRefactoring extends XMLDocumentRefactorBuilder.Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Move the identifier attribute into a child element
      String identifier = element.getAttribute("IDENTIFIER");
      // IDENTIFIER moves from an attribute to a child element with the same text. A header without
      // the attribute is left as is.
      if (identifier != null) {
        element.removeAttribute("IDENTIFIER");
        element.createElement("IDENTIFIER").setText(identifier);
      }
      return true;
    }
  }

  /**
   * Overwrites FORMAT on every date datatype definition, whatever value it held.
   */
  private static class DatatypeDefinitionDate94Refactoring extends XMLDocumentRefactorBuilder.Refactoring {

    @Override
    public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
      // Force the W-3-C date format
      element.setAttribute("FORMAT", "W-3-C");
      return true;
    }
  }
}
