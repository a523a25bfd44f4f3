package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.xml.sax.SAXException;

/**
 * Manages the application of the DiagramInfo stereotype on the given diagrams, unless it is already applied.
 */
class DiagramInfoStereotypeApplicationRunnable implements WriterRunnable {

  private final Map<String, Diagram> diagrams;

  DiagramInfoStereotypeApplicationRunnable(Map<String, Diagram> diagrams) {
    this.diagrams = diagrams;
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {

    // The map key serves as the diagram id, both in the generated xmi:id and as base_Diagram.
    // Entries with a null key are skipped.
    for (Map.Entry<String, Diagram> entry : diagrams.entrySet()) {
      boolean isStereotypeAnnotated = isStereotypeAlreadyAnnotated(entry);

      if (!isStereotypeAnnotated && entry.getKey() != null) {
        // The element has no content: writing it is what applies the stereotype to the diagram.
        writer.startElement("MagicDraw_Profile:DiagramInfo", writer.createAttributes(new String[] {
            "xmi:id", "_INFO_" + entry.getKey(), "base_Diagram", entry.getKey()
        }));
        writer.endElement("MagicDraw_Profile:DiagramInfo");
      }
    }
  }

  /**
   * Checks if the DiagramInfo stereotype is already applied or not. If so, then it does not need to be applied
   * (again) by this runnable.
   * 
   * @param entry
   *          the entry holding the {@link Diagram} to check
   * @return whether DiagramInfo is already applied
   */
  private boolean isStereotypeAlreadyAnnotated(Map.Entry<String, Diagram> entry) {
    // Any detail whose key starts with "StereotypeName_" and whose value names DiagramInfo counts
    // as already applied. A diagram without the annotation counts as not applied.
    boolean isStereotypeAnnotated = false;
    EAnnotation diagramAnnotation = UML2Util.getEAnnotation(entry.getValue(), "http://magic_draw/uml/annotations", false);
    if (diagramAnnotation != null) {
      for (Map.Entry<String, String> annotation : diagramAnnotation.getDetails()) {
        if (annotation.getKey() != null && annotation.getKey().startsWith("StereotypeName_") && "MagicDraw_Profile:DiagramInfo".equals(annotation.getValue())) {
          isStereotypeAnnotated = true;
        }
      }
    }
    return isStereotypeAnnotated;
  }
}
