/*
 * Serializes an ODX model to a UTF-8 XML file by walking its EMF objects depth-first and streaming
 * SAX-style start, characters and end events into a DefaultXMLWriter. The root is the first
 * Catalog instance if there is one, otherwise the first ODX instance. The root element carries
 * that root's version attribute plus an xsi schema location. writeInstance then visits each
 * ordered feature: attributes become text or child elements, and references become child elements
 * that recurse into contained objects. After the document is closed, the finished file may be
 * re-parsed for validation, and the file extension is checked. The writer and logger fields are
 * reassigned on every write call and are shared by all the helper methods.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.odx.io.OdxResourceVersion;
import com.dorlenex.mdw.internal.metamodel.odx.io.xml.DefaultXMLWriter;
import com.dorlenex.mdw.internal.metamodel.odx.io.xml.XMLDocument;
import com.dorlenex.mdw.metamodel.odx.Catalog;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class OdxXMLModelWriter implements ModelWriter {

  private OdxXmlLogger logger;

  DefaultXMLWriter writer;

  @Override
  public void write(String uri, Model model, ConnectorContext context)
      throws CoreException {

    ((InternalConnectorContext) context).checkout("MDW_ODX_WRITER");
    BufferedWriter bufferedWriter = null;

    // Runs before the output file is opened, so a problem found here comes before anything is
    // created on disk.
    OdxModelValidator.validateUniqueName(model, context);

    try {
      // Messages are tagged with the model's read URI, not the output path. No locator is set
      // while writing, so line and column are reported as -1.
      this.logger = new OdxXmlLogger(context.getLogger(), model.getReadURI());
      // 1 - create file and writer its buffer
      File file = new File(uri);
      // FileOutputStream truncates any existing file at this path. The OutputStreamWriter fixes
      // the encoding to UTF-8.
      bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
      writer = new DefaultXMLWriter(bufferedWriter, true);
      boolean isCatalog = true;
      // Catalog takes precedence: the ODX root is only looked up when no Catalog instance exists.
      MDWEObject rootContainer = (MDWEObject) model.getInstances(OdxPackage.eINSTANCE.getCatalog()).first();
      if (rootContainer == null) {
        rootContainer = (MDWEObject) model.getInstances(OdxPackage.eINSTANCE.getODX()).first();
        isCatalog = false;
      }
      // With neither root type present the method returns here. The finally block still closes the
      // already-opened stream.
      if (rootContainer == null) {
        this.logger.warningMessage("Empty ODX Model, nor ODX or CATALOG root container");
        return;
      }
      String rootTag = OdxUtils.buildQTag(rootContainer.eClass());
      this.writer.startDocument();
      String versionTag;
      String version;
      String schema;
      if (isCatalog) {
        versionTag = OdxUtils.buildQTag(OdxPackage.eINSTANCE.getCatalog_FDtdVersion());
        version = ((Catalog) rootContainer).getFDtdVersion();
        schema = "odx-cc.xsd";
      } else {
        versionTag = OdxUtils.buildQTag(OdxPackage.eINSTANCE.getODX_ModelVersion());
        version = ((ODX) rootContainer).getModelVersion();
        schema = "odx.xsd";
      }
      // A flat list of alternating name and value entries: three pairs, so six entries, that
      // createAttributes consumes two at a time.
      String[] attrsArray = new String[] { versionTag, version, "xmlns:xsi",
        "http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", schema };
      List<String> attrsList = new ArrayList<String>(Arrays.asList(attrsArray));
      Attributes attrs = createAttributes(attrsList);
      // The root element is written here and not by writeSerializedElementReference, because it
      // has no owning reference to supply its tag.
      writeStartElement(rootContainer, rootTag, attrs);
      writeInstance(rootContainer);
      writeEndElement(rootContainer, rootTag);
      this.writer.endDocument();

      // file has being written: check if it should be processed anyway (option validateFromSchema)
      URI fileUri = IOUtils.createURI(uri);
      // The returned version is discarded. The call matters only for the exceptions and log output
      // its parsing produces, and it does nothing unless schema validation is enabled.
      parseVersion(fileUri, uri, context);
      OdxModelValidator.validateWriteFileExtension(model, context);

    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      // The stream is closed on every exit path, including the early return for an empty model. A
      // failure while closing is swallowed so it cannot hide the original exception.
      if (bufferedWriter != null) {
        try {
          bufferedWriter.close();
        } catch (IOException e) {
          // nothing to do
        }
      }
    }
  }

  /**
   * Child order in the XML follows the order of the list from OdxFeatureUtils, so changing that
   * order changes the element order in the output file.
   */
  private void writeInstance(MDWEObject i)
      throws SAXException, IOException, CoreException {
    EClass eclasse = i.eClass();
    List<EStructuralFeature> listOfFeatures = OdxFeatureUtils.getEAllOrderedFeatures(eclasse);
    for (EStructuralFeature feat : listOfFeatures) {
      if (feat instanceof EAttribute)
        writeSerializedElementAttribute(i, (EAttribute) feat);
      else if (feat instanceof EReference)
        writeSerializedElementReference(i, (EReference) feat);
    }
  }

  /**
   * Handles only features that OdxUtils.isRequired accepts. XHTML content and simple-kind values
   * are written as text inside the element that is currently open. Element or group kinds become
   * their own child elements. Attribute-kind features fall through and write nothing here;
   * buildSerializedAttributeAttributes puts them on the start tag instead.
   */
  private void writeSerializedElementAttribute(MDWEObject i, EAttribute ea)
      throws SAXException, CoreException, IOException {
    if (OdxUtils.isRequired(i, ea)) {
      String tag = OdxUtils.buildQTag(ea);
      Object value = i.eGet(ea);
      if (ea.getEAttributeType() == OdxPackage.eINSTANCE.getXhtmlContent()) {
        String str_value = OdxUtils.convertToString(ea, value);
        // XHTML text goes through writeXhtmlCharacters so the writer handles it in XHTML mode,
        // unlike plain text.
        writeXhtmlCharacters(str_value);
        return;
      }

      boolean isXmlText = OdxUtils.isKindSimple(ea);
      if (isXmlText) {
        String str_value = OdxUtils.convertToString(ea, value);
        writeCharacters(str_value);
        return;
      }

      boolean isXmlElement = OdxUtils.isKindElement(ea) || OdxUtils.isKindGroup(ea);
      if (isXmlElement) {
        if (OdxUtils.isRequired(i, ea)) {
          // Any upper bound other than 1 (for example -1 for unbounded) means the value is an
          // EList. Each entry then gets its own element with the same tag, so three values produce
          // three sibling elements.
          if (ea.getUpperBound() != 1) {
            for (Object v : (EList<Object>) value) {
              String str_value = OdxUtils.convertToString(ea, v);
              writeStartElement(i, tag, null);
              writeCharacters(str_value);
              writeEndElement(i, tag);
            }
            return;
          }
          String str_value = OdxUtils.convertToString(ea, value);
          writeStartElement(i, tag, null);
          writeCharacters(str_value);
          writeEndElement(i, tag);
          return;
        }
      }
    }
  }

  /**
   * Skips references that are unset or derived, and the ones OdxUtils.isContainmentOpposite marks
   * as pointing back to the container, so a child never writes its parent again. Multi-valued
   * references are wrapped in one element named after the reference, with a child per value.
   * Values that are not MDWEObject are ignored.
   */
  private void writeSerializedElementReference(MDWEObject i, EReference er)
      throws SAXException, CoreException, IOException {
    boolean isContainmentOpposite = OdxUtils.isContainmentOpposite(er);
    Object value = i.eGet(er);
    if (i.eIsSet(er) && !er.isDerived() && !isContainmentOpposite) {
      String rtag = OdxUtils.buildLocalTag(er);
      boolean isMultiValuate = OdxUtils.isMultiValuate(er);
      boolean targetAbstract = OdxUtils.hasAbstractTarget(er);
      if (isMultiValuate) {
        writeStartElement(i, rtag, null);
      }
      // A single value is wrapped in a one-element list so the same loop handles single and
      // multi-valued references.
      List<?> values = value instanceof List<?> ? (List<?>) value : Collections.singletonList(value);
      for (Object eobj : values) {
        if (eobj instanceof MDWEObject) {
          MDWEObject element = (MDWEObject) eobj;

          String ctag = rtag;
          if (isMultiValuate) {
            // Inside a wrapper, children take the tag from buildTargetTag. For a single group
            // reference with an abstract target, the concrete class's tag is used instead.
            ctag = OdxUtils.buildTargetTag(er);
          } else if (targetAbstract && OdxUtils.isKindGroup(er)) {
            ctag = OdxUtils.buildQTag(element.eClass());
          }
          // An abstract target without group kind keeps the reference tag, so the concrete class
          // has to be given through an xsi:type attribute.
          boolean xsiType = targetAbstract && !OdxUtils.isKindGroup(er);
          AttributesImpl attrs = new AttributesImpl();
          buildSerializedAttributeAttributes(element, attrs, xsiType);
          writeStartElement(i, ctag, attrs);
          // Only containment references recurse. A non-containment reference is written as an
          // element holding just its start-tag attributes.
          if (er.isContainment()) {
            writeInstance(element);
          }
          writeEndElement(i, ctag);
        }
      }
      if (isMultiValuate) {
        writeEndElement(i, rtag);
      }
    }
  }

  /**
   * Adds to attrs every required feature of kind attribute, in OdxFeatureUtils order. A
   * multi-valued feature adds the same name once per value. When xsiType is set, xsi:type with the
   * class's local tag is appended last.
   */
  private void buildSerializedAttributeAttributes(MDWEObject i, Attributes attrs, boolean xsiType)
      throws SAXException, CoreException {
    List<EAttribute> listOfAttributes = OdxFeatureUtils.getEAllOrderedAttributes(i.eClass());
    for (EAttribute feat : listOfAttributes) {
      boolean isXmlAttribute = OdxUtils.isKindAttribute(feat);
      if (OdxUtils.isRequired(i, feat) && isXmlAttribute) {
        String tag = OdxUtils.buildQTag(feat);
        Object value = i.eGet(feat);
        if (feat.getUpperBound() == 1) {
          String str_value = OdxUtils.convertToString(feat, value);
          ((AttributesImpl) attrs).addAttribute(null, null, tag, null, str_value);
        } else {
          for (Object v : (EList<Object>) value) {
            String str_value = OdxUtils.convertToString(feat, v);
            ((AttributesImpl) attrs).addAttribute(null, null, tag, null, str_value);
          }
        }
      }
    }
    if (xsiType) {
      String tag = "xsi:type";
      String str_value = OdxUtils.buildLocalTag(i.eClass());
      ((AttributesImpl) attrs).addAttribute(null, null, tag, null, str_value);
    }
  }

  /**
   * Reads the list as name/value pairs. lix counts down by two, so a six-entry list runs three
   * times and adds three attributes.
   */
  private Attributes createAttributes(List<String> attrsList) {
    Attributes attrs = new AttributesImpl();
    ListIterator<String> liter = attrsList.listIterator();
    int szmin = attrsList.size();
    int lix = szmin;
    while (lix > 0) {
      String tag = liter.next();
      String value = liter.next();
      ((AttributesImpl) attrs).addAttribute(null, null, tag, null, value);
      lix -= 2;
    }
    return attrs;
  }

  private void writeStartElement(MDWEObject mdwObj, String name, Attributes attrs)
      throws SAXException {
    // A null attrs is replaced by an empty set, because the writer is always passed an Attributes
    // object.
    if (attrs == null) {
      attrs = new AttributesImpl();
    }
    this.writer.startElement(name, attrs);
  }

  private void writeCharacters(String value)
      throws SAXException {
    this.writer.characters(value);
  }

  private void writeXhtmlCharacters(String value)
      throws SAXException {
    // The XHTML flag is switched on only around this one characters call and then reset, so text
    // written afterwards is handled in normal mode again.
    this.writer.setXhtmlContent(true);
    this.writer.characters(value);
    this.writer.setXhtmlContent(false);
  }

  private void writeEndElement(MDWEObject mdwObj, String name)
      throws SAXException {
    this.writer.endElement(name);
  }

  /**
   * Returns null without reading anything when schema validation is off. Otherwise it opens the
   * just-written file through EMF's URI converter and parses its version with the context logger.
   * The stream is closed quietly whatever the outcome.
   */
  private OdxResourceVersion parseVersion(URI uri, String path, ConnectorContext context)
      throws CoreException {
    if (!OdxProperties.validateFromSchema(context)) {
      return null;
    }
    InputStream is = null;
    try {
      is = new ExtensibleURIConverterImpl().createInputStream(uri);
      OdxResourceVersion version = XMLDocument.Factory.parseVersion(uri, is, context, context.getLogger());
      return version;

    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      IOUtils.closeQuietly(is);
    }
  }
}
