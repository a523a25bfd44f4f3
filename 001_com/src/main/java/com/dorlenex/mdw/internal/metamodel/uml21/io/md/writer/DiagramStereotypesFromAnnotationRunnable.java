/*
 * Rebuilds stereotype applications from the key/value details of each diagram's annotation with a
 * fixed source URI, and writes each one as an XML element tied to its diagram. run loops over the
 * diagrams, extractStereotypeFromEAnnotation groups the details into StereotypeInstance objects,
 * and each instance writes its own element. A tag detail is kept only if its stereotype's name
 * detail comes earlier in the details list.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.ecore.EAnnotation;
import org.xml.sax.SAXException;

/**
 * Instruction to write stereotype formatted as diagram custom data.
 */
public class DiagramStereotypesFromAnnotationRunnable implements WriterRunnable {


  /**
   * Prefix for detail keys whose value is a stereotype name. The rest of the key is not used, so
   * two such keys with the same value give a single instance.
   */
  public static final String STEREOTYPE_NAME = "StereotypeName_";
  private final Map<String, Diagram> diagrams;

  /**
   * @param diagrams a Map (key:diagram id, value:diagram)
   */
  DiagramStereotypesFromAnnotationRunnable(final Map<String, Diagram> diagrams) {
    this.diagrams = diagrams;
  }

  @Override
  public void run(final XMLWriter writer) throws SAXException {
    for (Entry<String, Diagram> entry : this.diagrams.entrySet()) {
      EAnnotation diagramAnnotation = UML2Util.getEAnnotation(entry.getValue(), "http://magic_draw/uml/annotations", false);
      if (diagramAnnotation != null) {

        Map<String, StereotypeInstance> stereotypes = extractStereotypeFromEAnnotation(diagramAnnotation);

        for (StereotypeInstance stereotypeInstance : stereotypes.values()) {
          // The diagram's "diagramID" property becomes the base_Diagram attribute of every
          // stereotype element written for it.
          stereotypeInstance.write(writer, entry.getValue().getProperty("diagramID"));
        }
      }
    }
  }

  /**
   * Keys of the form "Block::owner_0" attach to the instance whose name is the part before "::".
   * Only the first two segments are read. If no instance is found, the detail is dropped. Keys
   * with neither the prefix nor "::" are ignored.
   */
  private Map<String, StereotypeInstance> extractStereotypeFromEAnnotation(final EAnnotation diagramAnnotation) {
    Map<String, StereotypeInstance> stereotypes = new HashMap<String, StereotypeInstance>();
    for (Entry<String, String> annotation : diagramAnnotation.getDetails()) {
      if (annotation.getKey() != null) {
        if (annotation.getKey().startsWith(STEREOTYPE_NAME)) {

          String stereotypeName = annotation.getValue();
          StereotypeInstance instance = stereotypes.get(stereotypeName);
          if (instance == null) {
            instance = new StereotypeInstance();
            instance.setStereotypeName(stereotypeName);
            stereotypes.put(stereotypeName, instance);
          }
        }
        else {
          if (annotation.getKey().contains("::")) {
            String[] values = annotation.getKey().split("::");
            if (values.length > 1) {
              StereotypeInstance stereotypeInstance = stereotypes.get(values[0]);
              if (stereotypeInstance != null) {
                // For example, "Block::hyperlinkText2" adds a hyperlink to the Block instance,
                // whatever follows the prefix.
                if (values[1].startsWith("hyperlinkText")) {
                  stereotypeInstance.addHyperlinkText(annotation.getValue());
                }
                else {
                  stereotypeInstance.addTagValue(values[1], annotation.getValue());
                }
              }
            }
          }

        }
      }

    }
    return stereotypes;
  }


  private static class StereotypeInstance {

    private String stereotypeName;
    /**
     * Set from an "xmi:id" tag detail; it stays null if none appears.
     */
    String stereotypeId;

    private final Map<String, String> tagValues = new HashMap<>();
    private final List<String> hyperLinks = new ArrayList<>();


    public String getStereotypeName() {
      return this.stereotypeName;
    }

    public void addHyperlinkText(final String value) {
      this.hyperLinks.add(value);
    }

    /**
     * Tag keys are cut at their last "_" to group indexed values. For example, "owner_0"=a and
     * "owner_1"=b form "owner" with two values, and a key such as "a_b" maps to "a". A name with
     * one value becomes an attribute of the start tag; a name with several values is written as
     * repeated child elements. Names come out in HashMap order.
     */
    public void write(final XMLWriter writer, final String diagramId) throws SAXException {

      List<String> attributes = new ArrayList<>();

      attributes.add("xmi:id");
      attributes.add(this.stereotypeId);
      attributes.add("base_Diagram");
      attributes.add(diagramId);


      Map<String, List<String>> tagValueByName = new HashMap<String, List<String>>();

      for (Entry<String, String> entry : this.tagValues.entrySet()) {
        String name;
        if (entry.getKey().contains("_")) {
          name = entry.getKey().substring(0, entry.getKey().lastIndexOf("_"));
        }
        else {
          name = entry.getKey();
        }
        List<String> values = tagValueByName.get(name);
        if (values == null) {
          values = new ArrayList<>();
          tagValueByName.put(name, values);
        }
        values.add(entry.getValue());
      }

      for (Entry<String, List<String>> entry : tagValueByName.entrySet()) {
        // Names with several values are skipped here because they are written as children once the
        // start tag is open.
        if (entry.getValue() != null && entry.getValue().size() == 1) {
          attributes.add(entry.getKey());
          attributes.add(entry.getValue().get(0));
        }
      }

      writer.startElement(this.stereotypeName, writer.createAttributes(attributes.toArray(new String[attributes.size()])));

      for (Entry<String, List<String>> entry : tagValueByName.entrySet()) {
        if (entry.getValue() != null && entry.getValue().size() > 1) {
          for (String value : entry.getValue()) {
            writer.startElement(entry.getKey());
            writer.characters(value);
            writer.endElement(entry.getKey());
          }
        }
      }


      // Hyperlinks follow the tag children, in the order the details added them.
      for (String hyperlink : this.hyperLinks) {
        writer.startElement("hyperlinkText");
        writer.characters(hyperlink);
        writer.endElement("hyperlinkText");
      }

      writer.endElement(this.stereotypeName);
    }

    public void setStereotypeName(final String stereotypeName) {
      this.stereotypeName = stereotypeName;
    }

    public Map<String, String> getTagValues() {
      return this.tagValues;
    }

    public void addTagValue(final String key, final String value) {
      // "xmi:id" is kept out of tagValues so that it is written only once, as the element's id
      // attribute.
      if ("xmi:id".equals(key)) {
        this.stereotypeId = value;
      }
      else {
        getTagValues().put(key, value);
      }
    }

  }


}
