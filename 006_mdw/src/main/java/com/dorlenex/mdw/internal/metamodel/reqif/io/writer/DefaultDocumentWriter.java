/*
 * Turns an in-memory ReqIF model into the element tree of an XML document. build reads the writer
 * options from the connector context, then buildRoot writes the namespaces and schema locations
 * and descends through buildInstance. For each object, per-class tables decide which attributes
 * become XML attributes, which become child elements, which references are written and in which
 * order. Containment references nest the target's full content, other references become "-REF"
 * elements holding the target's identifier, and tool extensions are copied as raw extension XML.
 * Missing dates and identifiers can be generated on the fly, depending on the options.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.util.ReqIFUtils;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

class DefaultDocumentWriter implements XMLDocumentBuilder {

  private final ReqIF rif;
  private boolean ignoreToolExtensions;
  /**
   * Value returned for empty creation-time and last-change attributes when generateDates is set;
   * it stays null otherwise.
   */
  private String defaultLastChange;
  private boolean generateDates;
  private boolean generateIdentifiers;
  private boolean tidy;

  DefaultDocumentWriter(ReqIF rif) {
    this.rif = rif;
  }

  @Override
  public void build(XMLDocument document, Model model, ConnectorContext context) {
    this.tidy = context.getProperty("reqif.xhtml.tidy", false);
    this.ignoreToolExtensions = context.getProperty("reqif.ignoreToolExtensions", false);
    this.generateIdentifiers = context.getProperty("reqif.generate.identifiers", false);
    // Using the header's creation time takes priority over the current time when both options are
    // on. With neither option, generateDates stays false and getSerializableValue returns null for
    // empty dates.
    if (context.getProperty("reqif.generate.datesUsingCreationTime", false)) {
      this.generateDates = true;
      this.defaultLastChange = rif.getTheHeader().getCreationTime();
    } else if (context.getProperty("reqif.generate.dates", false)) {
      this.generateDates = true;
      this.defaultLastChange = ReqIFUtils.formatDate(new Date());
    }
    // The options must be read before building, because every later step consults these fields.
    buildRoot(document.getRootElement(), context);
  }

  private void buildRoot(XMLElement root, ConnectorContext context) {
    // write root
    root.setName(TagManager.getInstance().getTag(ReqifPackage.Literals.REQ_IF));
    root.setEObject(rif);

    // add default namespaces
    root.setAttribute(TagManager.PREFIX_XMLNS + "xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
    root.setAttribute(TagManager.XMLNS_NO_NAMESPACE, "http://www.omg.org/spec/ReqIF/20110401/reqif.xsd");
    root.setAttribute(TagManager.PREFIX_XMLNS + "xhtml", "http://www.w3.org/1999/xhtml");

    // add schemas
    SchemaLocation location = SchemaLocation.create(root.getDocument());
    // Unless the context overrides it, the ReqIF schema location is a relative "reqif.xsd".
    location.add("http://www.omg.org/spec/ReqIF/20110401/reqif.xsd", context.getProperty("reqif.schemas.reqif.location", "reqif.xsd"));
    location.add("http://www.w3.org/1999/xhtml", context.getProperty("reqif.schemas.xhml.location", "http://www.omg.org/spec/ReqIF/20110402/driver.xsd"));

    // add extension namespaces
    if (!ignoreToolExtensions) {
      for (ReqIFToolExtension extension : rif.getToolExtensions()) {
        for (ReqIFExtensionNamespace namespace : extension.getNamespaces()) {
          root.setAttribute(namespace.getNamespacePrefix(), namespace.getNamespaceURI());

          // declare the namespace schema in schema location
          if (namespace.getSchemaLocation() != null && namespace.getSchemaLocation().length() != 0) {
            location.add(namespace.getNamespaceURI(), namespace.getSchemaLocation());
          }
        }
      }
    }

    // write location
    root.setAttribute("xsi:schemaLocation", location.toString());

    // write content
    buildInstance(rif, root);
  }

  /**
   * Attributes are written before references, so an element's XML attributes and value elements
   * come before its nested children.
   */
  private void buildInstance(MDWEObject instance, XMLElement element) {
    buildAttributes(instance, element);
    buildReferences(instance, element);
  }

  private void buildAttributes(MDWEObject instance, XMLElement element) {
    for (EAttribute attribute : getAllAttributesAsXMLAttribute(instance.eClass())) {
      // Optional attributes that were never set are skipped; required ones are written even when
      // unset, with a generated value or null.
      if (isRequired(instance, attribute)) {
        String name = TagManager.getInstance().getTag(instance, attribute);
        String value = getSerializableValue(instance, attribute);
        element.setAttribute(name, value);
      }
    }

    for (EAttribute attribute : getAllAttributesAsXMLElement(instance.eClass())) {
      if (isRequired(instance, attribute)) {
        XMLElement child = element.createElement(TagManager.getInstance().getTag(instance, attribute), attribute);

        String text = getSerializableValue(instance, attribute);
        // XHTML content goes through setXHTML, which fills in empty values and normalises the
        // markup instead of setting plain text.
        if (attribute.getEAttributeType() == ReqifPackage.Literals.XHTML_CONTENT) {
          setXHTML(child, text);
        } else {
          child.setText(text);
        }
      }
    }
  }

  private void buildReferences(MDWEObject instance, XMLElement element) {
    for (EReference reference : getAllReferences(instance.eClass())) {
      if (isRequired(instance, reference)) {
        // One wrapper element per reference holds all of its targets, and it is created only when
        // isRequired finds the reference set.
        XMLElement child = element.createElement(TagManager.getInstance().getTag(instance, reference), reference);

        if (reference.isMany()) {
          // Targets of a many-valued reference are written in list order.
          for (Object object : (Collection<?>) instance.eGet(reference)) {
            MDWEObject target = (MDWEObject) object;
            buildReference(reference, target, child);
          }
        }
        else {
          MDWEObject target = (MDWEObject) instance.eGet(reference);
          buildReference(reference, target, child);
        }
      }
    }
  }

  private boolean isRequired(MDWEObject object, EAttribute attribute) {
    return attribute.isRequired() || object.eIsSet(attribute);
  }

  private boolean isRequired(MDWEObject instance, EReference reference) {
    // EMF annotations are never serialised.
    if (reference == EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS) {
      return false;
    }
    if (instance.eIsSet(reference)) {
      // A reference whose opposite is a containment points back to the container; writing it would
      // repeat the parent, so it is skipped.
      boolean isContainmentOpposite = reference.getEOpposite() != null && reference.getEOpposite().isContainment();
      return !isContainmentOpposite;
    }
    return false;
  }

  private void buildReference(EReference reference, MDWEObject target, XMLElement element) {
    String refTag = TagManager.getInstance().getTag(target.eClass());

    // With ignoreToolExtensions, the wrapper created by buildReferences is still present but is
    // left empty.
    if (target instanceof ReqIFToolExtension) {
      if (!ignoreToolExtensions) {
        XMLElement child = element.createElement(refTag, target);

        for (ReqIFExtensionElement extension : ((ReqIFToolExtension) target).getElements()) {
          buildExtensionInstance(extension, child);
        }
      }
    } else {
      if (reference.isContainment()) {
        XMLElement child = element.createElement(refTag, target);
        buildInstance(target, child);
      } else {
        // A non-containment target is written by identifier only: a class tag X becomes X-REF with
        // the target's identifier as text, and TagManager.getEClass strips the suffix when
        // reading.
        refTag += TagManager.REFERENCE_SUFFIX;

        XMLElement child = element.createElement(refTag, target);
        // Goes through getSerializableValue, so with generateIdentifiers an unset target
        // identifier is created and stored here. The target's own element then carries the same
        // value, whichever of the two is written first.
        child.setText(getSerializableValue((Identifiable) target, ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER));
      }
    }
  }

  /**
   * Extension content uses its own stored tag and attribute names rather than TagManager, so
   * foreign XML keeps its original names.
   */
  private void buildExtensionInstance(MDWEObject instance, XMLElement element) {
    if (instance instanceof ReqIFExtensionElement) {
      ReqIFExtensionElement extension = (ReqIFExtensionElement) instance;
      XMLElement child = element.createElement(extension.getTagName(), instance);

      for (ReqIFExtensionAttribute attribute : extension.getAttributes()) {
        child.setAttribute(attribute.getName(), attribute.getValue());
      }

      for (ReqIFExtensionContentElement extensionChild : extension.getElements()) {
        buildExtensionInstance(extensionChild, child);
      }
    } else if (instance instanceof ReqIFExtensionText) {
      // A text node creates no element; it sets the text of the enclosing element.
      element.setText(((ReqIFExtensionText) instance).getTextString());
    }
  }

  private void setXHTML(XMLElement element, String val) {
    // A blank value becomes an empty xhtml paragraph, because an XHTML value element must have at
    // least one child.
    if (val == null || val.trim().length() == 0) {
      // xhtml element must at least have one child
      val = "<xhtml:p></xhtml:p>";
    }

    // replace &nbsp; entities with spaces
    val = val.replaceAll("&nbsp;", " ");

    // Parse the XHTML and reserialize it
    if (tidy) {
      val = XHTMLUtils.tidy(val);
    }

    element.setXHTML(val);
  }

  private String getSerializableValue(MDWEObject object, EAttribute attribute) {
    Object value = object.eGet(attribute);

    // Empty strings are treated like unset values, so placeholders can be generated for the
    // indispensable properties.
    if (value == null || (value instanceof String && ((String) value).length() == 0)) {
      // detect indispensables properties that should be generated, instead of returning null
      if (attribute == ReqifPackage.Literals.REQ_IF_HEADER__CREATION_TIME || attribute == ReqifPackage.Literals.IDENTIFIABLE__LAST_CHANGE) {
        // Both dates share one value, so every generated last-change equals the generated creation
        // time.
        return generateDates ? defaultLastChange : null;
      }
      else if (attribute == ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER) {
        if (!generateIdentifiers) {
          return null;
        }
        String identifier = EcoreUtil.generateUUID();
        // Stored back on the object, so later serialisations and -REF elements that point to it
        // reuse this identifier instead of getting a new UUID.
        object.eSet(attribute, identifier);
        return identifier;
      }
    }

    else if (value instanceof Double) {
      // XML Schema spells the infinities and not-a-number as INF, -INF and NaN; other doubles use
      // the EMF conversion below.
      if (((Double) value).doubleValue() == Double.POSITIVE_INFINITY) {
        return "INF";
      } else if (((Double) value).doubleValue() == Double.NEGATIVE_INFINITY) {
        return "-INF";
      } else if (Double.isNaN(((Double) value).doubleValue())) {
        return "NaN";
      }
    }

    return EcoreUtil.convertToString(attribute.getEAttributeType(), value);
  }

  /**
   * Chooses the attributes written as XML attributes: the root writes only lang, the header only
   * its identifier, and an XHTML value writes the identifiable attributes plus isSimplified.
   * Extension classes write none, since buildExtensionInstance handles them. Other classes write
   * all their attributes, inherited ones included.
   */
  private static List<EAttribute> getAllAttributesAsXMLAttribute(EClass clazz) {
    // Any unlisted class writes all of its attributes as XML attributes.
    switch (clazz.getClassifierID()) {
    case ReqifPackage.REQ_IF: {
      return java.util.Collections.singletonList(ReqifPackage.Literals.REQ_IF__LANG);
    }
    case ReqifPackage.REQ_IF_HEADER: {
      return java.util.Collections.singletonList(ReqifPackage.eINSTANCE.getReqIFHeader_Identifier());
    }
    case ReqifPackage.ATTRIBUTE_VALUE_XHTML: {
      return Arrays.asList(new EAttribute[] {
        ReqifPackage.eINSTANCE.getIdentifiable_Desc(),
            ReqifPackage.eINSTANCE.getIdentifiable_Identifier(),
            ReqifPackage.eINSTANCE.getIdentifiable_LastChange(),
            ReqifPackage.eINSTANCE.getIdentifiable_LongName(),
            ReqifPackage.eINSTANCE.getAttributeValueXHTML_IsSimplified() });
    }
    case ReqifPackage.REQ_IF_EXTENSION_TEXT:
      return Collections.emptyList();
    case ReqifPackage.REQ_IF_EXTENSION_ELEMENT:
      return Collections.emptyList();
    default:
      return clazz.getEAllAttributes();
    }
  }

  /**
   * Only the header's fields and the XHTML value's two contents become child elements, so every
   * attribute of any other class is written as an XML attribute.
   */
  private static List<EAttribute> getAllAttributesAsXMLElement(EClass clazz) {
    switch (clazz.getClassifierID()) {

    case ReqifPackage.ATTRIBUTE_VALUE_XHTML:
      return Arrays.asList(new EAttribute[] {
        ReqifPackage.eINSTANCE.getAttributeValueXHTML_TheValue(),
            ReqifPackage.eINSTANCE.getAttributeValueXHTML_TheOriginalValue() });

    case ReqifPackage.REQ_IF_HEADER:
      return Arrays.asList(new EAttribute[] {
        ReqifPackage.eINSTANCE.getReqIFHeader_Comment(),
            ReqifPackage.eINSTANCE.getReqIFHeader_CreationTime(),
            ReqifPackage.eINSTANCE.getReqIFHeader_RepositoryId(),
            ReqifPackage.eINSTANCE.getReqIFHeader_ReqIFToolId(),
            ReqifPackage.eINSTANCE.getReqIFHeader_ReqIFVersion(),
            ReqifPackage.eINSTANCE.getReqIFHeader_SourceToolId(),
            ReqifPackage.eINSTANCE.getReqIFHeader_Title() });
    default:
      return Collections.emptyList();
    }
  }

  /**
   * The list order fixes the order of child elements; for example, the root writes the header,
   * then the core content, then the tool extensions. Other classes take all their references,
   * inherited ones included, and isRequired filters them later.
   */
  private static List<EReference> getAllReferences(EClass clazz) {
    switch (clazz.getClassifierID()) {
    case ReqifPackage.REQ_IF: {
      return Arrays.asList(new EReference[] {
        ReqifPackage.eINSTANCE.getReqIF_TheHeader(),
            ReqifPackage.eINSTANCE.getReqIF_CoreContent(),
            ReqifPackage.eINSTANCE.getReqIF_ToolExtensions() });
    }

    case ReqifPackage.REQ_IF_CONTENT:
      return Arrays.asList(new EReference[] {
        ReqifPackage.eINSTANCE.getReqIFContent_Datatypes(),
            ReqifPackage.eINSTANCE.getReqIFContent_SpecTypes(),
            ReqifPackage.eINSTANCE.getReqIFContent_SpecObjects(),
            ReqifPackage.eINSTANCE.getReqIFContent_SpecRelations(),
            ReqifPackage.eINSTANCE.getReqIFContent_Specifications(),
            ReqifPackage.eINSTANCE.getReqIFContent_SpecRelationGroups() });

    case ReqifPackage.REQ_IF_EXTENSION_TEXT:
      return Collections.emptyList();

    case ReqifPackage.REQ_IF_EXTENSION_ELEMENT:
      return Arrays.asList(new EReference[] {
        ReqifPackage.eINSTANCE.getReqIFExtensionElement_Attributes(),
            ReqifPackage.eINSTANCE.getReqIFExtensionElement_Elements() });

    default:
      return clazz.getEAllReferences();
    }
  }

}
