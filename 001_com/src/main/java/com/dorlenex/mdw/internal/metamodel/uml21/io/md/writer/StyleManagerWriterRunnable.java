/*
 * Copies a bundled style XML resource into the output after rewriting parts of it in memory. run
 * parses the resource into an XMLNode tree and keeps only the first child of the root element. It
 * then applies two visitors, which must both finish before the tree is serialized, since run
 * writes whatever state the nodes hold at that point. HideStereotype switches a set of show flags
 * off and moves display-mode choices to their DO_NOT_DISPLAY option. ShowPortProvidedRequired then
 * switches on provided and required interfaces for the manager named Port.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

class StyleManagerWriterRunnable implements WriterRunnable {

  private static final String MAGIC_DRAW_STYLE_MANAGER_FILE_NAME = "StyleManager.xml";
  
  @Override
  public void run(XMLWriter writer) throws SAXException {
    // A relative resource name is resolved against this class's package, so the XML file must sit
    // beside the class on the classpath.
    InputStream is = StyleManagerWriterRunnable.class.getResourceAsStream(MAGIC_DRAW_STYLE_MANAGER_FILE_NAME);
    try {
      // copy magic draw style file except for properties to hide, and for specific handling of some properties
      XMLNode node = XMLNode.parse(is);
      // The root element of the resource is not written; its first child becomes the element sent
      // to the writer.
      node = node.getNodes().get(0);
      node.visit(new HideStereotype());
      node.visit(new ShowPortProvidedRequired());
      node.run(writer);
    } finally {
      // XMLNode.parse already closes the stream, and closing quietly here again has no further
      // effect.
      IOUtils.closeQuietly(is);
    }
  }
  
  /**
   * Prunes traversal at every mdElement whose elementClass ends with "Property" and which has a
   * propertyID child. Flags listed in VALUE_PROPERTIES are set to false, and display modes are
   * redirected. All other nodes return true, so the walk descends into them.
   */
  private static class HideStereotype implements XMLNodeVisitor {
    
    /**
     * Property IDs whose value child gets xmi:value="false".
     */
    private static final Set<String> VALUE_PROPERTIES = new HashSet<String>(Arrays.asList(
        "SHOW_TAGGED_VALUES",
        "SHOW_ATTRIBUTES_STEREOTYPE",
        "SHOW_ATTRIBUTES_PROPERTIES",
        "SHOW_OPERATIONS_STEREOTYPE",
        "SHOW_OPERATIONS_PROPERTIES",
        "SHOW_PORTS_STEREOTYPE",
        "SHOW_PORTS_PROPERTIES"));
    
    /**
     * Property IDs whose selected choice is switched to one containing DO_NOT_DISPLAY.
     */
    private static final Set<String> DISPLAY_MODE_PROPERTIES = new HashSet<String>(Arrays.asList(
        "STEREOTYPES_DISPLAY_MODE",
        "TAGGED_VALUES_DISPLAY_MODE"));
    
    @Override
    public boolean accept(XMLNode node) {
      if (node.getName().equals("mdElement")) {
        String className = node.getAttribute("elementClass");
        // The suffix test matches any property class, for example "BooleanProperty" or
        // "ChoiceProperty".
        if (className.endsWith("Property")) {
          XMLNode propertyIDNode = node.getNode("propertyID");
          if (propertyIDNode != null) {
            String propertyID = propertyIDNode.getContent();
            if (VALUE_PROPERTIES.contains(propertyID)) {
              XMLNode value = node.getNode("value");
              if (value != null) {
                value.setAttribute("xmi:value", Boolean.FALSE.toString());
              }
            } else if (DISPLAY_MODE_PROPERTIES.contains(propertyID)) {
              changeDisplayMode(node);
            }
            // Descent stops for every property with a propertyID, even one that is in neither set,
            // because such properties are leaves of interest only.
            return false;
          }
        }
      }
      return true;
    }
    
    /**
     * Does nothing when there is no value child or its text already contains DO_NOT_DISPLAY.
     * Otherwise it takes the first choice containing that marker, writes it as the value text, and
     * writes its position into the index child. Example: a choice attribute "A^B_DO_NOT_DISPLAY^C"
     * gives the content "B_DO_NOT_DISPLAY" and the index 1.
     */
    private void changeDisplayMode(XMLNode node) {
      XMLNode value = node.getNode("value");
      if (value != null) {
        String content = value.getContent();
        if (content != null && !content.contains("DO_NOT_DISPLAY")) {
          // try find choice that contains DO_NOT_DISPLAY
          List<String> choices = getChoices(node);
          int choiceIndex = -1;
          String choice = null;
          if (choices != null) {
            for (int i = 0; i < choices.size(); i++) {
              choice = choices.get(i);
              if (choice.contains("DO_NOT_DISPLAY")) {
                choiceIndex = i;
                break;
              }
            }
          }
          // When nothing matches, choiceIndex stays -1 and the node is left unchanged. The test
          // uses the index because choice then holds the last choice scanned, not a match.
          if (choiceIndex >= 0) {
            value.setContent(choice);
            XMLNode index = node.getNode("index");
            index.setAttribute("xmi:value", String.valueOf(choiceIndex));
          }
        }
      }
    }

    /**
     * Splits the choice child's xmi:value on '^'. The caret is escaped because it is a regex
     * anchor. Returns null when the child or its attribute is absent.
     */
    private List<String> getChoices(XMLNode property) {
      XMLNode choice = property.getNode("choice");
      if (choice != null) {
        String choiceValue = choice.getAttribute("xmi:value");
        if (choiceValue != null) {
          return Arrays.asList(choiceValue.split("\\^"));
        }
      }
      return null;
    }

  }
  
  /**
   * Targets only mdElement nodes of class ExtendableManager whose name child reads "Port". It sets
   * their two interface flags to true and stops descending below them.
   */
  private static class ShowPortProvidedRequired implements XMLNodeVisitor {
    
    @Override
    public boolean accept(XMLNode node) {
      if (node.getName().equals("mdElement")) {
        String className = node.getAttribute("elementClass");
        if ("ExtendableManager".equals(className)) {
          XMLNode nameNode = node.getNode("name");
          if (nameNode != null && "Port".equals(nameNode.getContent())) {
            // show provided and required interfaces
            setBooleanProperty(node, "SHOW_PROVIDED_INTERFACES", true);
            setBooleanProperty(node, "SHOW_REQUIRED_INTERFACES", true);
            return false;
          }
        }
      }
      return true;
    }
    
    /**
     * Scans direct children only. For each BooleanProperty whose propertyID text equals
     * propertyName, it appends a new value child carrying the flag. addNode appends, so any value
     * child already present is kept and the new one is written after it. If no child matches,
     * nothing is added.
     */
    private void setBooleanProperty(XMLNode parentNode, String propertyName, boolean value) {
      for (XMLNode propertyNode : parentNode.getNodes()) {
        
        if ("BooleanProperty".equals(propertyNode.getAttribute("elementClass"))) {
          XMLNode propertyIDNode = propertyNode.getNode("propertyID");
          if (propertyIDNode != null && propertyName.equals(propertyIDNode.getContent())) {
            XMLNode valueNode = propertyNode.addNode("value");
            valueNode.setAttribute("xmi:value", String.valueOf(value));
          }
        }
      }
    }
    
  }

}
