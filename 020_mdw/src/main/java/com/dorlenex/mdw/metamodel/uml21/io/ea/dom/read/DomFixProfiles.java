/*
 * Rewrites an EA-exported XMI DOM so that its profiles, stereotypes and stereotype applications
 * take the shape of UML2 XMI. apply is called with one node at a time and branches on what that
 * node is. On the document element it drops excluded namespace declarations. A uml:Profile nested
 * in an xmi:Extension is renamed, annotated, moved under the uml:Model and applied to that model.
 * Any other node goes through the metaclass and stereotype rewrites and is then handled as an
 * extension end, base attribute, stereotype application or profile application. The two stereotype
 * maps in data let a stereotype definition and its applications each pick up base metaclasses,
 * whichever of them is handled first.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EAValidProfileName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomFixProfiles extends ExtendedDomTransformer {

  /*
   * Default tag to be able to add back name to fix wrong signature for Stereotype.
   * When name has invalid character, take the original as attribute.
   * Original sign : <ProfileNamespace:ValidName __EAStereoName="InvalidName" /> 
   * Fixed : <ProfileNamespace:InvalidName />
   */
  private static final String REAL_ST_NAME_TAG = "__EAStereoName";

  /*
   * Map of EA Metaclass to UML Metaclass.
   */
  private static final Map<String, String> eAMetaclass2UMLMetaclass;

  static {
    // Keys are EA metaclass names and values are UML metaclass names, for example base_Attribute
    // becomes base_Property. The map is consulted by the base, extension and metaclass-definition
    // rewrites and by the base checks.
    eAMetaclass2UMLMetaclass = new HashMap<>();
    eAMetaclass2UMLMetaclass.put("Attribute", "Property");
    eAMetaclass2UMLMetaclass.put("Part", "Property");
    eAMetaclass2UMLMetaclass.put("AssociationEnd", "Property");
    eAMetaclass2UMLMetaclass.put("Requirement", "Class");
    eAMetaclass2UMLMetaclass.put("ControlFlow", "ActivityEdge");
  }

  /*
   * UML metaclasses for which additional base metaclasses are added to the stereotype applications.
   */
  private static final Map<EClass, List<EClass>> potentialMetaclassChanges;

  static {
    // The lookup uses the applied element's exact EClass as the key, so an application on an
    // InstanceSpecification also gets a base_DataStoreNode reference. A subclass of
    // InstanceSpecification does not match the key.
    potentialMetaclassChanges = new HashMap<>();
    potentialMetaclassChanges.put(UMLPackage.Literals.INSTANCE_SPECIFICATION, Arrays.asList(UMLPackage.Literals.DATA_STORE_NODE));
  }

  public DomFixProfiles(DomData data) {
    super(data);
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    // The document element is also handled by the else branch below, where its xmlns prefixes may
    // be renamed.
    if (node.getOwnerDocument().getDocumentElement() == node) {
      registerKnownEAProfiles(node);
    }

    // renameNameProfile runs before setNsPrefix, so the annotation records the renamed nsPrefix
    // rather than the EA one.
    if ("uml:Profile".equals(nodeType) && getNearestOwnerByNodeName(node, "xmi:Extension") != null) {
      renameNameProfile(node);
      setNsPrefix(node);
      moveProfile(node);
      addProfileApplication(node);
      
    } else {

      // Each of these four methods tests the node's type or EA properties for itself, so calling
      // all of them on every non-profile node is harmless when the node is not relevant.
      fixMetaclassDefinition(node);
      fixMetaclassExtension(node);
      fixWrongBaseMetaclass(node);
      fixStereotypeAssociation(node);
  
      EClass parentType = getUMLType(node.getParentNode());
      // The check matches an ownedEnd that has no xmi:type and whose parent's UML type is
      // Extension or one of its subtypes.
      if ("ownedEnd".equals(node.getNodeName()) && nodeType == null && parentType != null && UMLPackage.eINSTANCE.getExtension().isSuperTypeOf(parentType)) {
        fixExtensionEnd(node);
  
      } else if (isBaseAttribute(node, nodeType)) {
        fixBaseAttributeOnStereotype(node);
  
      } else if (isStereotypeApplication(node)) {
        
        if (!isValidEAProfileStereotypeApplication(node)) {
          remove(node);
        } else {
          // The order matters: the prefix is renamed first so later lookups by prefix:name use the
          // valid prefix. Tag values are copied before references are converted, so the copied
          // values get converted too. __EAStereoName is removed only after every reader of it has
          // run.
          renamePrefix(node);
          fixBaseAttributeOnApplication(node);
          fixTagNaming(node);
          addExtendedTags(node);
          fixTagReferences(node);
          if (hasAttribute(node, REAL_ST_NAME_TAG)) {
            fixStereotypeApplicationName(node);  
          }
          // The application keeps its element name and is moved up to the document element.
          move(id2Node, node, node.getOwnerDocument().getDocumentElement(), node.getNodeName());
        }
        
      } else if (isProfileApplication(node)) {
        
        // Only a profileApplication whose uml:Profile child is absent, or whose href is excluded,
        // is dropped.
        if (!isValidEAProfileApplication(node)) {
          remove(node);
        }
            
      } else if (node.getOwnerDocument() != null && node.getOwnerDocument().getDocumentElement().equals(node)) {
        renameNamespacesPrefix(node);
      }
    }

    return null;
  }

  /*
   * Normalize name sign for xmi profile.
   */
  private void fixWrongBaseMetaclass(Node node) {
    // Example: a Property named base_Attribute with type href "x.xml#Attribute" becomes
    // base_Property with href "x.xml#Property". Without '#', the text up to the last '/' is kept.
    // If neither '#' nor '/' appears, nothing changes.
    EClass umlType = getUMLType(node);
    if (UMLPackage.eINSTANCE.getProperty().equals(umlType)) {
      String name = getValue(node, "name");
      if (name != null && name.startsWith("base_")) {
        String metaclassName = name.substring(5);
        String umlMetaclassName = eAMetaclass2UMLMetaclass.get(metaclassName);
        if (umlMetaclassName != null) {
          Node type = getFirstChild(node, "type");
          String href = getValue(type, "href");
          if (href != null) {
            int metaclassIndex = href.indexOf('#');
            if (metaclassIndex == -1) {
              metaclassIndex = href.lastIndexOf('/');
            }
            if (metaclassIndex >= 0) {
              setValue(node, "name", "base_" + umlMetaclassName);
              setValue(type, "href", href.substring(0, metaclassIndex + 1) + umlMetaclassName);
            }
          }
        }
      }
    }
  }

  /*
   * Normalize dependency extension for xmi profile.
   */
  private void fixMetaclassExtension(Node node) {
    // The EA element's properties tag must have ea_type Extension. In that case supplier names the
    // metaclass node and client names the stereotype node.
    EClass umlType = getUMLType(node);
    if (UMLPackage.eINSTANCE.getDependency().equals(umlType)) {
      Node properties = getFirstChild(this.data.node2Element.get(node), "properties");
      if ("Extension".equals(getValue(properties, "ea_type"))) {
        String metaclassID = getValue(node, "supplier");
        Node metaclass = this.id2Node.get(metaclassID);
        String stID = getValue(node, "client");
        Node stereotype = this.id2Node.get(stID);
        if (metaclass != null && stereotype != null) {
          String metaclassName = getValue(metaclass, "name");
          if (eAMetaclass2UMLMetaclass.containsKey(metaclassName)) {
            metaclassName = eAMetaclass2UMLMetaclass.get(metaclassName);
          }
          // The rewrite happens only if the (possibly mapped) metaclass name is a UML EClass.
          // Otherwise the dependency stays as it is.
          if (UMLPackage.eINSTANCE.getEClassifier(metaclassName) instanceof EClass) {
            setValue(node, "xmi:type", "uml:Extension");
            String id = getValue(node, "xmi:id");
            String baseID = id + "_base";
            String extID = id + "_ext";
            // For a dependency with id D, this gives memberEnd "D_base D_ext", which are the ids
            // of the two ends created below.
            setValue(node, "memberEnd", baseID + " " + extID);
            // Setting these to null clears client and supplier, because an Extension links its
            // ends through memberEnd instead.
            setValue(node, "client", null);
            setValue(node, "supplier", null);
    
            // ownedEnd for Metaclass in extension
            createNode(node, "ownedEnd", false, "xmi:type=uml:ExtensionEnd", "xmi:id=" + extID, "type=" + stID);
    
            // ownedAttribute for Metaclass in stereotype
            Node ownerAttribute = createNode(stereotype, "ownedAttribute", false,
                "xmi:type=uml:Property", "xmi:id=" + baseID, "association=" + id, "name=base_" + metaclassName);
            createNode(ownerAttribute, "type", false, "href=" + metaclassID);
          }
        }
      }
    }
  }

  /*
   * Metaclass definition migrates to their UML equivalent.
   */
  private void fixMetaclassDefinition(Node node) {
    // A Class stereotyped "metaclass" (case ignored) whose name, after mapping, is a UML EClass is
    // deleted. References to it are redirected through oldID2newID. Example: a Class named
    // Requirement with id X maps X to the UML metamodel's Class.
    Node properties = getFirstChild(this.data.node2Element.get(node), "properties");
    if ("metaclass".equalsIgnoreCase(getValue(properties, "stereotype"))) {
      EClass umlType = getUMLType(node);
      if (UMLPackage.eINSTANCE.getClass_().equals(umlType)) {
        String value = getValue(node, "name");
        if (eAMetaclass2UMLMetaclass.containsKey(value)) {
          value = eAMetaclass2UMLMetaclass.get(value);
        }
        EClassifier eClassifier = UMLPackage.eINSTANCE.getEClassifier(value);
        if (eClassifier instanceof EClass) {
          String id = getValue(node, "xmi:id");
          remove(node);
          this.data.oldID2newID.put(id, "http://www.omg.org/spec/UML/20101101/UML.xmi#" + eClassifier.getName());
        }
      }
    }
  }

  /*
   * Registers the stereotype by its qualified name and adds the base metaclass extensions collected from its
   * applications, or a base_Element extension when none is defined.
   */
  private void fixStereotypeAssociation(Node node) {
    // The key is the parent's nsPrefix, or its name if nsPrefix is missing, then ':' and the
    // identifier form of the stereotype name. addBaseFromApplication builds the same key.
    EClass umlType = getUMLType(node);
    if (umlType != null && UMLPackage.eINSTANCE.getStereotype().equals(umlType)) {
      String prefix = getValue(node.getParentNode(), "nsPrefix");
      if (prefix == null) {
        prefix = getValue(node.getParentNode(), "name");
      }
      String qnStereotype = prefix + ":" + UML2Util.getValidJavaIdentifier(getValue(node, "name"));
      this.data.qnStereotypeToNode.put(qnStereotype, node);
      // These bases were collected by addBaseFromApplication from applications handled before this
      // stereotype was registered.
      Set<String> existingApplicationBases = this.data.qnStereotypeToAttributes.get(qnStereotype);
      List<String> sortedBases = existingApplicationBases == null ? new ArrayList<>() : new ArrayList<>(existingApplicationBases);
      if (!sortedBases.isEmpty()) {
        // Sorting gives the generated base attributes and extensions a stable order, because the
        // source is a HashSet.
        sortedBases.sort(new Comparator<String>() {
          @Override
          public int compare(String o1, String o2) {
            return o1.compareTo(o2);
          };
        });
        for (String base : sortedBases) {
          addBaseMetaclass(node, base);
        }
      }
      // If no base is found on the stereotype, its generalization ancestors or its EA links,
      // base_Element is used so that every stereotype extends something.
      if (!hasBaseDefined(node)) {
        addBaseMetaclass(node, "base_Element");
      }
    }
  }

  /**
   * This does nothing when the base is already defined, including through an ancestor or an EA
   * link. Example: for stereotype S and base_Class it creates property S_base_Class_base typed by
   * Class, and extension S_base_Class_association as a sibling of S. The extension's composite end
   * S_base_Class_end has multiplicity 0..1.
   */
  private void addBaseMetaclass(Node stereotype, String base) {
    if (hasBaseDefined(stereotype, base)) {
      return;
    }
    String baseId = getValue(stereotype, "xmi:id") + "_" + base + "_base";
    String associationId = getValue(stereotype, "xmi:id") + "_" + base + "_association";
    String endId = getValue(stereotype, "xmi:id") + "_" + base + "_end";
    Node ownedAttributesNodes = createNode(stereotype, "ownedAttribute", true, "xmi:type=uml:Property", //
        "xmi:id=" + baseId, //
        "name=" + base, //
        "association=" + associationId//
    );
    // Removing the first five characters drops "base_", so the href ends with the metaclass name.
    createNode(ownedAttributesNodes, "type", true, "href=http://schema.omg.org/spec/UML/2.1.1/uml.xml#" + base.substring(5));

    String id = associationId;
    Node associationNode = createNode(stereotype.getParentNode(), "packagedElement", false, //
        "xmi:type=uml:Extension", //
        "xmi:id=" + id, "name=" + id, //
        "memberEnd=" + endId + " " + baseId //
    );

    Node ownedEndNode = createNode(associationNode, "ownedEnd", false, //
        "xmi:id=" + endId, "name=" + endId, //
        "type=" + getValue(stereotype, "xmi:id"), //
        "xmi:type=uml:ExtensionEnd", "isComposite=true" //
    );
    createNode(ownedEndNode, "lowerValue", false, "value=0", "xmi:type=uml:LiteralInteger", "xmi:id=" + endId + "_lowerValue");
    createNode(ownedEndNode, "upperValue", false, "value=1", "xmi:type=uml:LiteralInteger", "xmi:id=" + endId + "_upperValue");
  }

  private boolean hasBaseDefined(Node node) {
    return hasBaseDefined(node, new HashSet<>(), null);
  }

  private boolean hasBaseDefined(Node node, String specificBase) {
    return hasBaseDefined(node, new HashSet<>(), specificBase);
  }

  /**
   * visitedNode is shared across the recursion, so a stereotype met a second time returns false
   * and cyclic generalizations end.
   */
  private boolean hasBaseDefined(Node node, Set<Node> visitedNode, String specificBase) {
    // check for cyclic inheritance
    if (!visitedNode.add(node)) {
      return false;
    }
    // Extension links in the EA data count as defined bases before any UML attributes are looked
    // at.
    if (hasExtensionDefinitions(node, specificBase)) {
      return true;
    }
    for (int i = 0; i < node.getChildNodes().getLength(); i++) {
      Node childNode = node.getChildNodes().item(i);
      if ("ownedAttribute".equals(childNode.getLocalName())) {
        String name = getValue(childNode, "name");
        if (specificBase != null) {
          if (specificBase.equals(name)) {
            return true;
          } else if (name != null && name.startsWith("base_")) {
            String metaclass = name.substring(5);
            if (eAMetaclass2UMLMetaclass.containsKey(metaclass)) {
              return specificBase.equals("base_" + eAMetaclass2UMLMetaclass.get(metaclass));
            }
          }
        } else if (isValidBaseExtension(name)) {
          return true;
        }
      }
    }
    // Ancestors are resolved by the general id. An id that does not resolve to a node is skipped.
    List<Node> generalizations = getChildrenByNodeName(node, "generalization");
    for (Node generalization : generalizations) {
      Node parent = this.id2Node.get(getValue(generalization, "general"));
      if (parent != null && hasBaseDefined(parent, visitedNode, specificBase)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each Extension link under the EA element's links refers by its end attribute to a metaclass
   * node. With specificBase, the mapped name must match that base. Without it, any link to a UML
   * EClass is enough.
   */
  private boolean hasExtensionDefinitions(Node node, String specificBase) {
    Node element = this.data.node2Element.get(node);
    List<Node> extensions = getChildrenByNodeName(getFirstChild(element, "links"), "Extension");
    for (Node extension : extensions) {
      Node metaclass = this.id2Node.get(getValue(extension, "end"));
      if (metaclass != null) {
        String name = getValue(metaclass, "name");
        if (eAMetaclass2UMLMetaclass.containsKey(name)) {
          name = eAMetaclass2UMLMetaclass.get(name);
        }
        if (specificBase != null) {
          if (specificBase.equals("base_" + name)) {
            return true;
          }
        } else {
          EClassifier eMetaclass = UMLPackage.eINSTANCE.getEClassifier(name);
          if (eMetaclass instanceof EClass) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Copies EA tagged values onto the application as attributes named by the identifier form of
   * each tag name. Only tags declared as properties on the stereotype or its ancestors are copied.
   */
  private void addExtendedTags(Node node) {
    String[] qualified = node.getNodeName().split(":");
    if (qualified.length == 2) {
      String realName = getValue(node, REAL_ST_NAME_TAG);
      realName = realName != null ? realName : qualified[1];
      Node element = null;
      NamedNodeMap attributes = node.getAttributes();
      // The tags come from the EA element of the first base_ attribute whose target has one.
      for (int i = 0, length = attributes.getLength(); i < length; i++) {
        Node attribute = attributes.item(i);
        if (attribute.getNodeName().startsWith("base_")) {
          Node child = this.data.id2Node.get(attribute.getNodeValue());
          element = this.data.node2Element.get(child);
          if (element != null) {
            break;
          }
        }
      }
      if (element != null) {
        Node tagsNode = getFirstChild(element, "tags");
        if (tagsNode != null) {
          List<Node> tags = getChildrenByNodeName(tagsNode, "tag");
          if (tags.size() > 0) {
            // The stereotype is looked up by its qualified name, prefix:identifier(name).
            Node stereotype = this.data.qnStereotypeToNode.get(qualified[0] + ":" + UML2Util.getValidJavaIdentifier(realName));
            if (stereotype != null) {
              Set<String> properties = getAllInheritedProperties(stereotype);
              if (properties.size() > 0) {
                for (Node tag : tags) {
                  String tagName = getValue(tag, "name");
                  String ecoreTagName = tagName;
                  String eaSerializedTagName = tagName;
                  // A null tag name never matches below, because getAllInheritedProperties strips
                  // null from the set.
                  if (tagName != null) {
                    ecoreTagName = UML2Util.getValidJavaIdentifier(tagName);
                    eaSerializedTagName = computeEASerializedTagName(tagName);
                  }
                  if (properties.contains(tagName)) {
                    String oldValue = getValue(node, ecoreTagName);
                    if (oldValue == null) {
                      oldValue = getValue(node, eaSerializedTagName);
                    }
                    // An existing attribute wins, first under the identifier name and then under
                    // the EA serialized name. If neither exists, the tag's own value is used.
                    String tagvalue = oldValue != null ? oldValue : getValue(tag, "value");
                    if (tagvalue != null) {

                      // clean #NOTES# additions
                      int noteIndex = tagvalue.indexOf("#NOTES#");
                      if (noteIndex >= 0) {
                        // Example: "abc#NOTES#xyz" becomes "abc".
                        tagvalue = tagvalue.substring(0, noteIndex);
                      }

                      // clean old tag value
                      if (!tagName.equals(eaSerializedTagName)) {
                        // This removes the value stored under the EA serialized name so it is not
                        // kept twice.
                        setValue(node, eaSerializedTagName, null);
                      }

                      // set new tag value
                      setValue(node, ecoreTagName, tagvalue);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /*
   * Compute EA serialized tag names
   */
  private String computeEASerializedTagName(String originalName) {
    // Each character that is not a digit or a Latin-script letter becomes '_', and a leading digit
    // gets '_' put before it. Example: "2nd value" becomes "_2nd_value".
    originalName = originalName.replaceAll("[^0-9\\p{IsLatin}]", "_");
    return originalName.replaceFirst("^([0-9])", "_$1");
  }

  /**
   * Collects the names of the stereotype's own ownedAttributes, then recursively adds those of
   * each general found through id2Node.
   */
  private Set<String> getAllInheritedProperties(Node stereotype) {
    Set<String> names = new HashSet<>();

    names.addAll(getChildrenByNodeName(stereotype, "ownedAttribute").stream() //
        .map(attribute -> getValue(attribute, "name")) //
        .collect(Collectors.toList()));

    names.remove(null);

    getChildrenByNodeName(stereotype, "generalization").forEach(gen -> {
      Node general = this.id2Node.get(getValue(gen, "general"));
      if (general != null) {
        names.addAll(getAllInheritedProperties(general));
      }
    });

    return names;
  }

  private void setNsPrefix(Node node) {
    String prefix = getValue(node, "nsPrefix");
    if (prefix != null) {
      // The nsPrefix is stored as an annotation on the root annotation under the ea.reader
      // category.
      createAnnotation(getOrCreateRootAnnotation(node), "ea.reader.category", "ea.reader.nsPrefix=" + prefix);
    }
  }

  private boolean isValidEAProfileStereotypeApplication(Node node) {
    if (EAExcludedProfile.isProfileStereotypeApplicationToExclude(node.getNodeName())) {
      return false;
    }
    // An application with this exact element name is dropped along with those excluded by
    // EAExcludedProfile.
    if ("thecustomprofile:operation_guid".equals(node.getNodeName())) { // exclude composition operation
      return false;
    }
    return true;
  }

  /**
   * The first child typed uml:Profile decides: an excluded href gives false, and any other href
   * gives true. With no such child the result is false.
   */
  private boolean isValidEAProfileApplication(Node node) {
    NodeList listNode = node.getChildNodes();
    for (int i = 0; i <= listNode.getLength(); i++) {
      if ("uml:Profile".equals(getValue(listNode.item(i), "xmi:type"))) {
        Node profile = listNode.item(i);
        String href = getValue(profile, "href");
        if (EAExcludedProfile.isProfileApplicationToExclude(href)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Every attribute value of the application is tried. Values that convertTagReferences cannot
   * convert are left as they were.
   */
  private void fixTagReferences(Node node) {
    NamedNodeMap attributes = node.getAttributes();
    for (int i = 0, length = attributes.getLength(); i < length; i++) {
      Node attribute = attributes.item(i);
      String newValue = convertTagReferences(attribute.getNodeValue());
      if (newValue != null) {
        attribute.setNodeValue(newValue);
      }
    }
  }

  /**
   * First pass in migration of EA xmi references
   * 
   * @param value
   *          The old reference
   * @return The new reference, or null if the operation fails
   */
  private String convertTagReferences(String value) {
    // Example: "{AB-CD},{EF-01}" becomes "EAID_AB_CD,EAID_EF_01". Each part loses its first and
    // last characters and hyphens become underscores. If any part does not start with '{', the
    // result is null. An empty value splits into one empty part and also gives null.
    StringBuilder newValue = new StringBuilder();

    // Use "," to parse multiple references, if present
    for (String part : value.split(",")) {

      // Start with a "{"
      if (!part.startsWith("{")) {
        // Not able to process
        return null;
      }

      if (newValue.length() > 0) {
        newValue.append(',');
      }

      newValue.append("EAID_");
      newValue.append(part.substring(1, part.length() - 1).replaceAll("\\-", "_"));
    }

    if (newValue.length() > 0) {
      return newValue.toString();
    }

    return null;
  }

  /**
   * Despite its name, this removes each xmlns-prefixed declaration on the root whose URI
   * EAExcludedProfile excludes.
   */
  private void registerKnownEAProfiles(Node rootNode) {
    NamedNodeMap attributes = rootNode.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++) {
      Node item = attributes.item(i);
      if ("xmlns".equals(item.getPrefix())) {
        if (EAExcludedProfile.isEAProfileToExclude(item.getNodeValue())) {
          remove(item);
        }
      }
    }
  }

  /**
   * Only the first base_ attribute is used. An invalid base is moved to base_Element. Example:
   * base_Requirement="E1" becomes base_Class. If E1's type is InstanceSpecification, which is not
   * a Class, base_InstanceSpecification is added, and potentialMetaclassChanges also adds
   * base_DataStoreNode. All of these point to E1.
   */
  private void fixBaseAttributeOnApplication(Node stereotypeApplication) {
    if (stereotypeApplication.getNodeName().startsWith("StandardProfileL2:")) {
      return;
    }
    NamedNodeMap attributes = stereotypeApplication.getAttributes();
    int length = attributes.getLength();
    String extension = null;
    for (int i = 0; i < length; i++) {
      Node item = attributes.item(i);
      if (item.getNodeName().startsWith("base_")) {
        extension = item.getNodeName();
        break;
      }
    }
    if (extension != null) {
      String elementID = getValue(stereotypeApplication, extension);
      Node node = this.id2Node.get(elementID);
      EClass appliedOnType = getUMLType(node);
      if (!isValidBaseExtension(extension)) {
        // A base name that is neither an EA metaclass nor a UML EClass is replaced by
        // base_Element, which keeps the same element id.
        addBaseFromApplication(stereotypeApplication, "base_Element");
        setValue(stereotypeApplication, "base_Element", elementID);
        setValue(stereotypeApplication, extension, null);
      } else {
        String metaclass = extension.substring(5);
        String umlMetaclass = eAMetaclass2UMLMetaclass.get(metaclass);
        if (umlMetaclass != null) {
          setValue(stereotypeApplication, "base_" + umlMetaclass, elementID);
          setValue(stereotypeApplication, extension, null);
          extension = "base_" + umlMetaclass;
        }
        addBaseFromApplication(stereotypeApplication, extension);
        // The extra base named after the applied element's actual type is what makes the
        // application valid for that element.
        if (appliedOnType != null && !isCompatibleExtension(appliedOnType, extension)) {
          String compatibleExtension = "base_" + appliedOnType.getName();
          setValue(stereotypeApplication, compatibleExtension, elementID);
          addBaseFromApplication(stereotypeApplication, compatibleExtension);
        }
      }

      // add the additional base metaclasses registered for the applied type
      List<EClass> potentialOtherMetaclasses = potentialMetaclassChanges.get(appliedOnType);
      if (potentialOtherMetaclasses != null) {
        for (EClass potentialMetaclass : potentialOtherMetaclasses) {
          String compatibleExtension = "base_" + potentialMetaclass.getName();
          setValue(stereotypeApplication, compatibleExtension, elementID);
          addBaseFromApplication(stereotypeApplication, compatibleExtension);
        }
      }
    }
  }

  /**
   * EMF's isSuperTypeOf is also true when both classes are the same, so an exact metaclass match
   * counts as compatible.
   */
  private boolean isCompatibleExtension(EClass type, String extension) {
    if (type == null) {
      return false;
    }
    if (extension != null && extension.startsWith("base_")) {
      EClassifier metaclass = UMLPackage.eINSTANCE.getEClassifier(extension.substring(5));
      if (metaclass instanceof EClass) {
        return ((EClass) metaclass).isSuperTypeOf(type);
      }
    }
    return false;
  }

  /**
   * Example: "P:Foo" with __EAStereoName "Foo Bar" is keyed as "P:" plus the identifier form of
   * "Foo Bar". If the stereotype is already registered, a base not seen before is created on it
   * now. Otherwise the base is only recorded, for fixStereotypeAssociation to add later.
   */
  private void addBaseFromApplication(Node stereotypeApplication, String extension) {
    String qn = getValue(stereotypeApplication, REAL_ST_NAME_TAG);
    if (qn != null) {
      // The key joins the element's prefix with the identifier form of the __EAStereoName value if
      // there is one, otherwise it is the element name.
      qn = stereotypeApplication.getNodeName().substring(0, stereotypeApplication.getNodeName().indexOf(':')) + ":" + UML2Util.getValidJavaIdentifier(qn);
    } else {
      qn = stereotypeApplication.getNodeName();
    }

    Node stereotype = this.data.qnStereotypeToNode.get(qn);
    Set<String> attributes = this.data.qnStereotypeToAttributes.get(qn);
    if (attributes == null) {
      attributes = new HashSet<>();
      this.data.qnStereotypeToAttributes.put(qn, attributes);
    }
    if (stereotype != null) {
      // add the generated application base metaclass in stereotype definition
      if (attributes.add(extension)) {
        addBaseMetaclass(stereotype, extension);
      }
    } else { // stereotype is not in current document to be updated
      attributes.add(extension);
    }
  }

  /**
   * Example: base_Part is valid through the EA map. base_Foo is valid only if UMLPackage has an
   * EClass named Foo.
   */
  protected boolean isValidBaseExtension(String extension) {
    if (extension != null && extension.startsWith("base_")) {
      String metaclass = extension.substring(5);
      if (eAMetaclass2UMLMetaclass.containsKey(metaclass)) {
        return true;
      }
      return UMLPackage.eINSTANCE.getEClassifier(metaclass) instanceof EClass;
    }
    return false;
  }

  /**
   * An anonymous base attribute has a null name, so it is always removed here.
   */
  private void fixBaseAttributeOnStereotype(Node node) {
    String name = getValue(node, "name");
    if (!isValidBaseExtension(name)) {
      remove(node);
    }
  }

  private boolean isBaseAttribute(Node node, String nodeType) {
    if ("uml:Property".equals(nodeType)) {
      String name = getValue(node, "name");
      if (name != null && name.startsWith("base_")) {
        return true;
      }
      if (isAnonymousBaseAttribute(node, name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A nameless Property counts as a base attribute when it is owned by a uml:Stereotype and its
   * association resolves to a uml:Extension.
   */
  protected boolean isAnonymousBaseAttribute(Node node, String name) {
    if (name == null && "uml:Stereotype".equals(getValue(node.getParentNode(), "xmi:type"))) {
      Node extension = this.id2Node.get(getValue(node, "association"));
      if ("uml:Extension".equals(getValue(extension, "xmi:type"))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only names with exactly one colon are renamed. The first EAValidProfileName whose prefix
   * matches supplies the new prefix, and the local part is kept.
   */
  private void renamePrefix(Node node) {
    if (node.getNodeName() != null) {
      String[] names = node.getNodeName().split(":");
      if (names.length == 2) {
        for (EAValidProfileName valid : EAValidProfileName.values()) {
          if (valid.getPrefix().equals(names[0])) {
            rename(this.id2Node, node, valid.getValid() + ":" + names[1]);
            break;
          }
        }
      }
    }
  }

  /**
   * When the profile's name matches an entry, both name and nsPrefix become that entry's valid
   * value, so renamed applications and the namespace declarations agree.
   */
  private void renameNameProfile(Node node) {
    String name = getValue(node, "name");
    if (name != null) {
      for (EAValidProfileName valid : EAValidProfileName.values()) {
        if (valid.getName().equals(name)) {
          setValue(node, "name", valid.getValid());
          setValue(node, "nsPrefix", valid.getValid());
          break;
        }
      }
    }
  }

  /**
   * Each matching xmlns:<prefix> declaration is moved to xmlns:<valid> with the same URI, which
   * keeps it in step with renamePrefix.
   */
  private void renameNamespacesPrefix(Node node) {
    for (EAValidProfileName valid : EAValidProfileName.values()) {
      String uri = getValue(node, "xmlns:" + valid.getPrefix());
      if (uri != null) {
        setValue(node, "xmlns:" + valid.getPrefix(), null);
        setValue(node, "xmlns:" + valid.getValid(), uri);
      }
    }
  }

  /**
   * The attribute named like the element's local part is renamed to the identifier form of
   * __EAStereoName, the same name the element itself gets later.
   */
  private void fixTagNaming(Node stereotypeApplication) {
    if (hasAttribute(stereotypeApplication, REAL_ST_NAME_TAG)) {
      String stName = stereotypeApplication.getNodeName().split(":")[1];
      Node attribute = stereotypeApplication.getAttributes().getNamedItem(stName);
      if (attribute != null) {
        rename(this.id2Node, attribute, UML2Util.getValidJavaIdentifier(getValue(stereotypeApplication, REAL_ST_NAME_TAG)));
      }
    }
  }

  private boolean isProfileApplication(Node node) {
    return node.getNodeName().equals("profileApplication");
  }

  /**
   * An element counts as an application when it has a prefix other than uml or xmi and at least
   * one base_ attribute.
   */
  private boolean isStereotypeApplication(Node node) {
    if (!node.getNodeName().contains(":") || node.getNodeName().startsWith("uml:") || node.getNodeName().startsWith("xmi:")) {
      return false;
    }
    int length = node.getAttributes().getLength();
    for (int i = 0; i < length; i++) {
      if (node.getAttributes().item(i).getNodeName().startsWith("base_")) {
        return true;
      }
    }
    return false;
  }

  /**
   * The element name becomes prefix:identifier(real name), and the marker attribute is deleted.
   */
  private void fixStereotypeApplicationName(Node stereotypeApplication) {
    String[] qualified = stereotypeApplication.getNodeName().split(":");
    if (qualified.length == 2) {
      String realName = getValue(stereotypeApplication, REAL_ST_NAME_TAG);
      setValue(stereotypeApplication, REAL_ST_NAME_TAG, null);
      String ecoreName = UML2Util.getValidJavaIdentifier(realName);
      rename(this.id2Node, stereotypeApplication, qualified[0] + ":" + ecoreName);
    }
  }

  /**
   * memberEnd is cleared, since the owning Extension declares the member ends.
   */
  private void fixExtensionEnd(Node extensionEnd) {
    setValue(extensionEnd, "xmi:type", "uml:ExtensionEnd");
    setValue(extensionEnd, "memberEnd", null);
  }

  /**
   * move returns the relocated node, so it is reassigned before xmi:type is set. Inside the model,
   * the element name packagedElement no longer shows the type, which is why xmi:type is set.
   */
  private void moveProfile(Node profileNode) {
    Node model = getFirstChild(profileNode.getOwnerDocument().getDocumentElement(), "uml:Model");
    if (model != null) {
     profileNode = move(this.id2Node, profileNode, model, "packagedElement");
     setValue(profileNode, "xmi:type", "uml:Profile");
    } else {
      move(this.id2Node, profileNode, profileNode.getOwnerDocument().getDocumentElement(), "uml:Profile");
    }
  }

  /**
   * Nothing is created when the profile has no xmi:id or the root has no uml:Model child.
   */
  private void addProfileApplication(Node profileNode) {
    String id = getValue(profileNode, "xmi:id");
    if (id != null) {
      Node model = getFirstChild(profileNode.getOwnerDocument().getDocumentElement(), "uml:Model");
      if (model != null) {
        createNode(model, "profileApplication", false, "appliedProfile=" + id);
      }
    }
  }
}
