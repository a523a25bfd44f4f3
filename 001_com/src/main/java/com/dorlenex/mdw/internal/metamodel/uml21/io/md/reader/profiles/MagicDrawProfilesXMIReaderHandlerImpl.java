/*
 * Rewrites the attributes of each XMI element before the base reader handler sees them. The
 * ConnectorContext passed in the options sets two flags at construction, and both stay false when
 * no context is given. The ignore-diagrams flag blanks references to diagram ids. The
 * profile-generation flag drops or blanks some stereotype attributes and qualifies report data
 * references in customization resources. Diagram ids are collected as mdElement elements go by, so
 * only references that come after a diagram's declaration are blanked. Type hrefs under a Property
 * are redirected to entries of the UML primitive types library.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.profiles;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawXMIReaderHandlerImpl;
import com.dorlenex.mdw.metamodel.uml21.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class MagicDrawProfilesXMIReaderHandlerImpl extends MagicDrawXMIReaderHandlerImpl {

  protected static final String BASE_ELEMENT = "base_Element";
  public static final String OPTION_IGNORE_DIAGRAMS = "magicdraw.ignoreDiagrams"; //$NON-NLS-1$
  public static final String OPTION_PROFILE_GENERATION = "magicdraw.profileGeneration"; //$NON-NLS-1$

  /**
   * The xmi:id of every uml:Diagram mdElement seen so far, duplicates included.
   */
  protected final List<String> diagramIds = new ArrayList<String>();
  private boolean ignoreDiagrams;
  private boolean profileGeneration;

  public MagicDrawProfilesXMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, Map options) {
    super(xmiResource, helper, options);

    ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT"); //$NON-NLS-1$
    if (context != null) {
      this.ignoreDiagrams = context.getProperty(OPTION_IGNORE_DIAGRAMS, false);
      this.profileGeneration = context.getProperty(OPTION_PROFILE_GENERATION, false);
    }
  }

  private boolean isUPDMProfile(URI resourceURI) {
    // A substring test on the whole URI string.
    return resourceURI.toString().contains("UPDM_Customization.mdzip") || resourceURI.toString().contains("UAF_Customization.mdzip");
  }

  private boolean isMARTELibrary(URI resourceURI) {
    return resourceURI.toString().contains("MARTE_Library.mdzip");
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

    // Qualify report data references of UPDM/UAF customization profiles
    if (name.equals("Report_Profile:ReportData") && isProfileGeneration() && isUPDMProfile(resourceURI)) {
      attributes = cleanupReportDataAttributes(attributes, resourceURI);
    }

    // Each step gets the previous step's output, and diagram ids are registered before the
    // diagram-reference cleanup runs on the same element.
    registerDiagramUris(name, attributes);
    attributes = cleanDiagramStereotypeApplications(attributes);
    attributes = cleanEcoreAnnotationStereotypeApplication(name, attributes);
    attributes = cleanMARTELibraryType(name, attributes);
    attributes = cleanBehaviorIsLocallyReentrant(name, attributes);

    super.startElement(uri, localName, name, attributes);
  }

  /**
   * Copies the attributes in order, skipping any whose qualified name is in the collection; the
   * input is not changed.
   */
  protected Attributes cleanupAttributes(Collection<String> attributesToRemove, Attributes attributes) {
    AttributesImpl result = new AttributesImpl();
    for (int i = 0; i < attributes.getLength(); i++) {
      String name = attributes.getQName(i);
      if (!attributesToRemove.contains(name)) {
        result.addAttribute(attributes.getURI(i), attributes.getLocalName(i), name, attributes.getType(i), attributes.getValue(i));
      }
    }
    return result;
  }

  private Attributes cleanBehaviorIsLocallyReentrant(String name, Attributes attributes) {
    // when generating profiles, the isLocallyReentrant attribute is removed from CallBehaviorAction nodes
    if (isProfileGeneration() && "node".equals(name) && "uml:CallBehaviorAction".equals(attributes.getValue("xmi:type"))) {
      String isLocallyReentrant = attributes.getValue("isLocallyReentrant");
      // An empty isLocallyReentrant value is left in place, and only a non-empty one is removed.
      if (!StringUtils.isEmpty(isLocallyReentrant)) {
        Attributes updatedAttributes = new AttributesImpl(attributes);
        return cleanupAttributes(Collections.singleton("isLocallyReentrant"), updatedAttributes);
      }
    }
    return attributes;
  }

  private Attributes cleanupReportDataAttributes(Attributes attributes, URI resourceURI) {
    // The default name applies unless the URI contains the UAF name; a matching data value becomes
    // that file name, '#', and the same id.
    String value = "UPDM_Customization.mdzip";
    if (resourceURI.toString().contains("UAF_Customization.mdzip")) {
      value = "UAF_Customization.mdzip";
    }
    AttributesImpl result = new AttributesImpl(attributes);

    // Search for data
    for (int i = 0; i < attributes.getLength(); i++) {
      String name = attributes.getQName(i);
      if ("data".equals(name)) {

        String propertyValue = attributes.getValue(name);
        if ("eee_1045467100313_135436_1".equals(propertyValue)) {

          // replace data with a reference qualified by the customization file
          result.setValue(i, new StringBuilder(value).append("#").append("eee_1045467100313_135436_1").toString());

        }
      }
    }
    return result;
  }

  private void registerDiagramUris(String name, Attributes attributes) {
    if ("mdElement".equals(name)) {
      if ("uml:Diagram".equals(attributes.getValue("xmi:type"))) {
        String diagramId = attributes.getValue("xmi:id");
        diagramIds.add(diagramId);
      }
    }
  }

  private Attributes cleanDiagramStereotypeApplications(Attributes attributes) {
    // A copy is returned in both cases; it changes only when diagrams are ignored.
    AttributesImpl result = new AttributesImpl(attributes);

    if (isIgnoringDiagrams()) {
      for (int i = 0; i < attributes.getLength(); i++) {
        String attName = attributes.getQName(i);
        // Any of these three attributes whose value is a collected diagram id is set to "".
        if (BASE_ELEMENT.equals(attName) || "hyperlinkModel".equals(attName) || "hyperlinkModelActive".equals(attName)) {
          String value = attributes.getValue(i);
          if (diagramIds.contains(value)) {
            result.setValue(i, "");
          }
        }
      }
      return result;
    }
    else {
      return result;
    }
  }

  private Attributes cleanEcoreAnnotationStereotypeApplication(String name, Attributes attributes) {
    if (isProfileGeneration()) {
      // For these four stereotype elements, base_Comment is blanked and every other attribute is
      // kept.
      if ("Ecore_Profile:EcoreAnnotation".equals(name) || "Ecore_Profile:EcoreStringToStringMapEntry".equals(name)
          || "Ecore_Profile:SmartPackage".equals(name) || "Ecore_Profile:AttachedFile".equals(name)) {
        AttributesImpl result = new AttributesImpl(attributes);
        for (int i = 0; i < attributes.getLength(); i++) {
          String qname = attributes.getQName(i);
          if ("base_Comment".equals(qname)) {
            result.setValue(i, "");
          }
        }
        return result;
      }
    }

    return attributes;
  }

  private Attributes cleanMARTELibraryType(String name, Attributes attributes) {

    AttributesImpl result = new AttributesImpl(attributes);

    // Applies only to type elements whose enclosing object is a Property, and only when they
    // carry an href.
    if (name.equals("type")) {
      // The top of the inherited objects stack, which is the object that owns this type element.
      Object peek = objects.peek();
      if (peek instanceof Property && attributes.getValue("href") != null) {
        // For either of these hrefs, xsi:type becomes uml:PrimitiveType and href points to String;
        // the two branches below change only href, to Real or Boolean.
        if (attributes.getValue("href").contains("_MDyyoA-KEdyNj8xzjk-DoA") || attributes.getValue("href").contains("_WAvb0A75EdyML4mHwjNDrw")) {
          for (int i = 0; i < attributes.getLength(); i++) {
            String attName = attributes.getQName(i);
            if (attName.equals("xsi:type")) {
              result.setValue(i, "uml:PrimitiveType");
            }
            if (attName.equals("href")) {
              result.setValue(i, "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml#String");
            }
          }
          return result;
        }
        else if (attributes.getValue("href").contains("_beo90AnpEdy9WM11hWri2g")) {
          for (int i = 0; i < attributes.getLength(); i++) {
            String attName = attributes.getQName(i);
            if (attName.equals("href")) {
              result.setValue(i, "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml#Real");
            }
          }
          return result;
        }
        else if (attributes.getValue("href").contains("_Ddte8AnqEdy9WM11hWri2g")) {
          for (int i = 0; i < attributes.getLength(); i++) {
            String attName = attributes.getQName(i);
            if (attName.equals("href")) {
              result.setValue(i, "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml#Boolean");
            }
          }
          return result;
        }
      }
    }
    // Other elements get an unchanged copy.
    return result;
  }

  protected final boolean isIgnoringDiagrams() {
    return ignoreDiagrams;
  }

  protected final boolean isProfileGeneration() {
    return profileGeneration;
  }
}
