/*
 * Reshapes the RIF root element for output. It sets the main namespace, rewrites the schema
 * locations using connector properties, and drops the language and direction attributes. It then
 * lifts the header and content children up to the root before the inherited rename runs.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif11a;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.SchemaLocation;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.util.ArrayList;

class RIFRefactoring extends XMLDocumentRefactorWriter.AnnotationElementRename {

  RIFRefactoring() {
    super("RIF");
  }

  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    // Update the main namespace
    element.setAttribute("xmlns", "http://automotive-his.de/200706/rif");

    // Update the schema location
    SchemaLocation location = SchemaLocation.create(element.getDocument());
    // The schema file locations come from connector properties, falling back to rif.xsd and
    // rif-xhtml.xsd when a property is unset.
    location.replace("http://automotive-his.de/200807/rif", "http://automotive-his.de/200706/rif ", builder.getConnectorContext().getProperty("reqif.schemas.reqif.location", "rif.xsd"));
    location.replace("http://automotive-his.de/200706/rif-xhtml", "http://automotive-his.de/200706/rif-xhtml", builder.getConnectorContext().getProperty("reqif.schemas.xhml.location", "rif-xhtml.xsd"));
    element.setAttribute("xsi:schemaLocation", location.toString());

    // Remove the language
    element.removeAttribute("xml:lang");
    // Remove the dir
    element.removeAttribute("its:dir");

    // These steps run in this order on the root: the header children are lifted, the two text
    // elements are created, and then the content children are lifted.
    moveElements(element, "HEADER", "RIF-HEADER");
    createTextElement(element, "countryCode", "COUNTRY-CODE");
    createTextElement(element, "version", "VERSION", "");
    moveElements(element, "CORE-CONTENT", "RIF-CONTENT");

    // super.accept runs only for its effect. Its result is ignored, and this method always returns
    // false.
    super.accept(builder, element);

    return false;
  }

  /**
   * Moves every child of refName/elementName up to the root, then removes refName along with
   * anything else it held. If either element is missing, nothing changes.
   */
  private void moveElements(XMLElement rif, String refName, String elementName) {
    XMLElement ref = rif.getElement(refName);
    if (ref != null) {
      XMLElement element = ref.getElement(elementName);
      if (element != null) {
        // Copy to root
        for (XMLElement child : new ArrayList<>(element.getElements())) {
          rif.addElement(child);
        }
        // Remove from old parent
        rif.removeElement(ref);
      }
    }
  }
}
