/*
 * Writes, for each diagram mapped to a known diagram kind, an empty element that applies the
 * matching stereotype from the profile named "Products". The element links the stereotype to the
 * diagram id taken from the map key. Unlike the UAF variant, it does not check the diagram's
 * owner. Element ids are numbered _STEREOTYPE_PRODUCTS_0, _1 and so on, in map iteration order,
 * and the element names use the "Extra_stereotypes:" prefix.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawUPDM2DiagramKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.xml.sax.SAXException;

/**
 * 
 * Handle Diagrams to store UPDM2 stereotype on Diagrams, it create XML elements with appropriate stereotype values
 *
 */
class UPDM2StereotypeApplicationRunnable implements WriterRunnable {
  // ID, diagram
  private final Map<String, Diagram> diagrams;
  private final Model model;
  List<String> temp = new ArrayList<String>();


  UPDM2StereotypeApplicationRunnable(Map<String, Diagram> diagrams, Model model) {
    this.diagrams = diagrams;
    this.model = model;

  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    // The profile is looked up by the name "Products" among every profile instance in the model,
    // despite the variable's name.
    Profile uafProduct = (Profile) model.getInstances(UMLPackage.Literals.PROFILE).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), "Products");
    int i = 0;
    for (Entry<String, Diagram> diagram : diagrams.entrySet()) {
      // Every diagram is considered here, whatever its owner, and only a missing diagram kind
      // excludes it.
      MagicDrawUPDM2DiagramKind diagramType = MagicDrawUPDM2DiagramKind.getValue(diagram.getValue());
      if (diagramType != null) {
        Stereotype stereotype = (Stereotype) uafProduct.getOwnedStereotypes().detect(UMLPackage.eINSTANCE.getNamedElement_Name(), diagramType.getStereotypeName());
        // The counter moves only when an element is actually written, keeping the ids contiguous.
        if (stereotype != null) {
          // Example: the first match, on a diagram keyed "d7", gets xmi:id
          // "_STEREOTYPE_PRODUCTS_0" and base_Diagram "d7".
          writer.startElement(getSterotypeFormattedName(stereotype), writer.createAttributes(new String[] {"xmi:id", "_STEREOTYPE_PRODUCTS_" + i, "base_Diagram", diagram.getKey()}));
          writer.endElement(getSterotypeFormattedName(stereotype));
          i++;
        }
      }
    }
  }

  /**
   * The element name is the "Extra_stereotypes:" prefix followed by getXmlName of the stereotype
   * name.
   */
  private String getSterotypeFormattedName(Stereotype stereotype) {
    StringBuffer buffer = new StringBuffer("Extra_stereotypes:");
    buffer.append(MagicDrawUtils.getXmlName(stereotype.getName()));
    return buffer.toString();
  }
}
