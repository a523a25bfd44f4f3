/*
 * Writes MagicDraw HyperlinkOwner stereotype applications for diagrams that own hyperlinks. The
 * constructor takes a list of hyperlink dependencies from the connector context and looks up the
 * RhpHyperLink and RhpDiagram stereotypes by name. run groups the dependencies by the diagram GUID
 * that getGUID reads from each dependency's client and converts each URL tag into a hyperlink
 * text. It then emits one HyperlinkOwner element per diagram, with one hyperlinkText child per
 * text.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Gathers the hyperlinks of the diagrams and applies the HyperlinkOwner stereotype to each diagram owning hyperlinks.
 */
class DiagramHyperlinksApplicationRunnable implements WriterRunnable {

  private final List<Dependency> hyperlinkDependencies;
  private final Model model;
  private final Stereotype rhpHyperlink;
  private final Stereotype rhpModelElement;
  private final Stereotype rhpDiagram;

  DiagramHyperlinksApplicationRunnable(Model model, ConnectorContext context) {
    // The property may be absent; run then writes nothing.
    hyperlinkDependencies = (List<Dependency>) context.getProperty("hyperlinkDependencies");
    this.model = model;
    rhpHyperlink = (Stereotype) model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpHyperLink");
    rhpModelElement = (Stereotype) model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpModelElement");
    rhpDiagram = (Stereotype) model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpDiagram");
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    if (hyperlinkDependencies != null) {

      Map<String, List<Dependency>> dependenciesByDiagramID = new HashMap<String, List<Dependency>>();

      // Dependencies whose client carries no GUID all land under the empty key and are dropped at
      // the write step.
      for (Dependency dependency : hyperlinkDependencies) {
        String diagramGUID = getGUID(dependency, "diagramGUID");
        if (!dependenciesByDiagramID.containsKey(diagramGUID)) {
          dependenciesByDiagramID.put(diagramGUID, new ArrayList<Dependency>());
        }
        dependenciesByDiagramID.get(diagramGUID).add(dependency);
      }

      for (Map.Entry<String, List<Dependency>> entry : dependenciesByDiagramID.entrySet()) {
        List<String> hyperlinkTexts = new ArrayList<String>();
        for (Dependency dependency : entry.getValue()) {
          String hyperlinkText = null;
          Object urlValue = dependency.getValue(rhpHyperlink, "URL");
          if (urlValue instanceof String) {
            File hyperlinkFile = new File((String) urlValue);
            if (hyperlinkFile.exists()) {
              hyperlinkText = "file://" + urlValue;
            } else {
              hyperlinkText = ((String) urlValue).replaceFirst("rhapsody://GUID ", "mdel://GUID+");
            }
          }
          if (!StringUtils.isEmpty(hyperlinkText)) {
            hyperlinkTexts.add(hyperlinkText);
          }
        }

        // The xmi:id is derived from the GUID, so each diagram gets one HyperlinkOwner; HashMap
        // iteration leaves the order of diagrams unspecified.
        if (!hyperlinkTexts.isEmpty() && !StringUtils.isEmpty(entry.getKey())) {
          writer.startElement("MagicDraw_Profile:HyperlinkOwner", writer.createAttributes(new String[] {
              "xmi:id", "_HYPERLINK_OWNER_" + entry.getKey(), "base_Element", entry.getKey()
          }));
          for (String hyperlinkText : hyperlinkTexts) {
            writer.startElement("hyperlinkText");
            writer.characters(hyperlinkText);
            writer.endElement("hyperlinkText");
          }
          writer.endElement("MagicDraw_Profile:HyperlinkOwner");
        }
      }
    }
  }

  /**
   * Reads the tag only from the first client and only when RhpDiagram is applied to it, turning
   * "GUID abc" into "GUID+abc"; every other case returns the empty string.
   */
  private String getGUID(Element element, String tagName) {

    if (element instanceof Dependency) {
      Dependency dependency = (Dependency) element;
      Element client = dependency.getClients().first();
      if (client != null) {
        if (client.isStereotypeApplied(rhpDiagram)) {
          Object guidValue = client.getValue(rhpDiagram, tagName);
          if (guidValue instanceof String) {
            return ((String) guidValue).replaceFirst("GUID ", "GUID+");
          }
        }
      }
    }
    return "";
  }

}
