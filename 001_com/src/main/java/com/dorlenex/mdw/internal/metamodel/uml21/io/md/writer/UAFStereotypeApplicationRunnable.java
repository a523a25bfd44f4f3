/*
 * Writes one empty stereotype-application element for each diagram that has a NamedElement owner
 * and maps to a known diagram kind. The stereotype is looked up by the kind's name among the
 * stereotypes owned by the profile named "UAF Products". Each element links that stereotype to the
 * diagram through base_Diagram, set to the diagram's map key. Element ids are numbered
 * _STEREOTYPE_UAF_PRODUCTS_0, _1 and so on, in the map's iteration order.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawUAFDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import java.util.Map;
import java.util.Map.Entry;

import org.xml.sax.SAXException;

class UAFStereotypeApplicationRunnable implements WriterRunnable {
  // diagram ID, diagram
  private final Map<String, Diagram> diagrams;
  private final Model model;

  UAFStereotypeApplicationRunnable(Map<String, Diagram> diagrams, Model model) {
    this.diagrams = diagrams;
    this.model = model;
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    // Advanced only when an element is written, so skipped diagrams leave no gaps in the id
    // sequence.
    int i = 0;
    // Searches all profiles in the model for the one whose name is "UAF Products".
    Profile uafProduct = (Profile) model.getInstances(UMLPackage.Literals.PROFILE).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), "UAF Products");
    for (Entry<String, Diagram> diagram : diagrams.entrySet()) {
      // Skips diagrams whose owner is absent or is not a NamedElement; instanceof alone is already
      // false for null.
      if (diagram.getValue().getOwnerElement() != null && diagram.getValue().getOwnerElement() instanceof NamedElement) {
        MagicDrawUAFDiagramKind diagramType = MagicDrawUAFDiagramKind.getValue(diagram.getValue());
        if (diagramType != null) {
          // A diagram kind whose stereotype name is absent from the profile yields null, and the
          // diagram is skipped.
          Stereotype stereotype = (Stereotype) uafProduct.getOwnedStereotypes().detect(UMLPackage.eINSTANCE.getNamedElement_Name(), diagramType.getStereotypeName());
          if (stereotype != null) {
            // Example: the third element written, for a diagram keyed "d42", gets xmi:id
            // "_STEREOTYPE_UAF_PRODUCTS_2" and base_Diagram "d42".
            writer.startElement(getSterotypeFormattedName(stereotype), writer.createAttributes(new String[] {"xmi:id", "_STEREOTYPE_UAF_PRODUCTS_" + i, "base_Diagram", diagram.getKey()}));
            writer.endElement(getSterotypeFormattedName(stereotype));
            i++;
          }
        }
      }
    }
  }

  /**
   * Prefixes "Products:" to the XML-safe form of the stereotype name that getXmlName produces.
   */
  private String getSterotypeFormattedName(Stereotype stereotype) {
    StringBuffer buffer = new StringBuffer("Products:");
    buffer.append(MagicDrawUtils.getXmlName(stereotype.getName()));
    return buffer.toString();
  }
}
