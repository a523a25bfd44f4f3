/*
 * Adds an EA extension section to an XMI DOM. For each model node passed to apply, it writes
 * either a connector entry, for the relationship metaclasses listed in Relationship, or an element
 * entry. These go under "connectors" and "elements" containers, created once below the node that
 * getExtension returns. Element entries take their attributes, operations, owner, classifier,
 * keywords, documentation, style, stereotype cross-references and tags from the source node, its
 * children, its annotations and its first diagram graph. Lookups use the inherited id2Node map and
 * DomData.node2Graph. Each written entry is recorded in DomData.node2Element against its source
 * node, and apply returns null in every path, so all its work is done on the document.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EAMetaClassMapping;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.LineStyleKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramPropertyKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * The elements and connectors containers are held in fields, so every apply call on one instance
 * after the first adds to the same two containers.
 */
public class DomExtendElements extends ExtendedDomTransformer {

  /**
   * Maps a UML aggregation literal to the containment label that createElementAttributes writes;
   * the literal is upper-cased and passed to valueOf, so "composite" gives COMPOSITE and "By
   * Value", and a missing aggregation, defaulted to "none", gives "Not Specified".
   */
  private enum AggregationKind {

    COMPOSITE("By Value"), 
    NONE("Not Specified"), 
    SHARED("By Reference");

    private final String name;

    AggregationKind(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Describes how to find the two ends of each relationship metaclass. Each constant gives the
   * metaclass name without its "uml:" prefix, the features holding the source and target, the
   * feature that resolves an end to its type (or null when the end id is used directly), and three
   * flags read by getSourceTargetID, computeDirection and createConnector.
   */
  private enum Relationship {

    /**
     * The source is the first id in memberEnd and the target is the last; each end resolves to the
     * value of its "type" attribute, and the inversed flag swaps the two resolved types before
     * they are written.
     */
    ASSOCIATION("Association", "memberEnd", "memberEnd", "type", false, false, true), 
    /**
     * Constants built with a second argument copy every setting from the named constant, so only
     * the metaclass name differs, and changing the base constant changes all of them.
     */
    ASSOCIATION_CLASS("AssociationClass", ASSOCIATION), 
    COMMUNICATION_PATH("CommunicationPath", ASSOCIATION), 
    EXTENSION("Extension", ASSOCIATION), 
    /**
     * The only containment constant: its ends are the first and last child nodes named "end", not
     * ids in an attribute, and each end resolves to its "role" attribute.
     */
    CONNECTOR("Connector", "end", "end", "role", true, false, false), 
    /**
     * Has no type feature, so the client and supplier ids are used directly as both the end ids
     * and the type ids, and the direct flag fixes the direction to Source -> Destination.
     */
    DEPENDENCY("Dependency", "client", "supplier", null, false, true, false), 
    ABSTRACTION("Abstraction", DEPENDENCY), 
    MANIFESTATION("Manifestation", DEPENDENCY), 
    REALIZATION("Realization", DEPENDENCY), 
    COMPONENT_REALIZATION("ComponentRealization", DEPENDENCY), 
    INTERFACE_REALIZATION("InterfaceRealization", DEPENDENCY), 
    SUBSTITUTION("Substitution", DEPENDENCY), 
    DEPLOYMENT("Deployment", DEPENDENCY), 
    USAGE("Usage", DEPENDENCY), 
    ELEMENT_IMPORT("ElementImport", "importingNamespace", "importedElement", null, false, true, false), 
    EXTEND("Extend", "extension", "extendedUseCase", null, false, true, false), 
    GENERALIZATION("Generalization", "specific", "general", null, false, true, false), 
    INCLUDE("Include", "includingCase", "addition", null, false, true, false), 
    INFORMATION_FLOW("InformationFlow", "informationSource", "informationTarget", null, false, true, false), 
    PACKAGE_IMPORT("PackageImport", "importingNamespace", "importedPackage", null, false, true, false), 
    PACKAGE_MERGE("PackageMerge", "receivingPackage", "mergedPackage", null, false, true, false), 
    PROTOCOL_CONFORMANCE("ProtocolConformance", "specificMachine", "generalMachine", null, false, true, false), 
    TEMPLATE_BINDING("TemplateBinding", "boundElement", "signature", null, false, true, false), 
    CONTROL_FLOW("ControlFlow", "source", "target", null, false, true, false), 
    OBJECT_FLOW("ObjectFlow", CONTROL_FLOW), 
    TRANSITION("Transition", "source", "target", null, false, true, false), 
    PROTOCOL_TRANSITION("ProtocolTransition", TRANSITION), 
    /**
     * The type feature "covered" is read from the node that the sendEvent or receiveEvent id
     * points to.
     */
    MESSAGE("Message", "sendEvent", "receiveEvent", "covered", false, true, false);

    /**
     * Holds metaclass names mapped to constants. It is empty until the first getRelationship call,
     * which fills it from values().
     */
    private static final Map<String, Relationship> class2Relationship = new HashMap<String, Relationship>();
    private static void populateRelationship() {
      for (final Relationship r : values()) {
        class2Relationship.put(r.getUmlMetaclass(), r);
      }
    }

    /**
     * Expects a name without its prefix; apply passes the part after the colon, so "uml:Usage"
     * looks up "Usage". Returns null for any metaclass not listed, and apply then treats the node
     * as an element.
     */
    public static Relationship getRelationship(final String umlClass) {
      if (class2Relationship.isEmpty()) {
        populateRelationship();
      }
      return class2Relationship.get(umlClass);
    }

    final String umlMetaclass;
    final String sourceFeature;
    final String targetFeature;
    final String typeFeature;
    /**
     * isContainment selects child-node ends over attribute ids; isDirectRelationship makes
     * computeDirection return a fixed direction; isInversed makes createConnector swap the source
     * and target type ids.
     */
    final boolean isContainment;
    final boolean isDirectRelationship;
    final boolean isInversed;

    /**
     * Copies every setting of sameAs; the constant passed in must be declared before the one that
     * uses it.
     */
    Relationship(final String umlMetaclass, final Relationship sameAs) {
      this(umlMetaclass, sameAs.getSourceFeature(), sameAs.getTargetFeature(), sameAs.getTypeFeature(), sameAs.isContainment(), sameAs.isDirectRelationship(), sameAs.isInversed());
    }

    Relationship(final String umlMetaclass, final String sourceFeature, final String targetFeature, final String typeFeature, final boolean isContainment, final boolean isDirectRelationship, final boolean isInversed) {
      this.umlMetaclass = umlMetaclass;
      this.sourceFeature = sourceFeature;
      this.targetFeature = targetFeature;
      this.typeFeature = typeFeature;
      this.isContainment = isContainment;
      this.isDirectRelationship = isDirectRelationship;
      this.isInversed = isInversed;
    }

    public String getSourceFeature() {
      return sourceFeature;
    }

    public String getTargetFeature() {
      return targetFeature;
    }

    public String getTypeFeature() {
      return typeFeature;
    }

    public String getUmlMetaclass() {
      return umlMetaclass;
    }

    public boolean isContainment() {
      return isContainment;
    }

    public boolean isDirectRelationship() {
      return isDirectRelationship;
    }

    public boolean isInversed() {
      return isInversed;
    }
  }

  /**
   * Gives a fixed nType code for a few metaclasses, matched by exact EClass, so subclasses of
   * these keys get no code from this map.
   */
  private static final Map<EClass, String> nTypes   = new HashMap<EClass, String>();
  /**
   * Gives the nType code for each Pseudostate kind; fork and join share one code, and both are
   * also written with the Synchronization type by convertMetaclass.
   */
  private static final Map<String, String> pseudoStatesNTypes   = new HashMap<String, String>();
  static {
    nTypes.put(UMLPackage.eINSTANCE.getFlowFinalNode(), "102");
    nTypes.put(UMLPackage.eINSTANCE.getActivityFinalNode(), "101");
    nTypes.put(UMLPackage.eINSTANCE.getInitialNode(), "100");
    nTypes.put(UMLPackage.eINSTANCE.getFinalState(), "4");
    pseudoStatesNTypes.put("entryPoint", "13");
    pseudoStatesNTypes.put("exitPoint", "14");
    pseudoStatesNTypes.put("shallowHistory", "5");
    pseudoStatesNTypes.put("junction", "10");
    pseudoStatesNTypes.put("terminate", "12");
    pseudoStatesNTypes.put("choice", "11");
    pseudoStatesNTypes.put("initial", "3");
    pseudoStatesNTypes.put("fork", "1");
    pseudoStatesNTypes.put("join", "1");
  }

  /**
   * Section names placed in the $TYP part of the stereotype cross-reference, chosen by what is
   * being extended; operations reuse the attribute section.
   */
  private static final String ST_SECTION_ATTRIBUTE = "attribute property";
  private static final String ST_SECTION_ELEMENT = "element property";
  private static final String ST_SECTION_CONNECTOR = "connector property";
  private static final String ST_SECTION_CONNECTORSRC = "connectorSrcEnd property";
  private static final String ST_SECTION_CONNECTORTRG = "connectorDestEnd property";

  /**
   * These stay null until the first element or connector is written, so an input with no
   * connectors never gets a "connectors" container.
   */
  private Node    elements;
  private Node    connectors;

  public DomExtendElements(final DomData data) {
    super(data);
  }

  /**
   * init must run before any check because the filters and helpers below rely on the state it sets
   * up for this node.
   */
  @Override
  public List<Node> apply(final Node node, final String nodeType) {
    init(node);

    if (hasNoExtension(node)) {
      return null;
    }

    if (!isInExtension(node)) {
      if (isTaggedAutoGenerated(node)) {
        return null;
      }

      // When xmi:type is absent the tag name is used instead, as for a root element named
      // "uml:Model".
      String type = getValue(node, "xmi:type");
      if ((type == null) && (node.getNodeName().startsWith("uml:"))) {
        type = node.getNodeName();
      }

      // Only nodes that have an xmi:id and a "uml:" type are exported; the metaclass name is the
      // text after the colon, so "uml:Association" looks up "Association".
      if (hasAttribute(node, "xmi:id") && (type != null) && (type.startsWith("uml:"))) {
        final Relationship relationship = Relationship.getRelationship(type.split(":")[1]);
        if (relationship != null) {
          // connector
          createConnector(id2Node, node, relationship);          
        } else if ((!type.equals("uml:Operation")) && ((!type.equals("uml:Property") || isPart(node)))){
          createElement(id2Node, node);
        }
      }
    }
    return null;
  }

  /**
   * Returns true for removed nodes, stubs and primitive types, and apply then skips them.
   */
  private boolean hasNoExtension(final Node node) {
    if (isRemoved(node) || isEAStub(node) || isEAPrimitiveTypes(node)) {
      return true;
    }
    return false;
  }

  /**
   * A Pseudostate whose kind is fork or join becomes "Synchronization" directly, without using the
   * mapping table; every other name goes through the table.
   */
  private String convertMetaclass(final String umlmeta, Node node) {
    if ("Pseudostate".equals(umlmeta)){
      String kind = getValue(node, "kind");
      if ("fork".equals(kind) || "join".equals(kind)){
        return "Synchronization";
      }
    }
    return convertMetaclass(umlmeta);
  }
  
  /**
   * Names that have no entry in the mapping table are returned unchanged, so the EA type equals
   * the UML metaclass name.
   */
  private String convertMetaclass(final String umlmeta) {
    if (EAMetaClassMapping.UML_TYPES_TO_EA_TYPES.containsKey(umlmeta)) {
      return EAMetaClassMapping.UML_TYPES_TO_EA_TYPES.get(umlmeta);
    } else {
      return umlmeta;
    }
  }

  /**
   * Writes one connector with source and target idrefs, a properties child holding the type,
   * direction and first stereotype, role stereotypes on the ends, and stereotype and realization
   * or conveyed cross-references.
   */
  private void createConnector(final Map<String, Node> id2Node, final Node node, final Relationship kind) {
    if (connectors == null) {
      final Node extension = getExtension();
      connectors = node.getOwnerDocument().createElement("connectors");
      extension.appendChild(connectors);
    }

    final String id = getValue(node, "xmi:id");
    final String eaType = convertMetaclass(kind.getUmlMetaclass());
    // The plain ids are the ends themselves and are used only for the role stereotypes; the type
    // ids are what the ends resolve to and become the connector's source and target idrefs.
    final String sourceID = getSourceID(id2Node, node, kind);
    final String targetID = getTargetID(id2Node, node, kind);

    String sourceTypeID = getSourceTypeID(id2Node, node, kind);
    String targetTypeID = getTargetTypeID(id2Node, node, kind);

    // Only association-like kinds are inversed. With memberEnd="e1 e2", e1 typed X and e2 typed Y,
    // the source becomes Y and the target becomes X.
    if (kind.isInversed()) {
      final String tmp = sourceTypeID;
      sourceTypeID = targetTypeID;
      targetTypeID = tmp;
    }

    // Unless the connector id and both resolved type ids are present, nothing is written and the
    // node gets no node2Element entry.
    if ((id != null) && (sourceTypeID != null) && (targetTypeID != null)) {
      final Node connector = node.getOwnerDocument().createElement("connector");
      data.node2Element.put(node, connector);
      connectors.appendChild(connector);
      data.node2Element.put(node, connector);
      setValue(connector, "xmi:idref", id);
      final Node source = node.getOwnerDocument().createElement("source");
      connector.appendChild(source);
      setValue(source, "xmi:idref", sourceTypeID);
      final Node target = node.getOwnerDocument().createElement("target");
      connector.appendChild(target);
      setValue(target, "xmi:idref", targetTypeID);

      // Must run after the source child gets its idref, because computeDirection reads that idref
      // back for single-navigable associations.
      final String direction = computeDirection(node, connector, kind);

      final Node properties = node.getOwnerDocument().createElement("properties");
      connector.appendChild(properties);
      setValue(properties, "ea_type", eaType);
      setValue(properties, "direction", direction);

      String majorST = getFirstStereotype(id);
      if (majorST != null) {
        setValue(properties, "stereotype", majorST);
      }

      // Each end's first stereotype is looked up by the end id, not its type id, and is written as
      // a role child of the source or target.
      if (sourceID != null) {
        majorST = getFirstStereotype(sourceID);
      }
      if (majorST != null) {
        createNode(source, "role", false, "stereotype="+majorST);
      }

      if (targetID != null) {
        majorST = getFirstStereotype(targetID);
      }
      if (majorST != null) {
        createNode(target, "role", false, "stereotype="+majorST);
      }

      // The connector's stereotypes are looked up by its own id, while the source and target
      // sections are looked up by the resolved type ids.
      applyStereotypes(id2Node, connector, id, ST_SECTION_CONNECTOR);

      applyStereotypes(id2Node, source, sourceTypeID, ST_SECTION_CONNECTORSRC);
      applyStereotypes(id2Node, target, targetTypeID, ST_SECTION_CONNECTORTRG);

      setConnectorXRefs(node, connector);
    }
  }

  /**
   * Fixed-direction kinds always give Source -> Destination. For Association and AssociationClass,
   * two or more navigableOwnedEnd ids give Bi-Directional, and a single id is compared with the
   * source. Everything else, including connectors, communication paths, extensions and an empty or
   * absent navigableOwnedEnd, gives Unspecified.
   */
  private String computeDirection(final Node node, final Node connector, final Relationship kind) {
    if (kind.isDirectRelationship()) {
      return "Source -> Destination";
    }

    if ((kind == Relationship.ASSOCIATION) || (kind == Relationship.ASSOCIATION_CLASS)) {

      final String navigable = getValue(node, "navigableOwnedEnd");

      if (navigable != null) {
        final String[] navigableEnds = navigable.split(" ");

        // An empty attribute splits to one empty string, which fails the length check and falls
        // through to Unspecified.
        if (navigableEnds.length > 1) {
          return "Bi-Directional";
        } else if ((navigableEnds.length == 1) && (navigableEnds[0].length() > 0)) {
          // association

          final List<Node> ends = getChildrenByNodeName(node, "ownedEnd");
          // Replaces the navigable end id with the type of the ownedEnd that has that id; if no
          // ownedEnd matches, the raw end id is compared instead.
          for (final Node end : ends) {
            if (navigableEnds[0].equals(getValue(end, "xmi:id"))) {
              navigableEnds[0] = getValue(end, "type");
            }
          }

          // If the navigable end is typed by the connector's source, navigation runs toward the
          // source, so Destination -> Source is returned.
          final String sourceID = getValue(getFirstChild(connector, "source"), "xmi:idref");
          if (navigableEnds[0].equals(sourceID)) {
            return "Destination -> Source";
          }

          return "Source -> Destination";
        }
      }
    }

    return "Unspecified";
  }

  /**
   * The information-flow test comes first, so a node matching it gets only the conveyed
   * cross-reference, even if it also matches a later test. Nodes of no listed kind, or with no
   * resolved UML type, get neither.
   */
  private void setConnectorXRefs(final Node node, final Node connector) {
    final EClass umlType = getUMLType(node);
    if (umlType != null) {
      if (UMLPackage.eINSTANCE.getInformationFlow().isSuperTypeOf(umlType)) {
        registerConveyedItem(node, connector);
      } else if ((umlType == UMLPackage.eINSTANCE.getConnector()) ||
          UMLPackage.eINSTANCE.getRelationship().isSuperTypeOf(umlType) ||
          UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(umlType) ||
          UMLPackage.eINSTANCE.getMessage().isSuperTypeOf(umlType)){
        registerRealizedBy(node, connector);
      }
    }
  }

  private void registerRealizedBy(final Node node, final Node connector) {
    // Reads the ids recorded under the realizedBy tag. With none present, the connector is left
    // unchanged.
    final String[] flows = getTaggedReferences(node, "ea.writer.category", "ea.writer.realizedBy");
    if (flows != null) {
      final StringBuilder realizedDES = new StringBuilder();
      // The ids are turned into GUIDs and joined by commas inside $DES, so two ids give
      // "$DES=g1,g2$DES;".
      realizedDES.append("$NAM=MOFProps$NAM;$TYP=connector property$TYP;$VIS=Public$VIS;$BEH=abstraction$BEH;$PAR=0$PAR;$DES=");
      for (int i = 0; i < flows.length; i++) {
        if (i > 0) {
          realizedDES.append(',');
        }
        realizedDES.append(EAXMIIDManager.convertXMIID2GUID(flows[i]));
      }
      realizedDES.append("$DES;");
      setXRefs(connector, getValue(node, "xmi:id"), realizedDES.toString());
    }
  }

  private void registerConveyedItem(final Node node, final Node connector) {
    // The conveyed attribute holds space-separated ids. Each id is converted to a GUID and the
    // GUIDs are comma-joined in the same way as realizedBy.
    final String conveyedIDs = getValue(node, "conveyed");
    if (conveyedIDs != null) {
      final String[] listItems = conveyedIDs.split(" ");
      final StringBuilder conveyedDES = new StringBuilder();
      conveyedDES.append("$NAM=MOFProps$NAM;$TYP=connector property$TYP;$VIS=Public$VIS;$BEH=conveyed$BEH;$PAR=0$PAR;$DES=");
      for (int i = 0; i < listItems.length; i++) {
        if (i > 0) {
          conveyedDES.append(',');
        }
        conveyedDES.append(EAXMIIDManager.convertXMIID2GUID(listItems[i]));
      }
      conveyedDES.append("$DES;");
      setXRefs(connector, getValue(node, "xmi:id"), conveyedDES.toString());
    }
  }

  /**
   * A model becomes a plain element flagged with isModel=1 and gets no attributes, operations,
   * style or stereotypes. The source node's xmi:type is then rewritten to uml:Package, so later
   * readers of this DOM see a package.
   */
  private void createModel(final Map<String, Node> id2Node, final Node node, final String id, final String name) {
    if (elements == null) {
      final Node extension = getExtension();
      elements = node.getOwnerDocument().createElement("elements");
      extension.appendChild(elements);
    }
    final Node element = createNode(elements, "element", true, "xmi:idref="+id, "name="+name);
    createNode(element, "flags", false, "packageFlags=isModel=1;");
    setValue(node, "xmi:type", "uml:Package");
  }

  /**
   * Builds an appearance string of Key=value; pairs from the graph properties, leaving out any
   * colour that translateColor returns as null. For example, fill F and thickness 2 give
   * "BackColor=F;BorderWidth=2;". No style node is created when the string is empty.
   */
  private void setStyle(final Node element, final Node graphElement, final EClass umlType) {
    final Properties graphProperties = computeGraphicalProperties(graphElement);
    final StringBuilder sb = new StringBuilder();
    final String fontColor = translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.FONT_COLOR.getLiteral()));
    if(fontColor != null) {
      sb.append("FontColor="+fontColor+";");
    }
    final String fillColor = translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.FILL_COLOR.getLiteral()));
    if(fillColor != null) {
      sb.append("BackColor="+fillColor+";");
    }
    final String lineColor = translateColor(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_COLOR.getLiteral()));
    if(lineColor != null) {
      sb.append("BorderColor="+lineColor+";");
    }
    final String lineWidth = graphProperties.getProperty(UMLDiagramPropertyKind.LINE_THICKNESS.getLiteral());
    if(lineWidth != null) {
      sb.append("BorderWidth="+lineWidth+";");
    }
    // 0 - Transparent, 1 - Dotted, 2 - Dashed, 3 - Solid; 4 is added for rounded corners
    boolean isBoundary = Boolean.parseBoolean(graphProperties.getProperty("ea.diagram.property.isBoundary"));
    if (isBoundary) {
      // For a boundary, the line style property must hold a LineStyleKind constant name, because
      // valueOf accepts nothing else.
      LineStyleKind lineStyle = LineStyleKind.valueOf(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_STYLE.getLiteral()));
      // Solid is the default; dotted gives 1 and dashed gives 2. An empty-string font colour, when
      // the style is neither dotted nor dashed, gives 0. Rounded corners then add 4, so dashed and
      // rounded gives 6.
      int borderKind = 3;
      if (LineStyleKind.DOT.equals(lineStyle)) {
        borderKind = 1;
      } else if (LineStyleKind.DASH.equals(lineStyle)) {
        borderKind = 2;
      } else if ("".equals(graphProperties.getProperty(UMLDiagramPropertyKind.FONT_COLOR.getLiteral()))) {
        borderKind = 0;
      }
      boolean isRounded = Boolean.parseBoolean(graphProperties.getProperty(UMLDiagramPropertyKind.LINE_ROUND_CORNER.getLiteral()));
      if (isRounded) {
        borderKind += 4;
      }
      sb.append("BorderStyle="+borderKind+";");
    }
    if (sb.length()>0) {
      createNode(element, "style", false, "appearance="+sb.toString());
    }
  }
  
  /**
   * Writes a model child naming the containing package, and adds an owner only when it differs
   * from that package. No model child is written when getFirstValidOwner finds no owner.
   */
  private void setOwnerID(final Node node, final Node element, String packOwnerID) {
    Node ownerNode = getFirstValidOwner(node.getParentNode());
    if(ownerNode != null) {
      final Node elementExtension = createNode(element, "model", true, "package="+packOwnerID);
      String ownerID = getValue(ownerNode, "xmi:id");;
      
      // An owner recorded by the reader tag takes precedence, and only its first reference is
      // used.
      String[] references  = getTaggedReferences(node, "ea.reader.category", "ea.reader.isownedby");
      if (references != null) { // Set owner for EA only if the owner is not the same as the containing package
        if(!packOwnerID.equals(references[0])) {
          setValue(elementExtension, "owner", references[0]);
        }
      } else { // no EA specific owner
        // Set owner only if the parent is not a Package and not the containing package
        EClass umlType = getUMLType(node.getParentNode());
        // When the direct parent is a package, the package attribute already records it, so no
        // owner is set.
        if ((umlType != null) && UMLPackage.eINSTANCE.getPackage().isSuperTypeOf(umlType)) {
         // parent is a package: no owner needed
        } else {
          if (!packOwnerID.equals(ownerID)) {
            setValue(elementExtension, "owner", ownerID);
          }
        }
        
      }
    }
    
  }

  /**
   * Writes one element for a non-connector node, unless it has no id or is an enumeration literal.
   * The element carries type, name, scope, owner, classifier, keywords, properties, documentation,
   * stereotypes, attributes, operations, style and, for combined fragments, operand partitions.
   */
  private void createElement(final Map<String, Node> id2Node, final Node node) {
    if (elements == null) {
      final Node extension = getExtension();
      elements = node.getOwnerDocument().createElement("elements");
      extension.appendChild(elements);
    }

    final String id = getValue(node, "xmi:id");
    final String name = getValue(node, "name");
    String type = getValue(node, "xmi:type");
    if ("uml:Model".equals(type)) {
      createModel(id2Node, node, id, name);
      return;
    }
    if ((type == null) && (node.getNodeName().startsWith("uml:"))) {
      type = node.getNodeName();
    }
    
    // A composite property becomes uml:Part unless its parent's xmi:type contains "Association",
    // so association-owned ends keep their Property type.
    if (isPart(node)) {
      final String ownerType = getValue(node.getParentNode(), "xmi:type");
      if ((ownerType == null) || !(ownerType.contains("Association"))) {
        type ="uml:Part";
      }
    }
    
    if (type == null) {
      return;
    }
    
    // A missing visibility defaults to lower-case "public" here, while attributes and operations
    // default to "Public".
    String scope = getValue(node, "visibility");
    if (scope == null) {
      scope = "public";
    }

    // The search starts at the parent, so a package finds the package that contains it, not
    // itself. A top-level node gets no packOwnerID and therefore no owner information.
    Node packOwner = getNearestOwner(node.getParentNode(), UMLPackage.eINSTANCE.getPackage(), false);
    String packOwnerID = null;
    if(packOwner != null) {
      packOwnerID = getValue(packOwner, "xmi:id");
    }
    
    final List<DomExtensionWorker.StereotypeApplication> stereotypes = getStereotypes(id);
    
    // apply lets enumeration literals through, but they are rejected here because
    // createElementAttributes writes them as attributes of their enumeration.
    if ((id != null) && !("uml:EnumerationLiteral".equals(type))) {
      final Node element = node.getOwnerDocument().createElement("element");
      elements.appendChild(element);
      data.node2Element.put(node, element);
      // The metaclass name after the colon is mapped, so uml:Part is looked up as "Part" and a
      // fork Pseudostate becomes "Synchronization".
      String convertedType = convertMetaclass(type.split(":")[1], node);
      setValue(element, "xmi:idref", id);
      setValue(element, "xmi:type", "uml:"+convertedType);
      if (name != null) {
        setValue(element, "name", name);
      }
      setValue(element, "scope", scope);

      setElementClassifier(node, element);
      setKeywords(id2Node, node, element);
      if (packOwnerID != null) {
        setOwnerID(node, element, packOwnerID);
      }
      final Node properties = node.getOwnerDocument().createElement("properties");
      element.appendChild(properties);
      setValue(properties, "sType", convertedType);

      EClass umlType = getUMLType(node);
      // The exact-metaclass table is checked first. For a Pseudostate, a missing kind is treated
      // as "initial", the UML default, and a kind that is not in the table writes no nType.
      if ((umlType != null) && nTypes.containsKey(umlType)) {
        setValue(properties, "nType", nTypes.get(umlType));
      } else if (UMLPackage.eINSTANCE.getPseudostate().equals(umlType)) {
        // Pseudostate is handled specifically
        String value = getValue(node, "kind");
        if (value == null) { value = "initial";}
        final String nType = pseudoStatesNTypes.get(value);
        if (nType != null) {
          setValue(properties, "nType", nType);
        }
      }

      setDescription(id2Node, node, element, properties);

      // The first stereotype also goes into properties. The stereotype cross-reference and tags
      // are written only when at least one stereotype applies.
      if (!stereotypes.isEmpty()) {
        setValue(properties, "stereotype", stereotypes.get(0).getStereotype());
        applyStereotypes(id2Node, element, id, ST_SECTION_ELEMENT);
      }

      if ((umlType != null) && UMLPackage.eINSTANCE.getMessage().equals(umlType)) {
        fixMessageOperation(node, element, id);
      }

      createElementAttributes(id2Node, node, element);
      createElementOperations(id2Node, node, element);

      // Only the first diagram graph of the node is used for style and operand sizes, even when
      // the node appears on several diagrams.
      final List<Node> graphs = data.node2Graph.get(node);
      if ((graphs != null) && (graphs.size() > 0)) {
        setStyle(element, graphs.get(0), umlType);
      }

      if ((umlType != null) && UMLPackage.eINSTANCE.getCombinedFragment().isSuperTypeOf(umlType)) {
        fixOperandGraphnodes(node, element, graphs);
      }
    }

  }

  private void fixMessageOperation(Node message, final Node element, final String id) {
    // Follows the message's receiveEvent to its occurrence, then that occurrence's event, then the
    // event's operation; if no operation is found, the same chain is tried from sendEvent.
    String operationId =  getValue(id2Node.get(getValue(id2Node.get(getValue(message, "receiveEvent")), "event")), "operation");
    if (operationId == null) {
      operationId =  getValue(id2Node.get(getValue(id2Node.get(getValue(message, "sendEvent")), "event")), "operation");
    }
    if (operationId != null) {
      // The tag id is derived from the message id plus "_messageOperation", so exporting the same
      // model again gives the same tag id.
      final Node props = getOrCreate(element, "tags", false);
      createNode(props, "tag", false,
          "modelElement="+id, "name=operation_guid",
          "value="+EAXMIIDManager.convertXMIID2GUID(operationId),
          "xmi:id="+EAXMIIDManager.generateDeterministicEAXMIID(id+"_messageOperation")
          );
    }
  }

  /**
   * Writes a Partitions cross-reference giving each operand's name, height and GUID. Heights are
   * measured from the bottom of the fragment upward. Operands without a graph are left out, and
   * nothing is written unless the fragment has at least two operand children.
   */
  private void fixOperandGraphnodes(final Node fragment, final Node fragmentElement, final List<Node> graphnodes) {
    if ((graphnodes != null) && (graphnodes.size() > 0)) {
      final Node graphnNode = graphnodes.get(0);
      final int[] position = DomDiagramWriter.getPosition(graphnNode);
      final int[] dimension = DomDiagramWriter.getDimension(graphnNode);

      // y starts at the fragment's far edge, position plus height. For a fragment at 100 with
      // height 200, y is 300.
      int y = position[1] + dimension[1];
      int size = dimension[1];

      final List<Node> opNode = getChildrenByNodeName(fragment, "operand");
      if (opNode.size() < 2) {
        return; // fewer than two operands
      }

      final List<Node> opGraphs = new ArrayList<Node>();
      final HashMap<Node, Node> graphToNode = new HashMap<Node, Node>();
      // collect operand graph nodes
      for (final Node op : opNode) {
        final List<Node> graphs = data.node2Graph.get(op);
        if ((graphs != null)&&(!graphs.isEmpty())) {
          final Node graph = graphs.get(0);
          opGraphs.add(graph);
          graphToNode.put(graph, op);
        }
      }

      Collections.sort(opGraphs, new Comparator<Node>() {
        @Override
        public int compare(Node graph1, Node graph2) {
          final int[] p1 = DomDiagramWriter.getPosition(graph1);
          final int[] p2 = DomDiagramWriter.getPosition(graph2);
          // Sorts by the second coordinate in descending order, so the operand lying farthest
          // along that axis is processed first.
          return p2[1] - p1[1];
        }
      });

      final StringBuilder xref = new StringBuilder();

      final String fragmentID = getValue(fragment, "xmi:id");

      xref.append("$NAM=Partitions$NAM;$TYP=element property$TYP;$VIS=Public$VIS;$PAR=0$PAR;$DES=");

      for (final Node graph : opGraphs) {
        final int[] pos = DomDiagramWriter.getPosition(graph);
        final Node op = graphToNode.get(graph);
        final String name = getValue(op, "name");
        String id = getValue(op, "xmi:id");
        id = EAXMIIDManager.convertXMIID2GUID(id);

        xref.append("@PAR;Name=");
        xref.append(name);
        xref.append(";Size=");
        // Each operand's size is the gap between y and its own coordinate, and y then moves to
        // that coordinate. With y=300 and operands at 220 and 100, the sizes are 80 and then 120.
        xref.append(y - pos[1]);
        y = pos[1];

        xref.append(";GUID=");
        xref.append(id);
        xref.append(";@ENDPAR;");

      }

      xref.append("$DES;");

      setXRefs(fragmentElement, fragmentID, xref.toString());
    }
  }

  /**
   * Appends one $XREFPROP record, with a newly generated id converted to a GUID, to any value
   * already stored. Records from several calls, such as stereotypes followed by realizedBy on one
   * connector, build up in a single xrefs node.
   */
  private void setXRefs(final Node element, final String id, final String values) {

    Node xrefs = getFirstChild(element, "xrefs");
    String xrefsValue = getValue(xrefs, "value");
    if (xrefs == null) {
      xrefs = createNode(element, "xrefs", false);
    }

    String head = xrefsValue != null ? xrefsValue : "";

    head += "$XREFPROP=$XID="+EAXMIIDManager.convertXMIID2GUID(EAXMIIDManager.generateEAXMIID())+"$XID;";

    setValue(xrefs, "value", head+values + "$ENDXREF;");
  }

  /**
   * For lifelines and activity partitions, the element referenced by "represents" is looked up in
   * data.id2Node, and its type id is written as the classifier. Other kinds, or a represents that
   * does not resolve, set nothing.
   */
  private void setElementClassifier(Node node, Node element) {
    final EClass umlType = getUMLType(node);
    if (umlType != null) {
      String idClassifier = null;
      if (UMLPackage.eINSTANCE.getLifeline().isSuperTypeOf(umlType) || 
          UMLPackage.eINSTANCE.getActivityPartition().isSuperTypeOf(umlType)) {
        final Node property = data.id2Node.get(getValue(node, "represents"));
        if (property != null) {
          idClassifier = getValue(property, "type");
        }
      }
      if (idClassifier != null) {
        setValue(element, "classifier", idClassifier);
      }
    }
  }

  private void setKeywords(final Map<String, Node> id2Node, final Node node, final Node element) {
    // Keywords come from the annotation detail keyed "keywords". No project child is written when
    // the detail is absent.
    final String keywords = getEAAnnotationValue(node, "keywords");
    if (keywords != null) {
      createNode(element, "project", false, "keywords="+keywords);
    }
  }

  private void setDescription(final Map<String, Node> id2Node, final Node node, final Node element, final Node properties) {
    String desc = null;

    // A comment's text comes from its body attribute, or else from the text of a body child. Other
    // nodes use the annotation detail keyed "description".
    if ("uml:Comment".equals(getValue(node, "xmi:type"))){
      desc = getValue(node, "body");
      if (desc == null) {
        Node body = getFirstChild(node, "body");
        if (body != null) {
          desc = body.getTextContent();
        }
      }
    } else {
      desc = getEAAnnotationValue(node, "description");
    }
    
    if (desc != null) {
      setValue(properties, "documentation", desc);
    }
  }

  /**
   * Looks in the node's first xmi:Extension child for the first child whose source matches the
   * annotation URI, then returns the value of the first detail whose key matches. Returns null
   * when the extension, the annotation or the detail is missing.
   */
  private String getEAAnnotationValue(final Node node, final String key) {
    final Node extension = getFirstChild(node, "xmi:Extension");
    if (extension != null) {
      Node annotation = extension.getFirstChild();
      while ((annotation != null) && !"http://www.mdworkbench.com/uml21/ea".equals(getValue(annotation, "source")) ) {
        annotation = annotation.getNextSibling();
      }
      if (annotation != null) {
        Node details = annotation.getFirstChild();
        while (details != null) {
          if (key.equals(getValue(details, "key"))) {
            return getValue(details, "value");
          }
          details = details.getNextSibling();
        }
      }
    }
    return null;
  }
  
  /**
   * Performs the same lookup as getEAAnnotationValue, returning the value attribute of the first
   * detail whose key matches.
   */
  private String getEAAnnotationReference(final Node node, final String key) {
    final Node extension = getFirstChild(node, "xmi:Extension");
    if (extension != null) {
      Node annotation = extension.getFirstChild();
      while ((annotation != null) && !"http://www.mdworkbench.com/uml21/ea".equals(getValue(annotation, "source")) ) {
        annotation = annotation.getNextSibling();
      }
      if (annotation != null) {
        Node details = annotation.getFirstChild();
        while (details != null) {
          if (key.equals(getValue(details, "key"))) {
            return getValue(details, "value");
          }
          details = details.getNextSibling();
        }
      }
    }
    return null;
  }

  /**
   * Writes one Stereotypes cross-reference listing the name and qualified name of every
   * application, then one tag per stereotype value. When getAllApplications returns null, nothing
   * is written.
   */
  private void applyStereotypes(final Map<String, Node> id2Node, final Node extendedElement, final String elementID, final String sectionKind) {
    final List<DomExtensionWorker.StereotypeApplication> applications = getAllApplications(elementID);
    if (applications == null) {
      return;
    }

    final StringBuilder stProperty = new StringBuilder("$NAM=Stereotypes$NAM;$TYP="+sectionKind+"$TYP;$VIS=Public$VIS;$PAR=0$PAR;$DES=");

    for (final DomExtensionWorker.StereotypeApplication st : applications) {
      stProperty.append("@STEREO;Name="+st.getStereotype()+";FQName="+ st.getQualifedName()+";@ENDSTEREO;");
    }
    stProperty.append("$DES;");

    setXRefs(extendedElement, elementID, stProperty.toString());

    // Tags

    Node tags = null; // tags may not exist

    for (DomExtensionWorker.StereotypeApplication app : applications) {

      final List<String> values = app.getValues();

      for (final String attValue : values) {

        // The tags node is fetched or created only once a value actually exists, so stereotypes
        // without values add no tags node.
        if (tags == null) {
          tags = getOrCreate(extendedElement, "tags", false);
        }

        // Each value must be in key=value form. It is split at the first '=', so "a=b=c" gives the
        // name "a" and the value "b=c".
        final int indexOf = attValue.indexOf('=');

        final String key = attValue.substring(0, indexOf);
        final String value = attValue.substring(indexOf + 1);

        // The tag id is derived from the element id, the stereotype and the key, so the same key
        // under two stereotypes gives different ids, and repeat exports give the same ids.
        createNode(tags, "tag", false,
            "xmi:id=" + EAXMIIDManager.generateDeterministicEAXMIID(elementID + app.getStereotype()+ key), 
            "name="+key, 
            "value="+value, 
            "modelElement="+elementID);
      }
    }
  }

  /**
   * Writes one operation entry for each direct uml:Operation child that has both an id and a name;
   * others are skipped. Operations get the attribute stereotype section.
   */
  private void createElementOperations(final Map<String, Node> id2Node, final Node umlClass, final Node eaClass) {
    final List<Node> operations = getChildrenByType(umlClass, "uml:Operation");

    if (!operations.isEmpty()) {
      final Node field = umlClass.getOwnerDocument().createElement("operations");
      eaClass.appendChild(field);

      for (final Node umlOp : operations) {
        final String id = getValue(umlOp, "xmi:id");
        final String name = getValue(umlOp, "name");
        final String isStatic = getValue(umlOp, "isStatic");
        String visibility = getValue(umlOp, "visibility");
        if (visibility == null) {
          visibility = "Public";
        }

        if ((id != null) && (name != null)) {

          final Node eaOp = eaClass.getOwnerDocument().createElement("operation");
          data.node2Element.put(umlOp, eaOp);
          field.appendChild(eaOp);
          setValue(eaOp, "xmi:idref", id);
          setValue(eaOp, "name", name);;
          setValue(eaOp, "scope", visibility);
          // the GUID is managed through a tag.
          createNode(
              createNode(eaOp, "tags", false), "tag", false, "xmi:id="+EAXMIIDManager.generateDeterministicEAXMIID(id+"_EXTENSION_TAGS"), 
              "name=ea_guid", "value={"+id.substring(5).replace('_', '-').toUpperCase()+"}");

          final Node type = eaOp.getOwnerDocument().createElement("type");
          eaOp.appendChild(type);
          // isAbstract and isStatic are copied as they are, including when the attributes are
          // absent.
          setValue(type, "isAbstract", getValue(umlOp, "isAbstract"));
          setValue(type, "static", isStatic);

          final String st = getFirstStereotype(id);
          if (st != null) {
            setValue(type, "stereotype", st);
          }

          applyStereotypes(id2Node, eaOp, id, ST_SECTION_ATTRIBUTE);
        }
      }
    }
  }
  
  /**
   * A part is a uml:Property whose aggregation is "composite". apply, createElement and
   * createElementAttributes all use this to send a property either to the elements or to the
   * attribute list.
   */
  private boolean isPart(Node node) {
    final String type = getValue(node, "xmi:type"); 
    if ("uml:Property".equals(type) 
        && "composite".equals(getValue(node, "aggregation"))) {
      return true;
    }
    return false;
  }

  private void createElementAttributes(final Map<String, Node> id2Node, final Node umlClass, final Node eaClass) {
    // Properties take precedence: enumeration literals are used only when the node has no property
    // children, so a node with both writes only its properties.
    List<Node> attributes = getChildrenByType(umlClass, "uml:Property");
    List<Node> attributesEnum = getChildrenByType(umlClass, "uml:EnumerationLiteral");

    if (!attributes.isEmpty() || !attributesEnum.isEmpty()) {
      final Node field = umlClass.getOwnerDocument().createElement("attributes");
      eaClass.appendChild(field);

      if (attributes.isEmpty()) {
        attributes = attributesEnum;
      }

      for (final Node umlAttr : attributes) {
        // Parts are skipped because apply writes them as elements of their own.
        if (isPart(umlAttr)) {
          continue;
        }

        final String isStatic = getValue(umlAttr, "isStatic");
        final String isReadOnly = getValue(umlAttr, "isReadOnly");
        final String id = getValue(umlAttr, "xmi:id");
        final String name = getValue(umlAttr, "name");
        String visibility = getValue(umlAttr, "visibility");
        if (visibility == null) {
          visibility = "Public";
        }
        final String type = getValue(umlAttr, "type");
        String typeName = null;
        if (type != null) {
          // The type id is resolved to its node's name. When that fails, the properties child,
          // with its static and changeability flags, is not written at all.
          final Node typeNode = id2Node.get(type);
          if (typeNode != null) {
            typeName = getValue(typeNode, "name");
          }
        }
        String containment = getValue(umlAttr, "aggregation");
        if (containment == null) {
          containment = "none";
        }

        if ((id != null) && (name != null)) {
          final Node eaAttr = umlClass.getOwnerDocument().createElement("attribute");
          data.node2Element.put(umlAttr, eaAttr);
          field.appendChild(eaAttr);
          setValue(eaAttr, "xmi:idref", id);
          setValue(eaAttr, "name", name);
          setValue(eaAttr, "scope", visibility);

          if (typeName != null) {
            final Node properties = umlClass.getOwnerDocument().createElement("properties");
            eaAttr.appendChild(properties);
            setValue(properties, "type", typeName);
            if (isStatic != null) {
              if ("true".equals(isStatic)) {
                setValue(properties, "static", "1");
              } else {
                setValue(properties, "static", "0");
              }
            }
            if (isReadOnly != null) {
              if ("true".equals(isReadOnly)) {
                setValue(properties, "changeability", "frozen");
              } else {
                setValue(properties, "changeability", "changeable");
              }
            }
          }

          final Node containmentNode = umlClass.getOwnerDocument().createElement("containment");
          eaAttr.appendChild(containmentNode);
          // Containment is always written; an aggregation of "shared" gives "By Reference", and a
          // missing aggregation gives "Not Specified".
          setValue(containmentNode, "containment", AggregationKind.valueOf(containment.toUpperCase()).getName());

          final String st = getFirstStereotype(id);
          if (st != null) {
            final Node stereotype = umlClass.getOwnerDocument().createElement("stereotype");
            eaAttr.appendChild(stereotype);
            setValue(stereotype, "stereotype", st);
          }

          applyStereotypes(id2Node, eaAttr, id, ST_SECTION_ATTRIBUTE);
        }
      }
    }
  }

  /**
   * The plain ids are the ends themselves, and the type variants are what the ends resolve to.
   * getLast is true for targets, so the target is the last id or child and the source is the
   * first.
   */
  private String getSourceID(final Map<String, Node> id2Node, final Node node, final Relationship kind) {
    return getSourceTargetID(id2Node, node, kind, kind.getSourceFeature(), false, false);
  }

  private String getTargetID(final Map<String, Node> id2Node, final Node node, final Relationship kind) {
    return getSourceTargetID(id2Node, node, kind, kind.getTargetFeature(), true, false);
  }

  private String getSourceTypeID(final Map<String, Node> id2Node, final Node node, final Relationship kind) {
    return getSourceTargetID(id2Node, node, kind, kind.getSourceFeature(), false, true);
  }

  private String getTargetTypeID(final Map<String, Node> id2Node, final Node node, final Relationship kind) {
    return getSourceTargetID(id2Node, node, kind, kind.getTargetFeature(), true, true);
  }

  /**
   * Attribute kinds split the feature on spaces and take the first or last id, so memberEnd="e1
   * e2" gives e2 for the target; for types, that id's node is then read for the type feature. The
   * Connector kind uses the first or last child with the feature's name and returns its id or its
   * type feature value. A missing attribute or child gives null.
   */
  private String getSourceTargetID(final Map<String, Node> id2Node, final Node node, final Relationship kind, 
      final String feature, final boolean getLast, final boolean returnType) {

    if (!kind.isContainment()) {
      if (hasAttribute(node, feature)) {
        final String[] ids = getValue(node, feature).split(" ");
        String id = ids[getLast ? ids.length - 1 : 0];
        if (!returnType) {
          return id;
        }
        if (kind.getTypeFeature() != null) {
          final Node tmp = id2Node.get(id);
          id = getValue(tmp, kind.getTypeFeature());
        }
        return id;
      }
    } else {
      final Node tmp = getLast ? getLastChild(node, feature) : getFirstChild(node, feature);
      if (tmp != null) {
        if (!returnType) {
          return getValue(tmp, "xmi:id");
        }
        if (kind.getTypeFeature() != null) {
          return getValue(tmp, kind.getTypeFeature());
        } else {
          // A containment kind without a type feature falls back to the relationship's own id.
          return getValue(node, "xmi:id");
        }
      }
    }
    return null;
  }

  /**
   * Checks the node and then each ancestor up to the document root, returning true as soon as one
   * is named xmi:Extension.
   */
  private boolean isInExtension(final Node node) {
    if ("xmi:Extension".equals(node.getNodeName())) {
      return true;
    } else if (node.getParentNode() != null) {
      return isInExtension(node.getParentNode());
    } else {
      return false;
    }
  }

}
