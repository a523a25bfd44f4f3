/*
 * Serializes a model into a System Architect XML document. The write method opens the output
 * stream, runs SAModelCleaner on the model, and then writes a Classes root holding every Content
 * instance. writeInstance recurses through containment references and turns each object into an
 * element whose attributes come from its EMF attributes. Relation objects become empty SARelation
 * elements instead.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.SAXException;

/**
 * A connector to write System Architect XML documents.
 */
public class SAXMLWriter implements ModelWriter {

  /**
   * This field is set by write and used by every private writing method, so one instance should
   * not run two writes at the same time.
   */
  private InternalXMLWriter writer;

  @Override
  public void write(String uri, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_SA_XML_WRITER");
    OutputStream out = null;
    try {
      out = new ExtensibleURIConverterImpl().createOutputStream(IOUtils.createURI(uri));
      // The cleaner runs before anything is written and changes the model itself. Any fix that
      // fails is logged and skipped rather than aborting the write.
      SAModelCleaner.run(model, context);
      writer = (InternalXMLWriter) XMLUtils.createWriter(out, true);
      writer.startDocument();
      writer.startElement("Classes");
      for (Content content : model.<Content>getInstances(SaPackage.Literals.CONTENT)) {
        writeInstance(content);
      }
      writer.endElement("Classes");
      writer.endDocument();
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      IOUtils.closeQuietly(out);
    }
  }

  private void writeInstance(MDWEObject instance) throws SAXException {
    // Null entries in a containment list are skipped without writing anything.
    if (instance == null) return;

    // object is a special case: write a relation
    if (instance instanceof Relation) {
      writeRelation((Relation) instance);

    } else {
      // a class for this object has been found

      // Find attributes
      EClass eClass = instance.eClass();
      // Tag names come from getTag: for example, the Content class becomes Class and a class named
      // Diagram becomes SADiagram.
      String tag = getTag(eClass.getName());
      writer.startElement(tag, getAttributeValues(instance, eClass.getEAllAttributes()));

      // special case for links
      if (instance instanceof Property) {
        // Links are written as SALink children before any contained elements, and only when the
        // links feature is set.
        Property property = (Property) instance;
        if (property.eIsSet(SaPackage.Literals.PROPERTY__LINKS)) {
          for (Object aLink : property.getLinks()) {
            writeLink((IdentifiableElement) aLink);
          }
        }
      }

      // check containments
      writeContainments(instance, eClass.getEAllContainments());
      writer.endElement(tag);
    }
  }

  private String[] getAttributeValues(MDWEObject instance, List<EAttribute> attributes) throws SAXException {
    List<String> result = new ArrayList<String>();
    for (EAttribute attribute : attributes) {
      Object value = instance.eGet(attribute);
      // Attributes whose value is null or converts to an empty string are left out. The returned
      // array alternates names and values, so an attribute objName with value Order adds the pair
      // SAObjName, Order.
      if (value != null) {
        String val = EcoreUtil.convertToString(attribute.getEAttributeType(), value);
        if (val != null && val.length() > 0) {
          result.add(getTag(attribute.getName()));
          result.add(val);
        }
      }
    }

    if (instance instanceof Symbol) {
      Symbol symbol = (Symbol) instance;
      // A symbol refers to its definition through the definition's identifier in an extra
      // SASymIdDef attribute, which is added only when a definition is set.
      if (symbol.getDefinition() != null) {
        String val = symbol.getDefinition().getObjId();
        result.add("SASymIdDef");
        result.add(val);
      }
    }

    return result.toArray(new String[result.size()]);
  }

  private void writeRelation(Relation instance) throws SAXException {
    IdentifiableElement relTypeElement = instance.getRelTypeElement();
    // A relation with no type element still gets written, with an empty SARelId.
    String[] atts = new String[] {
      "SARelId", relTypeElement != null ? relTypeElement.getObjId() : "",
      "SARelTypeNum", instance.getRelTypeNum(),
      "SARelTypeName", instance.getRelTypeName()
    };
    writer.emptyElement("SARelation", atts);
  }

  private void writeContainments(MDWEObject instance, List<EReference> references) throws SAXException {
    for (EReference reference : references) {
      // Unset references write nothing, and many-valued ones write each list entry in order.
      if (instance.eIsSet(reference)) {
        if (reference.isMany()) {
          List<?> values = (List<?>) instance.eGet(reference);
          int nb = values.size();
          for (int i = 0; i < nb; i++) {
            writeInstance((MDWEObject) values.get(i));
          }
        } else {
          writeInstance((MDWEObject) instance.eGet(reference));
        }
      }
    }
  }

  private void writeLink(IdentifiableElement link) throws SAXException {
    String[] atts = new String[] {
      "SALinkName", link.getObjName(),
      "SALinkIdentity", link.getObjId()
    };
    writer.emptyElement("SALink", atts);
  }

  private static String getTag(String key) {
    // Null or empty keys yield null. Every other key except Content is capitalized and prefixed
    // with SA.
    if (key == null || key.length() == 0) return null;
    if ("Content".equals(key)) return "Class";
    return new StringBuilder("SA").append(StringUtils.capitalize(key)).toString();
  }
}
